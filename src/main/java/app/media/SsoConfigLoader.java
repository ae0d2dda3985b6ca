/*
 * Loads sign-on provider settings from bundled JSON assets and keeps them in one shared instance.
 * load reads ssos.json and ssos_oauth.json only when the matching login features are on, then
 * parses each with Gson, sorts it by order and checks its fields. A list is replaced only when its
 * own parse finishes; read, parse and check failures are logged. getSsoForPath later finds an
 * entry from the number after the last separator of a path such as one built by buildSsoPath.
 */
package app.media;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.Gson;

import timber.log.Timber;

import app.util.CollectionUtils;
import app.util.ResourceUtils;

import tv.cybedex.tucano.TucanoApplication;
import tv.cybedex.tucano.common.model.sso.SSOAuthData;
import tv.cybedex.tucano.common.model.sso.SSOAuthList;
import tv.cybedex.tucano.common.model.sso.SSOData;
import tv.cybedex.tucano.common.model.sso.SSOListResponse;

public class SsoConfigLoader {
    static final String ssoDirectory = "sso" + File.separator;
    /**
     * Paths take the form sso/country/ssoId with the platform separator, so buildSsoPath(1, 3)
     * gives "sso/1/3" on Android.
     */
    static final String ssoPathFormat = ssoDirectory + "%d"+ File.separator + "%d";

    /**
     * Start empty and stay empty when load skips or fails for that list.
     */
    List<SSOData> ssoList = new ArrayList<>();
    List<SSOAuthData> ssoOAuthList = new ArrayList<>();

    BytesDecoder decoder = new BytesDecoder();

    /**
     * Private, so the only instance is the one getInstance returns.
     */
    private SsoConfigLoader() {}

    public static List<SSOAuthData> parseOAuth(String json) throws Exception {
        Gson jsonMapper = new Gson();
        SSOAuthList list = jsonMapper.fromJson(json, SSOAuthList.class);
        // Sorts in place by ascending order; entries with equal order keep their file order
        // because Collections.sort is stable.
        Collections.sort(list.getSsoOAuthList(), SsoConfigLoader::compareOAuthOrder);
        // Each entry must have client id, callback URI, OAuth URI, scope and response type; the
        // first missing one ends the whole parse with an exception.
        for (SSOAuthData data : list.getSsoOAuthList()) {
            if (ResourceUtils.Companion.isEmptyOrNull(data.getClientId())) {
                throw new Exception(data.toString() + " : client_id missing or cannot be negative");
            }

            if (ResourceUtils.Companion.isEmptyOrNull(data.getCallbackUri())) {
                throw new Exception(data.toString() + " : callback_uri missing or cannot be negative");
            }

            if (ResourceUtils.Companion.isEmptyOrNull(data.getOAuthUri())) {
                throw new Exception(data.toString() + " : oauth_uri missing or cannot be empty");
            }

            if (ResourceUtils.Companion.isEmptyOrNull(data.getScope())) {
                throw new Exception(data.toString() + " : scope missing cannot be empty");
            }

            if (ResourceUtils.Companion.isEmptyOrNull(data.getResponseType())) {
                throw new Exception(data.toString() + " : response_type missing cannot be empty");
            }
        }

        return list.getSsoOAuthList();
    }

    public static List<SSOData> parseSso(String json) throws Exception {
        Gson jsonMapper = new Gson();
        SSOListResponse response = jsonMapper.fromJson(json, SSOListResponse.class);

        Collections.sort(response.ssoList, SsoConfigLoader::compareSsoOrder);
        for (SSOData data :response.ssoList) {
            // Entries whose isValid is true skip the checks below; any other entry must pass all
            // four or the whole parse fails.
            if (data.isValid()) continue;

            // An id of 0 fails like a negative one, while an order of 0 passes.
            if (data.getId() <= 0) {
                throw new Exception(data.toString() + " : id missing or cannot be negative");
            }

            if (data.getOrder() < 0) {
                throw new Exception(data.toString() + " : order missing or cannot be negative");
            }

            if (ResourceUtils.Companion.isEmptyOrNull(data.getProviderId())) {
                throw new Exception(data.toString() + " : providerId missing or cannot be empty");
            }

            if (ResourceUtils.Companion.isEmptyOrNull(data.getTveAdapter())) {
                throw new Exception(data.toString() + " : tveAdapter missing cannot be empty");
            }
        }

        return response.ssoList;
    }

    public static String buildSsoPath(int country, int ssoId) {
        return String.format(ssoPathFormat, country, ssoId);
    }

    public static SsoConfigLoader getInstance() {
        // The holder class loads on first call, so the instance is created lazily and once, with
        // class initialization keeping it thread-safe.
        return SingletonHolder.instance;
    }

    /**
     * Returns the text after the last separator as an int: "sso/1/3" gives 3, no separator gives
     * -1, and non-numeric text throws NumberFormatException.
     */
    static int parseIdFromPath(String filename) {
        int lastIndex = filename.lastIndexOf(File.separator);

        if (lastIndex == -1) return -1;
        return Integer.valueOf(filename.substring(lastIndex + 1));
    }

    private static int compareOAuthOrder(SSOAuthData o1, SSOAuthData o2) {
        return Integer.compare(o1.getOrder(), o2.getOrder());
    }

    private static int compareSsoOrder(SSOData o1, SSOData o2) {
        return Integer.compare(o1.getOrder(), o2.getOrder());
    }

    public static boolean isNetworkCheckEnabled() {
        return TucanoApplication.getConfigRepository().getActiveConfig().getFeatures().isLoginWithNetworkCheck();
    }

    String readAsset(Context context, String filename) {
        AssetManager assetManager = context.getAssets();

        try (InputStream stream = assetManager.open(filename)) {
            int size = stream.available();

            byte[] buffer = new byte[size];
            stream.read(buffer);

            return decoder.decode(buffer);
        } catch (IOException e) {
            Timber.e(e);
        }

        return null;
    }

    public SSOData getSsoForPath(String path) {
        if (CollectionUtils.isNullOrEmpty(ssoList)) return null;

        int id = parseIdFromPath(path);

        try {
            // The parsed id is used as an index into the sorted list, so 0 gives the entry with
            // the lowest order; out-of-range or -1 indexes are logged and give null.
            return ssoList.get(id);
        } catch (Exception ex) {
            Timber.e(ex);
        }
        return null;
    }

    /**
     * An exception from the OAuth parse leaves an SSO list loaded just before it in place.
     */
    public void load(Context context) {
        try {
            ConfigRepository repo = TucanoApplication.getConfigRepository();
            if (repo.getActiveConfig().getFeatures().isLoginWithSSO()) {
                String json = readAsset(context, "ssos.json");
                this.ssoList = parseSso(json);
            }

            if (repo.getActiveConfig().getFeatures().isLoginWithOAuth()) {
                String json = readAsset(context, "ssos_oauth.json");
                this.ssoOAuthList = parseOAuth(json);
            }
        } catch (Exception ex) {
            Timber.e(ex);
        }
    }

    private static class SingletonHolder {
        private static final SsoConfigLoader instance = new SsoConfigLoader();
    }
}
