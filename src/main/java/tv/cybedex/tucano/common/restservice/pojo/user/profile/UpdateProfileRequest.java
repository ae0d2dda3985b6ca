package tv.cybedex.tucano.common.restservice.pojo.user.profile;

import java.util.Map;

import tv.cybedex.tucano.core.restservice.BaseRequest;

/**
 * Form of {@code crm/profile} (create) and {@code crm/profile/{profileId}} (update): the profile's
 * fields, with the same names as the profiles of {@code crm/profile}.
 */
public class UpdateProfileRequest extends BaseRequest {

    private final ProfileParams profileParams;

    public UpdateProfileRequest(ProfileParams profileParams) {
        this.profileParams = profileParams;
    }

    public long getProfileId() {
        return profileParams.getProfile().getId();
    }

    /** The form fields of the profile. */
    public Map<String, String> getProfileParams() {
        return getBodyMap();
    }

    /**
     * The chosen avatar's image, when there is one, is the picture; otherwise the profile's own.
     */
    @Override
    public Map<String, String> getBodyMap() {
        Map<String, String> bodyMap = super.getBodyMap();
        Profile profile = profileParams.getProfile();
        if (profile.getName() != null) {
            bodyMap.put("name", profile.getName());
        }
        if (profile.getLanguage() != null) {
            bodyMap.put("language", profile.getLanguage());
        }
        Avatar avatar = profileParams.getAvatar();
        String picture = avatar != null && avatar.getImageId() != null
                ? avatar.getImageId() : profile.getPicture();
        if (picture != null) {
            bodyMap.put("picture", picture);
        }
        bodyMap.put("moralityLevel", String.valueOf(profile.getMoralityLevel()));
        bodyMap.put("isKidProfile", String.valueOf(profile.isKidProfile()));
        return bodyMap;
    }
}
