package tv.cybedex.tucano.common.model.config;

import java.util.ArrayList;
import java.util.List;

/**
 * GDPR settings: whether the consent screen is shown after login, the personal-data actions of the
 * account page, and the consent partners. An empty partner list means every partner stored for the
 * account.
 */
public class GdprOptions {

    private Boolean displayConsentScreen;
    private Boolean enableDeleteMyAccount;
    private Boolean enableDownloadMyPersonalData;
    private List<ConfigGdprPartner> partnerList = new ArrayList<>();

    public Boolean getDisplayConsentScreen() {
        return displayConsentScreen;
    }

    public Boolean getEnableDeleteMyAccount() {
        return enableDeleteMyAccount;
    }

    public Boolean getEnableDownloadMyPersonalData() {
        return enableDownloadMyPersonalData;
    }

    public List<ConfigGdprPartner> getPartnerList() {
        return partnerList;
    }
}
