package tv.cybedex.tucano.common.restservice.pojo.user.profile;

/**
 * A profile to create or update, with the avatar chosen for it (null when none was picked).
 */
public class ProfileParams {

    private final Profile profile;
    private final Avatar avatar;

    public ProfileParams(Profile profile, Avatar avatar) {
        this.profile = profile;
        this.avatar = avatar;
    }

    public Profile getProfile() {
        return profile;
    }

    public Avatar getAvatar() {
        return avatar;
    }
}
