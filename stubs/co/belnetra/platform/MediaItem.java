// Stand-in for the player SDK's media item: what an offline download fetches.
package co.belnetra.platform;

import java.util.HashMap;
import java.util.Map;

public class MediaItem {
  final String uri;
  final StreamType type;
  final Map<String, String> requestHeaders;

  /** A null header map means no extra request headers. */
  public MediaItem(String uri, StreamType type, Map<String, String> requestHeaders) {
    this.uri = uri;
    this.type = type;
    this.requestHeaders = requestHeaders == null ? new HashMap<>() : new HashMap<>(requestHeaders);
  }
}
