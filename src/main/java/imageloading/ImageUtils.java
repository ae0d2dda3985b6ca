/*
 * Static helpers that load images into views or Picasso targets through one shared Picasso
 * singleton. init installs that singleton with an ApiClient downloader and a 50 MB LRU memory
 * cache, so it must run before the loaders or clearCache. Each loader checks the active config
 * first. If no config is active, or thumbnails are allowed, it builds a request from the URL with
 * an optional placeholder/error image, a stable cache key and a transformation. Otherwise it shows
 * only the default image, if one is given. Load errors reach the caller's ImageCallback through
 * onStart.
 */
package imageloading;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import app.media.ConfigRepository;

import java.net.URI;

import app.util.ResourceUtils;

import okhttp3.OkHttpClient;

import tv.cybedex.tucano.TucanoApplication;

import com.squareup.picasso.Callback;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;
import com.squareup.picasso.Transformation;

import okhttp3.logging.HttpLoggingInterceptor;

import app.network.ApiClient;

public class ImageUtils {
    /**
     * The LruCache created in init and given to Picasso as its memory cache; it stays null until
     * init runs.
     */
    private static LruCache diskCache;

    /**
     * Only cancels the pending Picasso request bound to this view, so a late result cannot land in
     * it; the image already shown is not changed.
     */
    public static void clearImage(ImageView imageView) {
        Picasso.with(imageView.getContext()).cancelRequest(imageView);
    }

    /**
     * Empties the cache that init installed, so it throws NullPointerException if init has not run
     * yet.
     */
    public static void clearCache(Context context) {
        diskCache.clear();
    }

    /**
     * Loads the image at its natural size. url must be non-null because toString is called on it.
     * With thumbnails disabled and defaultImage 0, the view keeps whatever it already shows.
     */
    public static void loadImage(Context context, ImageView imageView,
                                 URI url, String itemId, int defaultImage, ImageCallback imageCallback, Transformation transform) {
        ConfigRepository settingsManager = TucanoApplication.getConfigRepository();

        // Thumbnails count as allowed when no config is active yet; only an active config whose
        // features deny thumbnails skips the network load.
        if (settingsManager.getActiveConfig() == null || settingsManager.getActiveConfig().getFeatures().getAllowThumbnails()) {
            RequestCreator imageRequest = Picasso.with(context).load(url.toString());

            // 0 means "no drawable resource"; a non-zero resource is used as both the placeholder
            // and the error image.
            if (defaultImage != 0)
                imageRequest = imageRequest.placeholder(defaultImage).error(defaultImage);

            // The item id replaces the URL as Picasso's cache key, so an item whose URL changes,
            // for example in its query string, still hits its cached image.
            if (!ResourceUtils.Companion.isEmptyOrNull(itemId)) {
                imageRequest = imageRequest.stableKey(itemId);
            }

            Callback imageListener = null;

            if (transform != null) {
                imageRequest = imageRequest.transform(transform);
            }

            if (imageCallback != null) {
                // Adapts Picasso's Callback. ImageCallback has no error method, so a failed load
                // is reported through onStart.
                imageListener = new Callback() {
                    @Override
                    public void onError() {
                        imageCallback.onStart();
                    }

                    @Override
                    public void onSuccess() {
                        imageCallback.onSuccess();
                    }
                };
            }

            // A null listener is accepted; the load then runs without notifying anyone.
            imageRequest
                    .into(imageView, imageListener);
        } else if (defaultImage != 0) {
            // Thumbnails are disabled, so only the local default resource is loaded, and no
            // callback is notified.
            Picasso.with(context).load(defaultImage).into(imageView);
        }
    }

    /**
     * Uses the same gating and request setup as loadImage, but delivers the result to a Picasso
     * Target and has no callback. Picasso holds targets weakly, so the caller must keep its own
     * reference to imageTarget until the load finishes.
     */
    public static void loadImageIntoTarget(Context context, Target imageTarget,
                                           URI url, String itemId, int defaultImage, Transformation transform) {
        ConfigRepository settingsManager = TucanoApplication.getConfigRepository();

        if (settingsManager.getActiveConfig() == null || settingsManager.getActiveConfig().getFeatures().getAllowThumbnails()) {
            RequestCreator imageRequest = Picasso.with(context).load(url.toString());

            if (defaultImage != 0)
                imageRequest = imageRequest.placeholder(defaultImage).error(defaultImage);

            if (!ResourceUtils.Companion.isEmptyOrNull(itemId)) {
                imageRequest = imageRequest.stableKey(itemId);
            }

            if (transform != null) {
                imageRequest = imageRequest.transform(transform);
            }

            imageRequest
                    .into(imageTarget);
        } else if (defaultImage != 0) {
            Picasso.with(context).load(defaultImage).into(imageTarget);
        }
    }

    /**
     * Like loadImage, but both the network image and the fallback are centre-cropped and fitted to
     * the view's size.
     */
    public static void loadBitmap(Context context, ImageView imageView,
                                  URI url, String itemId, int defaultImage, ImageCallback imageCallback, Transformation requestTransform) {
        ConfigRepository settingsManager = TucanoApplication.getConfigRepository();

        if (settingsManager.getActiveConfig() == null || settingsManager.getActiveConfig().getFeatures().getAllowThumbnails()) {
            RequestCreator imageRequest = Picasso.with(context).load(url.toString());

            if (!ResourceUtils.Companion.isEmptyOrNull(itemId))
                imageRequest = imageRequest.stableKey(itemId);

            if (defaultImage != 0)
                imageRequest = imageRequest.placeholder(defaultImage).error(defaultImage);

            Callback imageListener = null;

            if (requestTransform != null) {
                imageRequest = imageRequest.transform(requestTransform);
            }

            if (imageCallback != null) {
                imageListener = new Callback() {
                    @Override
                    public void onError() {
                        imageCallback.onStart();
                    }

                    @Override
                    public void onSuccess() {
                        imageCallback.onSuccess();
                    }
                };
            }

            // fit() waits until the view has been measured and then resizes to its bounds;
            // centerCrop fills those bounds and cuts off whatever overflows.
            imageRequest
                    .centerCrop()
                    .fit()
                    .into(imageView, imageListener);
        } else if (defaultImage != 0) {
            Picasso.with(context).load(defaultImage).centerCrop().fit().into(imageView);
        }
    }

    /**
     * Same as loadBitmap, except that the item id is tested with TextUtils.isEmpty and the
     * disabled-thumbnails fallback is neither cropped nor fitted.
     */
    public static void loadCenterCrop(Context context, ImageView imageView,
                                      URI url, String itemId, int defaultImage, ImageCallback imageCallback, Transformation requestTransform) {
        ConfigRepository settingsManager = TucanoApplication.getConfigRepository();

        if (settingsManager.getActiveConfig() == null || settingsManager.getActiveConfig().getFeatures().getAllowThumbnails()) {
            RequestCreator imageRequest = Picasso.with(context).load(url.toString());

            if (defaultImage != 0)
                imageRequest = imageRequest.placeholder(defaultImage).error(defaultImage);

            if (!TextUtils.isEmpty(itemId)) {
                imageRequest = imageRequest.stableKey(itemId);
            }

            Callback imageListener = null;

            if (requestTransform != null) {
                imageRequest = imageRequest.transform(requestTransform);
            }

            if (imageCallback != null) {
                imageListener = new Callback() {
                    @Override
                    public void onError() {
                        imageCallback.onStart();
                    }

                    @Override
                    public void onSuccess() {
                        imageCallback.onSuccess();
                    }
                };
            }

            imageRequest
                    .centerCrop()
                    .fit()
                    .into(imageView, imageListener);
        } else if (defaultImage != 0) {
            // Unlike loadBitmap, the fallback image is shown at its natural size instead of being
            // cropped to the view.
            Picasso.with(context).load(defaultImage).into(imageView);
        }
    }


    /**
     * Drawable variant of loadBitmap: a null defaultImage means no placeholder or error image, and
     * no fallback.
     */
    public static void loadWithPlaceholder(Context context, ImageView imageView,
                                           URI url, String itemId, Drawable defaultImage, ImageCallback imageCallback, Transformation requestTransform) {
        ConfigRepository settingsManager = TucanoApplication.getConfigRepository();

        if (settingsManager.getActiveConfig() == null || settingsManager.getActiveConfig().getFeatures().getAllowThumbnails()) {
            RequestCreator imageRequest = Picasso.with(context).load(url.toString());

            // The Drawable is used as given rather than resolved from a resource id.
            if (defaultImage != null)
                imageRequest = imageRequest.placeholder(defaultImage).error(defaultImage);

            if (!ResourceUtils.Companion.isEmptyOrNull(itemId)) {
                imageRequest = imageRequest.stableKey(itemId);
            }

            Callback imageListener = null;

            if (requestTransform != null) {
                imageRequest = imageRequest.transform(requestTransform);
            }

            if (imageCallback != null) {
                imageListener = new Callback() {
                    @Override
                    public void onError() {
                        imageCallback.onStart();
                    }

                    @Override
                    public void onSuccess() {
                        imageCallback.onSuccess();
                    }
                };
            }

            imageRequest
                    .centerCrop()
                    .fit()
                    .into(imageView, imageListener);
        } else if (defaultImage != null) {
            // The fallback sets the drawable on the view directly and does not go through
            // Picasso.
            imageView.setImageDrawable(defaultImage);
        }
    }

    /**
     * Must run once before any other method here. Picasso.setSingletonInstance throws
     * IllegalStateException if a singleton already exists, which happens when init runs twice or
     * after Picasso.with has already been called.
     */
    public static void init(Context context) {
        HttpLoggingInterceptor.Level loggingLevel = HttpLoggingInterceptor.Level.BODY;
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(loggingLevel);

        OkHttpClient httpClient = new OkHttpClient.Builder().build();
        // The OkHttp client is wrapped in ApiClient, which serves as Picasso's downloader.
        ApiClient apiClient = new ApiClient(httpClient);
        // 50 * 1024 * 1024 = 52,428,800; Picasso's LruCache measures this limit in bytes of cached
        // bitmaps.
        ImageUtils.diskCache = new LruCache(50 * 1024 * 1024); //50 MB

        Picasso.setSingletonInstance(new Picasso
                .Builder(context)
                .downloader(apiClient)
                .memoryCache(diskCache)
                .build());
    }
}
