// Stand-in for the player SDK's error: why a download or a licence request failed.
package co.belnetra.platform;

public class BelnetraError extends Exception {
  public BelnetraError(String message) {
    super(message);
  }
}
