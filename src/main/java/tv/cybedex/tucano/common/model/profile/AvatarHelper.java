package tv.cybedex.tucano.common.model.profile;

import android.content.Context;
import android.widget.ImageView;

import app.network.ImageUriBuilder;
import imageloading.ImageUtils;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.Avatar;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.Profile;
import tv.norvalix.beemix.selecta.R;

/**
 * Shows a profile's picture or an avatar. A picture is either the name of a picture bundled with
 * the app (a mipmap or drawable) or the id of an avatar image on the image server.
 */
public final class AvatarHelper {

    /** Kotlin-style access from Java: {@code AvatarHelper.INSTANCE.setPictureFor(...)}. */
    public static final AvatarHelper INSTANCE = new AvatarHelper();

    /** Image-server type of avatar pictures. */
    private static final int AVATAR_IMAGE_TYPE = 13;

    private AvatarHelper() {
    }

    /** Shows the profile's picture; a profile without one gets the default avatar. */
    public static void setPictureFor(ImageView imageView, Profile profile, int width, int height) {
        showPicture(imageView, profile != null ? profile.getPicture() : null, width, height);
    }

    /** Shows an avatar of the avatar list. */
    public static void setPictureFor(ImageView imageView, Avatar avatar, int width, int height) {
        showPicture(imageView, avatar != null ? avatar.getImageId() : null, width, height);
    }

    private static void showPicture(ImageView imageView, String picture, int width, int height) {
        if (picture == null || picture.isEmpty()) {
            imageView.setImageResource(R.mipmap.default_profile_1_ic);
            return;
        }
        int localPicture = findLocalPicture(imageView.getContext(), picture);
        if (localPicture != 0) {
            imageView.setImageResource(localPicture);
            return;
        }
        ImageUtils.loadImage(imageView.getContext(), imageView,
                new ImageUriBuilder().setId(picture).setType(AVATAR_IMAGE_TYPE).setWidth(width).setHeight(height).build(),
                picture, R.mipmap.default_profile_1_ic, null, null);
    }

    /** The id of the bundled picture of that name, 0 when there is none. */
    private static int findLocalPicture(Context context, String picture) {
        String packageName = context.getPackageName();
        int id = context.getResources().getIdentifier(picture, "mipmap", packageName);
        return id != 0 ? id : context.getResources().getIdentifier(picture, "drawable", packageName);
    }
}
