/*
 * Lets the user pick a picture quality (image scale) from a list preference and applies the choice
 * straight away. onCreatePreferences must run first, because it looks up qualityPreference. It
 * then loads the stored value into the list and its summary and registers the fragment as the
 * change listener. A later change updates the shared ImageScale instance and the summary, then
 * clears the image cache.
 */
package app.settings2;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import imageloading.ImageScale;
import imageloading.ImageUtils;

import tv.norvalix.beemix.selecta.R;

public class PictureQualityPreferenceFragment extends PreferenceFragmentCompat implements Preference.OnPreferenceChangeListener {

    private ListPreference qualityPreference = null;

        /**
         * Maps a stored scale string to its display label, for example "0.5" gives the low quality
         * label. Any other string, including an unexpected value, keeps the label "none".
         */
        private String qualityLabel(String scale) {
        String label = "none";
        switch (scale) {
            case "1":
                label = getString(R.string.preference_picture_quality_normal);
                break;
            case "0.5":
                label = getString(R.string.preference_picture_quality_low);
                break;
            case "1.5":
                label = getString(R.string.preference_picture_quality_high);
                break;
        }
        return label;
    }

    private void loadQualitySetting() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // "1" is used when no scale is stored yet, so the list shows the normal quality entry.
        String scale = sharedPreferences.getString(getString(R.string.preference_picture_quality), "1");
        qualityPreference.setValue(scale);
        qualityPreference.setSummary(getString(R.string.picture_quality_title) + " : " + this.qualityLabel(scale));
    }

    private void registerPreferenceListener() {
        if (qualityPreference != null)qualityPreference.setOnPreferenceChangeListener(this);
    }

    @Override
    public void onCreatePreferences(Bundle bundle, String s) {
        setPreferencesFromResource(R.xml.preferences, s);
        this.qualityPreference =  (ListPreference) findPreference(getString(R.string.preference_picture_quality));
        this.loadQualitySetting();
        this.registerPreferenceListener();
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        if( preference == this.qualityPreference) {
            // The new list value is a numeric string, for example "1.5", which becomes 1.5f here.
            ImageScale.getInstance().setScale(Float.valueOf(newValue.toString()));
            qualityPreference.setSummary(getString(R.string.picture_quality_title) + " : " + this.qualityLabel(newValue.toString()));
            ImageUtils.clearCache(getActivity());
            // Returning true lets the preference store the new value. Changes to any other
            // preference return false and are not stored.
            return  true;
        }
        return false;
    }
}
