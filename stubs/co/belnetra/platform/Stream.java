// Stand-in for the player SDK's stream description: what to play and how to get its licence.
package co.belnetra.platform;

import android.net.Uri;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class Stream {
  private Uri uri;
  private String contentType;
  private String name;
  private String downloadId;
  private StreamType type = StreamType.OTHER;
  private String scheme;
  private boolean enableP2P;
  private final Map<String, Serializable> properties = new HashMap<>();

  public Uri getUri() {
    return uri;
  }

  public void setUri(Uri uri) {
    this.uri = uri;
  }

  public void setUri(String uri) {
    this.uri = uri == null ? null : Uri.parse(uri);
  }

  public String getContentType() {
    return contentType;
  }

  public void setContentType(String contentType) {
    this.contentType = contentType;
  }

  public void setName(String name) {
    this.name = name;
  }

  /** The id an offline copy of this stream is kept under. */
  public String getDownloadId() {
    return downloadId;
  }

  public void setDownloadId(String downloadId) {
    this.downloadId = downloadId;
  }

  public StreamType getType() {
    return type;
  }

  public void setType(StreamType type) {
    this.type = type;
  }

  public String getScheme() {
    return scheme;
  }

  public void setScheme(String scheme) {
    this.scheme = scheme;
  }

  public boolean isEnableP2P() {
    return enableP2P;
  }

  public void setEnableP2P(boolean enableP2P) {
    this.enableP2P = enableP2P;
  }

  /** Values are strings or string maps (licence request headers); maps are kept as copies. */
  public void setProperty(String key, Object value) {
    properties.put(key, value instanceof Map ? new HashMap<>((Map<?, ?>) value) : (Serializable) value);
  }

  public Serializable getProperty(String key) {
    return properties.get(key);
  }
}
