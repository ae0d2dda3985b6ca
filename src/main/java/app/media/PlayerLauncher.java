/*
 * Opens media links. openUrl passes the URL to any app that handles ACTION_VIEW, while openYoutube
 * and openVimeo hand it to in-app player activities. Only openUrl can report failure, returning
 * false for an empty URL or a null context.
 */
package app.media;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.util.ResourceUtils;

import tv.cybedex.tucano.feature.vod.player.VimeoPlayerActivity;
import tv.cybedex.tucano.feature.vod.player.YoutubePlayerActivity;

public class PlayerLauncher {
    public static boolean openUrl(Context context, String url) {
        if (ResourceUtils.Companion.isEmptyOrNull(url)) return false;
        if (context == null) return false;

        if (!url.contains("https://") && !url.contains("http://")) {
            url = "https://" + url;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(intent);
        return true;
    }

    public static boolean openYoutube(Context context, String url, String title) {
        YoutubePlayerActivity.launch(context, url, title);
        return true;
    }

    public static boolean openVimeo(Context context, String url, String title) {
        VimeoPlayerActivity.start(context, url, title);
        return true;
    }
}
