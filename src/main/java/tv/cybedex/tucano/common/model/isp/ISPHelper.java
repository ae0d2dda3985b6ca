package tv.cybedex.tucano.common.model.isp;

import java.lang.reflect.Field;
import java.util.Locale;

import tv.cybedex.tucano.common.model.user.User;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.Profile;
import tv.norvalix.beemix.selecta.R;

/**
 * Artwork that depends on the internet service provider the user came through: placeholders,
 * logo, backgrounds and default avatar. An ISP gets its own artwork by shipping a resource named
 * after the default one with "_" and the ISP's name appended (lower case, other characters as
 * "_"), e.g. {@code placeholder_poster_acme}; otherwise the default applies.
 */
public final class ISPHelper {

    /** Kotlin-style access from Java: {@code ISPHelper.Companion.getPosterPlaceHolder(user)}. */
    public static final Companion Companion = new Companion();

    private ISPHelper() {
    }

    /** Portrait placeholder of posters. */
    public static int getPosterPlaceHolder(User user) {
        return ispResource(R.mipmap.class, "placeholder_poster", user, R.mipmap.placeholder_poster);
    }

    /** Landscape placeholder of covers and thumbnails. */
    public static int getLandscapePlaceHolder(User user) {
        return ispResource(R.mipmap.class, "placeholder_thumbnail", user, R.mipmap.placeholder_thumbnail);
    }

    /** Logo of the home toolbar; 0 when the ISP has none (the toolbar keeps its own). */
    public static int getToolbarLogo(User user) {
        return ispResource(R.drawable.class, "toolbar_logo", user, 0);
    }

    /** Image of the empty search and favourites screens. */
    public static int getNoResultImageView(User user) {
        return ispResource(R.drawable.class, "brand_placeholder", user, R.drawable.brand_placeholder);
    }

    /** Background of the navigation header when no profile is shown. */
    public static int getNavigationMenuWithoutProfileHeaderBackground(User user) {
        return ispResource(R.mipmap.class, "drawer_header", user, R.mipmap.drawer_header);
    }

    /**
     * The ISP's default avatar, for profiles without a picture of their own (a kid profile looks for
     * the ISP's kid avatar first); 0 when the ISP has none.
     */
    public static int getAvatarDrawableId(User user, Profile profile) {
        if (profile != null && profile.isKidProfile()) {
            int kidAvatar = ispResource(R.mipmap.class, "default_profile_kid", user, 0);
            if (kidAvatar != 0) {
                return kidAvatar;
            }
        }
        return ispResource(R.mipmap.class, "default_profile", user, 0);
    }

    /**
     * The id of resource {@code baseName + "_" + isp} in the given R class, or the fallback when the
     * user has no ISP or the ISP ships no such resource.
     */
    private static int ispResource(Class<?> resourceClass, String baseName, User user, int fallback) {
        String isp = user != null ? user.getIsp() : null;
        if (isp == null || isp.trim().isEmpty()) {
            return fallback;
        }
        String name = baseName + "_" + isp.trim().toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]", "_");
        try {
            Field field = resourceClass.getField(name);
            return field.getInt(null);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return fallback;
        }
    }

    /** Same operations as the static methods, for callers written against a companion object. */
    public static final class Companion {

        private Companion() {
        }

        public int getPosterPlaceHolder(User user) {
            return ISPHelper.getPosterPlaceHolder(user);
        }

        public int getLandscapePlaceHolder(User user) {
            return ISPHelper.getLandscapePlaceHolder(user);
        }

        public int getToolbarLogo(User user) {
            return ISPHelper.getToolbarLogo(user);
        }

        public int getNoResultImageView(User user) {
            return ISPHelper.getNoResultImageView(user);
        }

        public int getNavigationMenuWithoutProfileHeaderBackground(User user) {
            return ISPHelper.getNavigationMenuWithoutProfileHeaderBackground(user);
        }

        public int getAvatarDrawableId(User user, Profile profile) {
            return ISPHelper.getAvatarDrawableId(user, profile);
        }
    }
}
