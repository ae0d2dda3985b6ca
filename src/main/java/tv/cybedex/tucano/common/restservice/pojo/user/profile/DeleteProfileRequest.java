package tv.cybedex.tucano.common.restservice.pojo.user.profile;

import tv.cybedex.tucano.core.restservice.BaseRequest;

/**
 * Request of {@code DELETE crm/profile/{profileId}}; the id goes in the path.
 */
public class DeleteProfileRequest extends BaseRequest {

    private final long profileId;

    public DeleteProfileRequest(long profileId) {
        this.profileId = profileId;
    }

    public long getProfileId() {
        return profileId;
    }
}
