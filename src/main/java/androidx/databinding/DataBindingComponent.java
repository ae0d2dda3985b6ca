package androidx.databinding;

/**
 * The component the data binding runtime hands to every binding. No layout uses a binding adapter
 * with instance methods, so it declares no getters.
 */
public interface DataBindingComponent {
}
