/*
 * Carries the values of a password change and turns them into the request body: getBodyMap starts
 * from the base request's map and adds each value that was given, so a null one leaves its key out
 * of the form.
 */
package tv.cybedex.tucano.common.restservice.pojo.user.updatePassword;

import java.util.Map;

import tv.cybedex.tucano.core.restservice.BaseRequest;

/**
 * Form of {@code proxy/updatePassword}: the current password, the new one twice, and the captcha
 * token when a captcha was shown.
 */
public class UpdatePasswordRequest extends BaseRequest {

    private final String oldPassword;
    private final String newPassword;
    private final String confirmPassword;
    private final String captchaToken;

    /**
     * Nothing is checked here: the two new passwords are not compared with each other, and any
     * null argument simply drops its key from the body.
     */
    public UpdatePasswordRequest(String oldPassword, String newPassword, String confirmPassword,
                                 String captchaToken) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
        this.confirmPassword = confirmPassword;
        this.captchaToken = captchaToken;
    }

    @Override
    public Map<String, String> getBodyMap() {
        Map<String, String> bodyMap = super.getBodyMap();
        if (oldPassword != null) {
            bodyMap.put("oldPassword", oldPassword);
        }
        if (newPassword != null) {
            bodyMap.put("newPassword", newPassword);
        }
        if (confirmPassword != null) {
            bodyMap.put("confirmPassword", confirmPassword);
        }
        if (captchaToken != null) {
            bodyMap.put("captchaToken", captchaToken);
        }
        return bodyMap;
    }
}
