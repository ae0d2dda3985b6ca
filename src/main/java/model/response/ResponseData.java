package model.response;

/**
 * Result of the recording quota call (identity/{idUser}/quota): the user's recording hours.
 */
public class ResponseData {

    private Usage usage;

    public Usage getUsage() {
        return usage;
    }

    /** Hours of recording: the quota granted and the part already used by recordings. */
    public static class Usage {

        private double total;
        private double recorded;

        public double getTotal() {
            return total;
        }

        public double getRecorded() {
            return recorded;
        }
    }
}
