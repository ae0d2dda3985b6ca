package drawer;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Lays a still image of the current screen under the search panel while it is open, so the panel
 * slides over a frozen copy of the content.
 */
public class SearchPanelController {

    private final ImageView snapshotView;
    private final ViewGroup contentView;

    public SearchPanelController(ImageView snapshotView, ViewGroup contentView) {
        this.snapshotView = snapshotView;
        this.contentView = contentView;
    }

    public void show(Activity activity) {
        if (activity.isFinishing()) {
            return;
        }
        // The content view keeps its drawing cache enabled, so this is the screen as last drawn.
        contentView.destroyDrawingCache();
        contentView.buildDrawingCache();
        Bitmap snapshot = contentView.getDrawingCache();
        if (snapshot != null) {
            snapshotView.setImageBitmap(Bitmap.createBitmap(snapshot));
        }
        snapshotView.setVisibility(View.VISIBLE);
    }

    public void hide() {
        snapshotView.setVisibility(View.GONE);
        snapshotView.setImageDrawable(null);
    }
}
