package tv.cybedex.tucano.common.restservice.pojo.subscriptions.optionsvalidity;

/**
 * Validity of one of the user's options; dates are UTC epoch seconds.
 */
public class OptionsItemValidity {

    private int optionId;
    private Integer statusId;
    private Long validFrom;
    private Long validTo;

    public int getOptionId() {
        return optionId;
    }

    public Integer getStatusId() {
        return statusId;
    }

    public Long getValidFrom() {
        return validFrom;
    }

    public Long getValidTo() {
        return validTo;
    }
}
