package tv.cybedex.tucano.common.model.user;

import java.util.ArrayList;
import java.util.List;

/**
 * Content of the bundled {@code subscription_form.json}: the fields of the sign-up form, as
 * written in the file. {@link BeemixFormField#fromSubscriptionFormField} turns each into the model
 * the form builder uses.
 */
public class SubscriptionForm {

    private List<FormField> fields = new ArrayList<>();

    public List<FormField> getFields() {
        return fields;
    }

    /** One field entry of the form file. */
    public static class FormField {
        int id;
        String name;
        String type;
        Boolean mandatory;
        String defaultValue;
        String placeholder;
        List<String> list;
        String additionalInfo;
        Boolean show;
        int order;
    }
}
