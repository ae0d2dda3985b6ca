package tv.cybedex.tucano.common.model.sso;

import java.util.ArrayList;
import java.util.List;

/**
 * Content of the bundled {@code ssos_oauth.json}: {@code {"ssoOAuthList": [...]}}.
 */
public class SSOAuthList {

    private List<SSOAuthData> ssoOAuthList = new ArrayList<>();

    public List<SSOAuthData> getSsoOAuthList() {
        return ssoOAuthList;
    }
}
