/*
 * An immutable model of a form field, built only through the static factory. The factory turns the
 * loosely typed file entry into plain values: nullable Boolean flags become booleans and the type
 * string becomes a FieldType. The private constructor only stores the ten values, and the getters
 * return them unchanged.
 */
package tv.cybedex.tucano.common.model.user;

import java.util.List;

/**
 * A field of the sign-up (and account) form, as configured in {@code subscription_form.json}.
 */
public class BeemixFormField {

    private final int id;
    private final String name;
    private final FieldType type;
    private final boolean mandatory;
    private final String defaultValue;
    private final String placeholder;
    /**
     * Options of a LIST field. This is the same list object the file entry holds; it is not
     * copied.
     */
    private final List<String> list;
    private final String additionalInfo;
    private final boolean show;
    private final int order;

    private BeemixFormField(int id, String name, FieldType type, boolean mandatory, String defaultValue,
                            String placeholder, List<String> list, String additionalInfo, boolean show,
                            int order) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.mandatory = mandatory;
        this.defaultValue = defaultValue;
        this.placeholder = placeholder;
        this.list = list;
        this.additionalInfo = additionalInfo;
        this.show = show;
        this.order = order;
    }

    /**
     * Reads a field of the form file. The type name becomes a {@link FieldType} (unknown: text
     * input); a field is optional and shown unless the file says otherwise.
     */
    public static BeemixFormField fromSubscriptionFormField(SubscriptionForm.FormField field) {
        // Boolean.TRUE.equals turns a missing mandatory flag (null) into false. For show, null or
        // true gives true, so only an explicit false hides the field. Example: an entry with only
        // an id and a name gives a shown, optional TEXT field with order 0.
        return new BeemixFormField(field.id, field.name, FieldType.fromName(field.type),
                Boolean.TRUE.equals(field.mandatory), field.defaultValue, field.placeholder, field.list,
                field.additionalInfo, field.show == null || field.show, field.order);
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public FieldType getType() {
        return type;
    }

    public boolean getMandatory() {
        return mandatory;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public List<String> getList() {
        return list;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public boolean getShow() {
        return show;
    }

    public int getOrder() {
        return order;
    }
}
