package tv.cybedex.tucano.feature.vod.dorbero.secondary;

/**
 * How a rail that is not a VOD category is shown (e.g. the recommendations under the details): its
 * title, whether a tap on the title opens the whole list, and who hears that tap.
 */
public class SecondaryConfig {

    private final String title;
    private final boolean openable;
    private VodSecondaryAdapter.Listener listener;

    public SecondaryConfig(String title, boolean openable) {
        this.title = title;
        this.openable = openable;
    }

    public SecondaryConfig withListener(VodSecondaryAdapter.Listener listener) {
        this.listener = listener;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public boolean isOpenable() {
        return openable;
    }

    public VodSecondaryAdapter.Listener getListener() {
        return listener;
    }
}
