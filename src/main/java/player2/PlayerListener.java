/*
 * Callbacks a player uses to report progress, buffering, state changes, completion and errors.
 */
package player2;

public interface PlayerListener {
    void onProgress(long totalMiliSeconds, long currentPercent, boolean isLive);
    void onBuffering(int bufferState);
    void onStateChanged(int state);
    void onCompleted();
    void onError();
}
