// Stand-in for the player SDK's analytics reporter: it opens a session and keeps it, sending nothing.
package co.belnetra.platform;

import java.util.Map;

public class Reporter {
  private Session currentSession;

  public String getVersion() {
    return "stand-in";
  }

  public void openSession(String key, String profile, Map<String, String> options) {
    currentSession = new Session(key, profile);
  }

  public Session getCurrentSession() {
    return currentSession;
  }

  /** One analytics session: the reporter key and the profile it was opened with. */
  public static final class Session {
    public final String key;
    public final String profile;

    Session(String key, String profile) {
      this.key = key;
      this.profile = profile;
    }
  }
}
