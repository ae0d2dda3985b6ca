package tv.cybedex.tucano.common.model.helper;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The menu entries the configuration may point to an external page, each with the name of the
 * string resource holding that page's address. A configured menu link is only used when it names
 * the resource expected for its entry.
 */
public final class MenuLinkHelper {

    public static final MenuLinkHelper INSTANCE = new MenuLinkHelper();

    private final Map<String, String> menuLinks;

    private MenuLinkHelper() {
        Map<String, String> links = new HashMap<>();
        links.put("account", "my_account_link");
        links.put("privacy_policy", "privacy_policy_link");
        links.put("terms_and_conditions", "terms_and_conditions_link");
        menuLinks = Collections.unmodifiableMap(links);
    }

    /** Menu entry key to the name of its link's string resource. */
    public Map<String, String> getMenuLinks() {
        return menuLinks;
    }
}
