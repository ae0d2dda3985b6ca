package app.download.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.List;

import tv.cybedex.tucano.common.model.vod.hierarchy.BasicCategory;

/**
 * The seasons of a series in a spinner, each shown by its name. The row layout's root (or its
 * android:id/text1 child) must be a TextView.
 */
public class SeasonSpinnerAdapter extends ArrayAdapter<BasicCategory> {

    public SeasonSpinnerAdapter(Context context, int resource, List<BasicCategory> seasons) {
        super(context, resource, seasons);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        return bindName(super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        return bindName(super.getDropDownView(position, convertView, parent), position);
    }

    private View bindName(View view, int position) {
        BasicCategory season = getItem(position);
        ((TextView) view).setText(season != null ? season.getName() : "");
        return view;
    }
}
