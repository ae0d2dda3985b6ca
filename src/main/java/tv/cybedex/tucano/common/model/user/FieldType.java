package tv.cybedex.tucano.common.model.user;

/**
 * Kind of a sign-up form field from {@code subscription_form.json}. LABEL, LABEL_POLICY, LIST and
 * CHECKBOX get dedicated views; the others are text inputs whose keyboard depends on the type.
 */
public enum FieldType {
    TEXT,
    EMAIL,
    PASSWORD,
    PHONE,
    DATE,
    LIST,
    CHECKBOX,
    LABEL,
    LABEL_POLICY;

    /**
     * The type named in the form file, ignoring case; an absent or unknown name is a plain text
     * input.
     */
    static FieldType fromName(String name) {
        if (name != null) {
            for (FieldType type : values()) {
                if (type.name().equalsIgnoreCase(name.trim())) {
                    return type;
                }
            }
        }
        return TEXT;
    }
}
