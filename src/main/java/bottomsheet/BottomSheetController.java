/*
 * Base for the player bottom sheets: it keeps a weak reference to the inflated root and the
 * listener that subclasses cast to their own interfaces.
 */
package bottomsheet;

import android.view.View;

import java.lang.ref.WeakReference;

import playersheet.BottomSheetListener;

public class BottomSheetController {

    private final WeakReference<View> viewRef;

    /**
     * Read by subclasses; setListener may be overridden to pass the listener on, as
     * MoreLiveBottomSheet does.
     */
    protected BottomSheetListener listener;

    BottomSheetController(final View view) {
        this.viewRef = new WeakReference<>(view);
    }

    public void setListener(final BottomSheetListener listener) {
        this.listener = listener;
    }
}
