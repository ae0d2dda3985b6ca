package tv.cybedex.tucano.common.restservice.pojo.user.profile;

/**
 * A picture a profile can take ({@code crm/profile/avatars}). Avatars are equal when they have
 * the same image.
 */
public class Avatar {

    private String imageId;

    public String getImageId() {
        return imageId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Avatar)) {
            return false;
        }
        String otherId = ((Avatar) o).imageId;
        return imageId == null ? otherId == null : imageId.equals(otherId);
    }

    @Override
    public int hashCode() {
        return imageId == null ? 0 : imageId.hashCode();
    }
}
