package tv.cybedex.tucano.common.model.config;

/**
 * An external link for a menu entry: {@code menuItem} is the entry's key (e.g. "account") and
 * {@code linkResName} names the string resource holding the URL.
 */
public class MenuLink {

    private String menuItem;
    private String linkResName;

    public String getMenuItem() {
        return menuItem;
    }

    public String getLinkResName() {
        return linkResName;
    }
}
