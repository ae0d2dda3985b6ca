package tv.cybedex.tucano.common.model.sso;

import java.util.ArrayList;
import java.util.List;

/**
 * Content of the bundled {@code ssos.json}: {@code {"ssoList": [...]}}.
 */
public class SSOListResponse {

    public List<SSOData> ssoList = new ArrayList<>();
}
