package tv.cybedex.tucano.common.restservice.pojo.user.settings;

import tv.cybedex.tucano.feature.myaccount.myaccount.personaldataitem.PersonalDataItem;

/**
 * One personal-data action of the account screen (download my data, delete my account): its texts
 * and, for the download, where the export stands.
 */
public class PersonalData {

    private final PersonalDataItem.PersonalDataType tag;
    private final String title;
    private final String positiveSelectionDescription;
    private final String negativeSelectionDescription;
    private String status = PersonalDataItem.PersonalDataStatus.DEFAULT.getValue();
    private int progress;

    public PersonalData(PersonalDataItem.PersonalDataType tag, String title,
                        String positiveSelectionDescription, String negativeSelectionDescription) {
        this.tag = tag;
        this.title = title;
        this.positiveSelectionDescription = positiveSelectionDescription;
        this.negativeSelectionDescription = negativeSelectionDescription;
    }

    public PersonalDataItem.PersonalDataType getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public String getPositiveSelectionDescription() {
        return positiveSelectionDescription;
    }

    public String getNegativeSelectionDescription() {
        return negativeSelectionDescription;
    }

    /** A {@code PersonalDataItem.PersonalDataStatus} value; starts at DEFAULT. */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /** Export progress in percent, meaningful while the status is IN_PROGRESS_TRACK. */
    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
