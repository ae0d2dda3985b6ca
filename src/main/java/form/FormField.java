package form;

/**
 * One input of the sign-up form built at runtime. The field id is the "subscription_form_" key
 * the form values are stored under, and also the tag of the field's view.
 */
public interface FormField {

    /** True when the field keeps the form from being sent (e.g. a mandatory field left empty). */
    boolean isInvalid();

    String getFieldId();

    /** The value as it is sent; empty when nothing was entered. */
    String getValue();
}
