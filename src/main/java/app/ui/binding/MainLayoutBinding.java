/*
 * Holds direct references to the main screen's views for subclasses that bind a concrete layout.
 * The constructor passes the observable-field count to ViewDataBinding and stores each view in a
 * final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import tv.cybedex.tucano.common.view.FullScreenDrawer;

public abstract class MainLayoutBinding extends ViewDataBinding {

    public final RelativeLayout mRoot;
    public final FrameLayout mFrameLoading;
    public final ProgressBar mProgress;
    public final RelativeLayout mContainer;
    public final RelativeLayout mLayoutPlayer;
    public final FrameLayout mFrameOverlay;
    public final ImageView mImageLeft;
    public final ImageView mImageRight;
    // drawer
    public final FullScreenDrawer mDrawer;

    /**
     * Arguments are positional and do not follow field order, so a subclass must pass views in
     * exactly this sequence. The last argument, layoutRoot, becomes mRoot.
     */
    protected MainLayoutBinding(Object bindingComponent, View root, int localFieldCount,
                                RelativeLayout container, FrameLayout frameOverlay, FullScreenDrawer drawer,
                                ImageView imageLeft, ImageView imageRight, FrameLayout frameLoading,
                                ProgressBar progress, RelativeLayout layoutPlayer, RelativeLayout layoutRoot) {
        super(bindingComponent, root, localFieldCount);
        mDrawer = drawer;
        mContainer = container;
        mFrameOverlay = frameOverlay;
        mImageLeft = imageLeft;
        mImageRight = imageRight;
        mFrameLoading = frameLoading;
        mProgress = progress;
        mLayoutPlayer = layoutPlayer;
        mRoot = layoutRoot;
    }

}
