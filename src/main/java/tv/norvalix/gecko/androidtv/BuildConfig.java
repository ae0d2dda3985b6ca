package tv.norvalix.gecko.androidtv;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "tv.norvalix.beemix.selecta";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "selecta";
  public static final int VERSION_CODE = 10003;
  public static final String VERSION_NAME = "1.1.2";
  public static final boolean USE_CASTLAB_DRM = false;
}
