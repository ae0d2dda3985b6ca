/*
 * Base for titled list entries that wrap a value; entries are not focusable unless a subclass
 * overrides isFocusable.
 */
package player2;

public abstract class ListItem<T> {

    protected T value;

    public ListItem(T value) {
        this.value = value;
    }

    public abstract String getTitle();

    public T getValue() {
        return value;
    }

    public boolean isFocusable() {
        return false;
    }
}
