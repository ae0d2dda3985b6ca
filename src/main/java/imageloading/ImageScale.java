/*
 * Process-wide holder for one mutable float scale that starts at 1, created lazily by the
 * holder-class idiom the first time getInstance is called.
 */
package imageloading;

public class ImageScale {
    private float scale = 1f;

    private ImageScale() {
    }

    public static ImageScale getInstance() {
        return InstanceHolder.instance;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    private static final class InstanceHolder {
        private static ImageScale instance = new ImageScale();
    }
}
