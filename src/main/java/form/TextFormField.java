/*
 * Builds one text row of the runtime sign-up form and reads its input back. The Builder collects
 * the settings, and build() hands them to the private constructor, which creates the
 * ConstraintLayout row, the TextInputLayout and its TextInputEditText in one go. The caller adds
 * getLayout() to the form. getValue() reads the edit text live on each call, and isInvalid()
 * judges that current text against the mandatory flag and the field type.
 */
package form;

import android.content.Context;
import android.text.InputType;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.util.DimensionConverter;
import tv.cybedex.tucano.common.model.user.FieldType;
import tv.norvalix.beemix.selecta.R;

/**
 * A text input of the sign-up form: a TextInputLayout (tagged with the field id) in a
 * ConstraintLayout row. The field type picks the keyboard; the additional info shows as helper
 * text under the input.
 */
public class TextFormField implements FormField {

    private final ConstraintLayout layout;
    private final TextInputLayout inputLayout;
    private final String fieldId;
    private final FieldType type;
    private final boolean mandatory;

    private TextFormField(Builder builder) {
        Context context = builder.context;
        fieldId = builder.tag;
        type = builder.type;
        mandatory = builder.mandatory;

        layout = new ConstraintLayout(context);
        // The row gets LinearLayout params with an 8 dp margin on every side, so it is meant to
        // sit in a LinearLayout container.
        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin = DimensionConverter.dpToPx(8);
        rowParams.setMargins(margin, margin, margin, margin);
        layout.setLayoutParams(rowParams);

        inputLayout = new TextInputLayout(context);
        inputLayout.setId(View.generateViewId());
        inputLayout.setTag(fieldId);
        // A null label becomes empty, and an empty label gets no optional suffix, so the hint
        // never shows a suffix on its own.
        String label = builder.label == null ? "" : builder.label;
        // Optional fields say so in their label, e.g. "Phone (optional)".
        inputLayout.setHint(mandatory || label.isEmpty()
                ? label : label + " (" + context.getString(R.string.subscription_form_optional) + ")");
        if (builder.placeholder != null && !builder.placeholder.isEmpty()) {
            inputLayout.setPlaceholderText(builder.placeholder);
        }
        if (builder.additionalInfo != null && !builder.additionalInfo.isEmpty()) {
            inputLayout.setHelperText(builder.additionalInfo);
        }

        TextInputEditText editText = new TextInputEditText(inputLayout.getContext());
        editText.setInputType(inputTypeOf(type));
        editText.setSingleLine(true);
        if (builder.defaultValue != null) {
            editText.setText(builder.defaultValue);
        }
        // Adding the edit text to the TextInputLayout makes it that layout's edit text, which is
        // what getValue() later reads through getEditText().
        inputLayout.addView(editText, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Password fields also get the show/hide toggle icon, on top of the password input type
        // from inputTypeOf.
        if (type == FieldType.PASSWORD) {
            inputLayout.setEndIconMode(TextInputLayout.END_ICON_PASSWORD_TOGGLE);
        }

        // Zero width (MATCH_CONSTRAINT) with start and end pinned to the parent stretches the
        // input across the whole row.
        ConstraintLayout.LayoutParams inputParams = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ViewGroup.LayoutParams.WRAP_CONTENT);
        inputParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        inputParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        inputParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        layout.addView(inputLayout, inputParams);
        // A hidden field is GONE and takes no space, but isInvalid() still judges it, because it
        // does not look at visibility.
        layout.setVisibility(builder.visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Maps the field type to an Android input type. Null and any unlisted type, such as TEXT, give
     * a plain text keyboard, while EMAIL gives the text class with the email-address variation.
     */
    private static int inputTypeOf(FieldType type) {
        if (type == null) {
            return InputType.TYPE_CLASS_TEXT;
        }
        switch (type) {
            case EMAIL:
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
            case PASSWORD:
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
            case PHONE:
                return InputType.TYPE_CLASS_PHONE;
            case DATE:
                return InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE;
            default:
                return InputType.TYPE_CLASS_TEXT;
        }
    }

    public ConstraintLayout getLayout() {
        return layout;
    }

    public TextInputLayout getInputLayout() {
        return inputLayout;
    }

    /**
     * A mandatory field must not be blank, and an email, once typed, must look like an address.
     */
    @Override
    public boolean isInvalid() {
        String value = getValue().trim();
        if (value.isEmpty()) {
            return mandatory;
        }
        return type == FieldType.EMAIL && !Patterns.EMAIL_ADDRESS.matcher(value).matches();
    }

    @Override
    public String getFieldId() {
        return fieldId;
    }

    @Override
    public String getValue() {
        // Returns the untrimmed text, or an empty string when there is no edit text or no text, so
        // callers never get null.
        return inputLayout.getEditText() == null || inputLayout.getEditText().getText() == null
                ? "" : inputLayout.getEditText().getText().toString();
    }

    /** Collects the field's settings; build() makes the views. */
    public static class Builder {
        /**
         * Has no default and must be set before build(), because the constructor creates every
         * view with it.
         */
        private Context context;
        /**
         * Defaults are an empty field id, the TEXT type, not mandatory (so a labelled hint gets
         * the optional suffix) and visible.
         */
        private String tag = "";
        private String label;
        private FieldType type = FieldType.TEXT;
        private boolean mandatory;
        private String defaultValue;
        private String placeholder;
        private String additionalInfo;
        private boolean visible = true;

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder label(String label) {
            this.label = label;
            return this;
        }

        public Builder type(FieldType type) {
            this.type = type;
            return this;
        }

        public Builder mandatory(boolean mandatory) {
            this.mandatory = mandatory;
            return this;
        }

        public Builder defaultValue(String defaultValue) {
            this.defaultValue = defaultValue;
            return this;
        }

        public Builder placeholder(String placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder additionalInfo(String additionalInfo) {
            this.additionalInfo = additionalInfo;
            return this;
        }

        public Builder visible(boolean visible) {
            this.visible = visible;
            return this;
        }

        /**
         * Each call creates a new field with new views from the current settings.
         */
        public TextFormField build() {
            return new TextFormField(this);
        }
    }
}
