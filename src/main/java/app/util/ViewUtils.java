/*
 * View helpers that widen a child's touch area, look up strings by resource name, trim a final
 * lowercase s, and set a view's enabled state or visibility.
 */
package app.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class ViewUtils {

    /**
     * Widens the hit rect on every side, so if dpToPx gives 20 px, a 40×40 px area becomes 80×80.
     * The parent holds a single TouchDelegate, so a call for a sibling replaces it.
     */
    public static void expandTouchArea(final View child , final int expandTouchWidth ) {
        final int expandTouchWidthPx = DimensionConverter.dpToPx(expandTouchWidth);
        Observable.just((View) child.getParent())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(parent -> parent.post(() -> {
                    Rect bounds = new Rect();
                    child.getHitRect(bounds);
                    bounds.top -= expandTouchWidthPx;
                    bounds.bottom += expandTouchWidthPx;
                    bounds.left -= expandTouchWidthPx;
                    bounds.right += expandTouchWidthPx;
                    parent.setTouchDelegate( new TouchDelegate( bounds , child));
                }));
    }

    public static String getStringByName(Context context, String aString) {

        try {
            String packageName = context.getPackageName();
            // getIdentifier gives 0 for an unknown name and getString(0) then throws, so an
            // unknown name yields null.
            int resId = context.getResources().getIdentifier(aString, "string", packageName);
            return context.getString(resId);

        } catch (Exception ex) {
            return null;
        }
    }

    public static String removeTrailingS(String text) {
        // Only a lowercase final s is removed: "Movies" becomes "Movie" and "NEWS" stays. An empty
        // string makes charAt throw.
        char lastChar = text.charAt(text.length() - 1);
        if (lastChar == 's') {
            text = text.substring(0, text.length() - 1);
        }
        return text;
    }

    public static void setViewEnabled(View view, boolean enabled) {
        if (view != null)
            view.setEnabled(enabled);
    }

    public static void enableView(View view, boolean enabled) {
        // Sets visibility, not the enabled state.
        ViewHelpersKt.setVisible(view, enabled);
    }
}
