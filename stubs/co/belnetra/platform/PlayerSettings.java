// Stand-in for the player SDK's player settings: named string properties.
package co.belnetra.platform;

import java.util.HashMap;
import java.util.Map;

public class PlayerSettings {
  private final Map<String, String> properties = new HashMap<>();

  public void setProperty(String key, String value) {
    properties.put(key, value);
  }

  public String getProperty(String key) {
    return properties.get(key);
  }
}
