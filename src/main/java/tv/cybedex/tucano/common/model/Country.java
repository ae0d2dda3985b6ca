package tv.cybedex.tucano.common.model;

/**
 * A country offered in the account forms: the name sent to the backend and the description shown
 * to the user.
 */
public class Country {

    private final String name;
    private final String desc;

    public Country(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    /** Shown as is by the country pickers. */
    @Override
    public String toString() {
        return desc;
    }
}
