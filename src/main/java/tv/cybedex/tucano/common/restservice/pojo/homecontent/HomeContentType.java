package tv.cybedex.tucano.common.restservice.pojo.homecontent;

/**
 * The home layout to ask for, named in the config ({@code options.homeContentConnectedType} for
 * logged-in users, {@code options.homeContentAnonymousType} otherwise).
 */
public final class HomeContentType {

    private final String name;

    private HomeContentType(String name) {
        this.name = name;
    }

    /**
     * The type with the given config name, or null for a missing or blank name (the backend then
     * serves its default home).
     */
    public static HomeContentType getInstanceForName(String name) {
        if (name == null || name.trim().isEmpty()) {
            return null;
        }
        return new HomeContentType(name.trim());
    }

    public String getName() {
        return name;
    }
}
