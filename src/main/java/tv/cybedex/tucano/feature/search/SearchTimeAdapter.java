/*
 * Variant of SearchAdapter for programme results. Its view holder shows the start-to-end time
 * range as "HH:mm - HH:mm" and always shows a progress bar. getViewHolder does not apply the
 * forced row height, though the height still sizes image URIs.
 */
package tv.cybedex.tucano.feature.search;

import android.view.View;

import com.mikepenz.fastadapter.FastAdapter;
import app.media.ConfigRepository;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.util.LocaleHelper;
import app.util.ViewHelpersKt;

import tv.cybedex.tucano.TucanoApplication;

public class SearchTimeAdapter extends SearchAdapter {

    public SearchTimeAdapter(ConfigRepository host, int layout, int height) {
        super(host, layout, height);
    }

    @Override
    public FastAdapter.ViewHolder getViewHolder(View v) {
        // Unlike the parent, it leaves the row's layout params as they are.
        return new SearchTimeViewHolder(v, getLayout());
    }

    protected class SearchTimeViewHolder extends SearchAdapter.SearchItemViewHolder {

        public SearchTimeViewHolder(View v, int layout) {
            super(v, layout);
        }

        @Override
        protected void bindDescription(SearchItem item) {
            long startTime = item.asset.getStartUTC() * 1000L;
            long endTime = item.asset.getEndUTC() * 1000L;
            String cmdFormat = "HH:mm";
            // Takes the locale from the application config rather than the adapter's config
            // repository.
            SimpleDateFormat sdf = new SimpleDateFormat(cmdFormat,
                    LocaleHelper.toLocale(TucanoApplication.getInstance().getConfig().getEnvironment().getDefaultLanguage()));

            // Example: start 3600 s and end 5400 s are formatted one hour apart in the formatter's
            // default time zone.
            description.setText(String.format("%s - %s", sdf.format(startTime), sdf.format(endTime)));
        }

        @Override
        protected void bindProgress(SearchItem item) {
            long startTime = item.asset.getStartUTC() * 1000L;
            long endTime = item.asset.getEndUTC() * 1000L;
            ViewHelpersKt.show(progressBar);
            progressBar.setMax((int) (endTime - startTime));
            // Not clamped here; before the start or after the end, ProgressBar pins the value to 0
            // or max.
            progressBar.setProgress((int) (new Date().getTime() - startTime));
        }
    }

}
