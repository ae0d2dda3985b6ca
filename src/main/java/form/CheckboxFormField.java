/*
 * Builds one form row in code: a ConstraintLayout holding a checkbox, with a label placed to its
 * end and centred on it vertically. The Builder collects settings, and build() hands them to the
 * private constructor, which creates all the views at once. The Builder's tag becomes both the
 * field id and the checkbox's tag. labelWithLinks first appends any missing link texts, then marks
 * each link text with a ClickableSpan. isInvalid, getFieldId and getValue answer from the box's
 * current state.
 */
package form;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.List;

import app.util.DimensionConverter;

/**
 * A checkbox of the sign-up form with its label beside it. Each link's text, where it appears in
 * the label, becomes clickable; a link whose text is not in the label is added after it. The
 * value sent is "true" or "false".
 */
public class CheckboxFormField implements FormField {

    /** A clickable part of the label and what a click on it does. */
    public static class Link {
        private final String text;
        private final Runnable onClick;

        public Link(String text, Runnable onClick) {
            this.text = text;
            this.onClick = onClick;
        }
    }

    private final ConstraintLayout layout;
    private final AppCompatCheckBox checkBox;
    private final String fieldId;
    private final boolean mandatory;

    private CheckboxFormField(Builder builder) {
        Context context = builder.context;
        fieldId = builder.tag;
        mandatory = builder.mandatory;

        layout = new ConstraintLayout(context);
        // These are LinearLayout params, so they take effect when the row sits in a LinearLayout;
        // the 8 dp margin applies to all four sides.
        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin = DimensionConverter.dpToPx(8);
        rowParams.setMargins(margin, margin, margin, margin);
        layout.setLayoutParams(rowParams);

        checkBox = new AppCompatCheckBox(context);
        // A generated id lets the label's constraints refer to the box.
        checkBox.setId(View.generateViewId());
        // Tagging the box with the field id lets the form find it with a tag lookup.
        checkBox.setTag(fieldId);
        checkBox.setChecked(builder.checked);
        checkBox.setEnabled(builder.enabled);
        ConstraintLayout.LayoutParams boxParams = new ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        boxParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        boxParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        layout.addView(checkBox, boxParams);

        AppCompatTextView label = new AppCompatTextView(context);
        // A null label becomes empty, so only link texts appear: links "terms" and "privacy" give
        // " terms privacy", with a leading space.
        label.setText(labelWithLinks(builder.label == null ? "" : builder.label, builder.links));
        // Without this movement method, the ClickableSpans would not respond to taps.
        label.setMovementMethod(LinkMovementMethod.getInstance());
        // A MATCH_CONSTRAINT width, with the start tied to the box and the end to the parent,
        // makes the label fill the remaining width and wrap there.
        ConstraintLayout.LayoutParams labelParams = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ViewGroup.LayoutParams.WRAP_CONTENT);
        labelParams.startToEnd = checkBox.getId();
        labelParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        // Tying both top and bottom to the box centres the label vertically on it.
        labelParams.topToTop = checkBox.getId();
        labelParams.bottomToBottom = checkBox.getId();
        layout.addView(label, labelParams);
        // A hidden row is GONE and takes no space, but its box still reports a value and validity.
        layout.setVisibility(builder.visible ? View.VISIBLE : View.GONE);
    }

    private static SpannableString labelWithLinks(String label, List<Link> links) {
        StringBuilder text = new StringBuilder(label);
        for (Link link : links) {
            if (text.indexOf(link.text) < 0) {
                text.append(' ').append(link.text);
            }
        }
        SpannableString spannable = new SpannableString(text);
        for (Link link : links) {
            // Each span goes on the first occurrence of its link text, even if that occurrence
            // lies inside the label or inside an earlier link.
            int start = text.indexOf(link.text);
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    link.onClick.run();
                }
            }, start, start + link.text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    public ConstraintLayout getLayout() {
        return layout;
    }

    public AppCompatCheckBox getCheckBox() {
        return checkBox;
    }

    /** Only a mandatory box (such as accepting the terms) left unticked is invalid. */
    @Override
    public boolean isInvalid() {
        return mandatory && !checkBox.isChecked();
    }

    @Override
    public String getFieldId() {
        return fieldId;
    }

    @Override
    public String getValue() {
        return String.valueOf(checkBox.isChecked());
    }

    /** Collects the box's settings; build() makes the views. */
    public static class Builder {
        private Context context;
        /**
         * Defaults to empty, which then serves as both the field id and the box's tag.
         */
        private String tag = "";
        private String label;
        private boolean mandatory;
        private boolean enabled = true;
        private boolean visible = true;
        private boolean checked;
        /**
         * Defaults to no links, which leaves the label text unchanged.
         */
        private List<Link> links = new ArrayList<>();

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

        public Builder mandatory(boolean mandatory) {
            this.mandatory = mandatory;
            return this;
        }

        public Builder enabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder visible(boolean visible) {
            this.visible = visible;
            return this;
        }

        public Builder checked(boolean checked) {
            this.checked = checked;
            return this;
        }

        public Builder links(List<Link> links) {
            this.links = links;
            return this;
        }

        /**
         * Each call creates a new field with new views from the current settings.
         */
        public CheckboxFormField build() {
            return new CheckboxFormField(this);
        }
    }
}
