package tv.cybedex.tucano.common.restservice.pojo.livetv.epg;

/**
 * Reads the programme out of an event-detail answer.
 */
public final class EpgItemFactory {

    private EpgItemFactory() {
    }

    /**
     * The programme of a successful answer; null when the call failed or carried none, in which
     * case the answer's error tells why.
     */
    public static EpgItem extract(EPGDetailResponse response) {
        if (response == null || !response.isStatus()) {
            return null;
        }
        return response.getDefaultResult();
    }
}
