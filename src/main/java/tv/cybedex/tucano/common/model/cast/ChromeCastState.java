package tv.cybedex.tucano.common.model.cast;

/**
 * State of the Chromecast session as the cast mini view and the screens show it.
 */
public enum ChromeCastState {
    /** A session is being established. */
    LOADING,
    /** Connected, nothing playing. */
    CONNECTED,
    /** A media was sent and the receiver is starting it. */
    MEDIA_STARTING,
    /** The receiver is playing a media. */
    MEDIA_IN_PROGRESS,
    /** No session. */
    DISCONNECTED
}
