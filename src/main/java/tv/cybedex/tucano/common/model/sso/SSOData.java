package tv.cybedex.tucano.common.model.sso;

/**
 * One TV-everywhere SSO provider from the bundled {@code ssos.json}. The user id and the
 * formatted provider parameters are filled in at login time.
 */
public class SSOData {

    private int id;
    private int order;
    private String providerId;
    private String tveAdapter;
    private String tveParams;
    private String userId;

    public int getId() {
        return id;
    }

    public int getOrder() {
        return order;
    }

    public String getProviderId() {
        return providerId;
    }

    public String getTveAdapter() {
        return tveAdapter;
    }

    public String getTveParams() {
        return tveParams;
    }

    public void setTveParams(String tveParams) {
        this.tveParams = tveParams;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * An entry is usable when it has a positive id, a non-negative order, a provider id and a TVE
     * adapter.
     */
    public boolean isValid() {
        return id > 0 && order >= 0 && providerId != null && !providerId.isEmpty()
                && tveAdapter != null && !tveAdapter.isEmpty();
    }

    @Override
    public String toString() {
        return "SSOData{id=" + id + ", order=" + order + ", providerId=" + providerId
                + ", tveAdapter=" + tveAdapter + "}";
    }
}
