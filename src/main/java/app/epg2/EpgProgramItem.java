/*
 * Holds one EPG program slot: the raw EpgItem, its start and end times in epoch milliseconds, a
 * title and a duration label formatted once at construction. It adds derived state for the UI:
 * record-state drawable attributes chosen from the record status, an image request built from the
 * item's metadata, and checks against the current clock for catch-up and airing. Equality uses
 * only the start time, end time and title.
 */
package app.epg2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import app.network.ImageUriBuilder;
import app.util.LocaleHelper;
import app.util.ResourceUtils;
import app.util.DateHelper;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.TucanoApplication;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgItem;
import tv.cybedex.tucano.common.restservice.pojo.record.RecordStatus;

public class EpgProgramItem {

    private final EpgItem item;
    private final long startTime;
    private final long endTime;
    private final String title;
    private String timeLabel;
    RecordStatus recordStatus;
    private Boolean recordable;

    private long catchupOffset;


    /**
     * Returns -1 when any link in the metadata chain down to the catch-up value is null; otherwise
     * it returns that value as an int.
     */
    public int getCatchupMode() {
        if (item.getDirectMetadata() == null || item.getDirectMetadata().getDirectMetadataEpg() == null || item.getDirectMetadata().getDirectMetadataEpg().getSACATCHUP() == null)
            return -1;
        return item.getDirectMetadata().getDirectMetadataEpg().getSACATCHUP().intValue();
    }

    public EpgProgramItem(EpgItem item, long startTime, long endTime, String title, int duration, RecordStatus recordStatus, Boolean recordable, long catchupOffset) {
        this.item = item;
        this.startTime = startTime;
        this.endTime = endTime;
        this.title = title;
        // The label comes from the duration argument, not from endTime minus startTime, so the two
        // can disagree if a caller passes inconsistent values.
        timeLabel = DateHelper.INSTANCE.formatDuration(duration, "H", "MN");
        this.recordStatus = recordStatus;
        this.recordable = recordable;
        this.catchupOffset = catchupOffset;
    }

    public RecordStatus getRecordStatus() {
        return recordStatus;
    }

    public long getStartTime() {
        return startTime;
    }

    public Boolean getRecordable() {
        return recordable;
    }

    public EpgItem getItem() {
        return item;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof EpgProgramItem))
            return false;

        EpgProgramItem that = (EpgProgramItem) o;

        // The item, record status and recordable flag are left out, so a program whose record
        // status changed still equals its earlier copy.
        if (startTime != that.startTime)
            return false;
        if (endTime != that.endTime)
            return false;
        return Objects.equals(title, that.title);
    }

    public long getEndTime() {
        return endTime;
    }

    public String getTimeLabel() {
        return timeLabel;
    }

    public String getTitle() {
        return title;
    }

    public int[] getStateAttributes() {
        // recordStatus must not be null, since switching on a null enum throws
        // NullPointerException. Any status other than the four listed maps to the plain record
        // state.
        switch (recordStatus) {
            case RECORDED:
                return new int[]{R.attr.state_recorded};
            case PLANNED:
                return new int[]{R.attr.state_schedule};
            case RECORDING:
                return new int[]{R.attr.state_recording};
            case FAILED:
                return new int[]{R.attr.state_failed};
            default:
                return new int[]{R.attr.state_record};
        }
    }

    @Override
    public int hashCode() {
        // Folds each long into an int by XORing its high and low halves, then combines the fields
        // with the usual multiplier of 31, using the same fields as equals.
        int result = (int) (startTime ^ (startTime >>> 32));
        result = 31 * result + (int) (endTime ^ (endTime >>> 32));
        result = 31 * result + (title != null ? title.hashCode() : 0);
        return result;
    }

    public ImageUriBuilder buildImageRequest(int w, int h) {
        // Returns null when there is no metadata or the image id is empty, so callers must handle
        // a missing image.
        if (item.getDirectMetadata() != null && item.getDirectMetadata().getDirectMetadataEpg() != null && !ResourceUtils.Companion.isEmptyOrNull(item.getDirectMetadata().getDirectMetadataEpg().getADIMAGEID())) {
            return new ImageUriBuilder()
                    .setId(String.valueOf(item.getDirectMetadata().getDirectMetadataEpg().getADIMAGEID()))
                    .setWidth(w)
                    .setHeight(h)
                    .setType("500");
        } else
            return null;
    }


    public boolean isCatchUpAvailable() {
        // All three must hold: the program ended before now, catch-up is enabled on the item, and
        // its catch-up value is not -1. A program still airing never qualifies.
        return endTime < new Date().getTime() && item.isCatchUpEnabled() && item.getCatchUp() != -1;
    }

    public boolean isAiring() {
        long current = System.currentTimeMillis();
        // Both bounds are inclusive. With a start of 1000 and an end of 2000, a current time of
        // 2000 still counts as airing.
        return current >= startTime && current <= endTime;
    }

    @Override
    public String toString() {
        // A new formatter is built on each call, using the locale of the configured default
        // language, so the output follows that language rather than the device locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm", LocaleHelper.toLocale(TucanoApplication.getInstance().getConfig().getEnvironment().getDefaultLanguage()));
        Date startDate = new Date(startTime);
        Date endDate = new Date(endTime);
        return title + " : " + dateFormat.format(startDate) + " - " + dateFormat.format(endDate);
    }
}
