package layouts;

/**
 * The sections the login screen can show, in the order the configuration's login layout lists
 * them. The configuration names them in brackets, e.g. "[CREDENTIAL]".
 */
public enum LoginLayoutType {
    CREDENTIAL,
    SSO_SOCIAL,
    SIGN_UP,
    DIVIDER,
    SSO_OPERATOR;

    /**
     * The type with this name, ignoring case, or null for an unknown name.
     */
    public static LoginLayoutType fromName(String name) {
        if (name == null) {
            return null;
        }
        for (LoginLayoutType type : values()) {
            if (type.name().equalsIgnoreCase(name.trim())) {
                return type;
            }
        }
        return null;
    }

    public static boolean isValid(String name) {
        return fromName(name) != null;
    }
}
