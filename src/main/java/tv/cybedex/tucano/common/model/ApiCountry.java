package tv.cybedex.tucano.common.model;

/**
 * A country as listed by the backend ({@code proxy/listCountries}): its code, display label and
 * where it may be used.
 */
public class ApiCountry {

    private String alpha;
    private String label;
    private Availability availability;

    public String getAlpha() {
        return alpha;
    }

    public String getLabel() {
        return label;
    }

    public Availability getAvailability() {
        return availability;
    }

    /** Where the country is offered: {@code order} when it may be chosen for an order/account. */
    public static class Availability {

        private boolean order;

        public boolean isOrder() {
            return order;
        }
    }
}
