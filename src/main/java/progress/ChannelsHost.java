package progress;

/**
 * Implemented by the activities that host the content screens: the screens ask them to show or
 * hide the host's progress indicator while they load.
 */
public interface ChannelsHost {
    void showProgress(boolean visible);
}
