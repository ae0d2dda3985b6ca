// Stand-in for the player SDK's playback event listener.
package co.belnetra.platform;

import org.json.JSONObject;

public interface PlayerListener {
  void notifyStartStreamConfiguration(Stream stream);

  void onManifest();

  void onPeriod();

  void onTracksChanged();

  void onAdaptation(JSONObject data);

  void onBuffering(JSONObject data);

  void onCanPlay();

  void onPlaying(JSONObject data);

  void onStalled(JSONObject data);

  void onPause(JSONObject data);

  void onPlay();

  void onSeeking(JSONObject data);

  void onSeeked(JSONObject data);

  void onEndReached(JSONObject data);

  void onStreamingEnd();
}
