/*
 * Builds a FastAdapter row for one personal-data action from a PersonalData record and a listener,
 * both set through chained with-methods before the row is bound. On bind, the view holder compares
 * the record's status text with the status enum values to pick the description and to show or hide
 * a progress bar. A tap on the row forwards the record's tag and the item to the listener.
 * Unbinding removes that tap handler, so a recycled view holds no item.
 */
package tv.cybedex.tucano.feature.myaccount.myaccount.personaldataitem;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.common.restservice.pojo.user.settings.PersonalData;

/**
 * Row of one personal-data action of the account screen (download my data, delete my account).
 * A tap hands the action's type to the listener; while an export runs the row shows its progress.
 */
public class PersonalDataItem extends AbstractItem<PersonalDataItem, PersonalDataItem.ViewHolder> {

    public enum PersonalDataType {
        DOWNLOAD_PERSONAL_DATA,
        DELETE_ACCOUNT
    }

    /**
     * Where the export of the account's data stands; the value is the text kept in
     * PersonalData's status.
     */
    public enum PersonalDataStatus {
        DEFAULT("default"),
        IN_PROGRESS_TRACK("in_progress"),
        DONE("done");

        /**
         * Lower-case text that is compared with PersonalData's status string; for example,
         * IN_PROGRESS_TRACK matches "in_progress".
         */
        private final String value;

        PersonalDataStatus(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public interface PersonalDataItemListener {
        void onPersonalDataAction(PersonalDataType dataTypeTag, PersonalDataItem personalDataItem);
    }

    /**
     * Read directly by the view holder; it must be set before binding, because bindView calls its
     * getters without a null check.
     */
    public PersonalData data;
    /**
     * May stay null; a tap then does nothing.
     */
    private PersonalDataItemListener listener;

    public PersonalDataItem withData(PersonalData data) {
        this.data = data;
        return this;
    }

    public PersonalDataItem withListener(PersonalDataItemListener listener) {
        this.listener = listener;
        return this;
    }

    public PersonalData getData() {
        return data;
    }

    @Override
    public int getType() {
        // The id doubles as the FastAdapter view type, so every row of this class shares one view
        // type.
        return R.id.item_personal_data;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_personal_data;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    protected static class ViewHolder extends FastAdapter.ViewHolder<PersonalDataItem> {
        private final TextView title;
        private final TextView description;
        private final ProgressBar progressBar;

        public ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.item_personal_data_title);
            description = view.findViewById(R.id.item_personal_data_description);
            progressBar = view.findViewById(R.id.item_personal_data_progress);
        }

        @Override
        public void bindView(PersonalDataItem item, List<Object> payloads) {
            PersonalData data = item.data;
            title.setText(data.getTitle());
            // A finished export gets the positive description, any other state the negative one.
            boolean done = PersonalDataStatus.DONE.getValue().equals(data.getStatus());
            description.setText(done ? data.getPositiveSelectionDescription() : data.getNegativeSelectionDescription());
            // equals is called on the constant, so a null status counts as neither done nor in
            // progress: the row gets the negative description and no bar.
            if (PersonalDataStatus.IN_PROGRESS_TRACK.getValue().equals(data.getStatus())) {
                progressBar.setProgress(data.getProgress());
                progressBar.setVisibility(View.VISIBLE);
            } else {
                // GONE rather than INVISIBLE, so the hidden bar takes no space in the row.
                progressBar.setVisibility(View.GONE);
            }
            // Set again on every bind because the holder is reused for other items; the lambda
            // captures the item that was just bound.
            itemView.setOnClickListener(v -> onItemClick(item));
        }

        private static void onItemClick(PersonalDataItem item) {
            if (item.listener == null) return;
            // Sends the record's own tag rather than a fixed type, so one listener can serve both
            // actions.
            item.listener.onPersonalDataAction(item.data.getTag(), item);
        }

        @Override
        public void unbindView(PersonalDataItem item) {
            // Drops the lambda, so a recycled view neither keeps a reference to the item it last
            // showed nor acts on it.
            itemView.setOnClickListener(null);
        }
    }
}
