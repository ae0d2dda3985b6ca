package tv.cybedex.tucano.common.restservice.pojo.record;

/**
 * One nPVR recording of the user. status is the backend's word for its state ("Planned",
 * "Recording", "Recorded", "Failed"); endUtc is the end of the programme in epoch seconds. Ids are
 * null when the backend leaves them out.
 */
public class Record {

    private Long idRecord;
    private Integer idEvent;
    private Integer idChannel;
    private String status;
    private Long endUtc;
    private EpgContext epgContext;

    public Long getIdRecord() {
        return idRecord;
    }

    public Integer getIdEvent() {
        return idEvent;
    }

    public Integer getIdChannel() {
        return idChannel;
    }

    public String getStatus() {
        return status;
    }

    public Long getEndUtc() {
        return endUtc;
    }

    public EpgContext getEpgContext() {
        return epgContext;
    }

    /**
     * The programme the recording was made from.
     */
    public static class EpgContext {

        private String title;
        private DirectMetadata directMetadata;

        public String getTitle() {
            return title;
        }

        public DirectMetadata getDirectMetadata() {
            return directMetadata;
        }
    }

    /**
     * Metadata of the recorded programme: its catch-up asset id and its picture id.
     */
    public static class DirectMetadata {

        private Integer saCatchup;
        private String adImageId;

        public Integer getSaCatchup() {
            return saCatchup;
        }

        public String getAdImageId() {
            return adImageId;
        }
    }
}
