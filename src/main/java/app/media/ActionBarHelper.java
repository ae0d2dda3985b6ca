/*
 * Installs and styles support action bars. configureToolbar, and setupToolbar through it, makes a
 * Toolbar the activity's action bar with a home indicator. setTitle and setSubtitle wrap text in a
 * span that carries a font loaded from assets. CatchupFragment calls setupToolbar before the text
 * setters, because they act on the ActionBar the activity returns afterwards.
 */
package app.media;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;
import io.github.inflationx.calligraphy3.TypefaceUtils;

import app.util.ResourceUtils;

import tv.norvalix.beemix.selecta.R;

public class ActionBarHelper {
    public static void setSubtitle(Context context, ActionBar actionBar, String subtitle) {
        // A null context or action bar makes either text setter do nothing.
        if (actionBar == null || context == null) return;

        // An empty or null subtitle clears the shown one; setTitle instead keeps the old title in
        // that case.
        if (ResourceUtils.Companion.isEmptyOrNull(subtitle)) {
            actionBar.setSubtitle("");
            return;
        }
        SpannableStringBuilder titleBuilder = new SpannableStringBuilder();
        titleBuilder.append(subtitle);

        // The font file name comes from the font_regular string resource; titles use font_heavy.
        Typeface typeface = TypefaceUtils.load(
                context.getAssets(), context.getString(R.string.font_regular));
        // The span runs from 0 to the text length, so every character takes the typeface.
        titleBuilder.setSpan(
                new CalligraphyTypefaceSpan(typeface), 0, titleBuilder.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        actionBar.setSubtitle(titleBuilder);
    }

    public static void setTitle(Context context, ActionBar actionBar, String title) {
        if (actionBar == null || context == null) return;
        if (ResourceUtils.Companion.isEmptyOrNull(title)) return;

        SpannableStringBuilder titleBuilder = new SpannableStringBuilder();
        titleBuilder.append(title);

        Typeface typeface = TypefaceUtils.load(
                context.getAssets(), context.getString(R.string.font_heavy));
        titleBuilder.setSpan(
                new CalligraphyTypefaceSpan(typeface), 0, titleBuilder.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        actionBar.setTitle(titleBuilder);
    }

    public static void setupToolbar(AppCompatActivity activity, Toolbar toolbar, boolean displayTitle) {
        // Always passes menu as true, so the home indicator is the menu icon.
        configureToolbar(activity,toolbar,displayTitle, true);
    }

    public static void configureToolbar(AppCompatActivity activity, Toolbar toolbar, boolean displayTitle, boolean menu) {
        if (activity == null) return;
        // setSupportActionBar must run before getSupportActionBar so the indicator settings below
        // apply to this toolbar.
        activity.setSupportActionBar(toolbar);

        ActionBar supportActionBar = activity.getSupportActionBar();

        if (supportActionBar == null) return;

        // menu true picks the menu mipmap; false picks the white back arrow.
        Drawable drawable = ContextCompat.getDrawable(
                activity,
                !menu ? R.drawable.ic_action_back_white : R.mipmap.menu);

        supportActionBar.setHomeAsUpIndicator(drawable);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setDisplayShowHomeEnabled(true);
        supportActionBar.setDisplayShowTitleEnabled(displayTitle);
    }
}
