/*
 * Picks a view size from its content size and a MeasureSpec, and warns when the chosen size is
 * smaller than the content.
 */
package app.view;

import android.view.View.MeasureSpec;

import logging.Logger;

public class MeasureSpecs {

    public static int resolveSize(int contentSize, int resource) {
        int measure = MeasureSpec.getMode(resource);
        int size = MeasureSpec.getSize(resource);

        int result = contentSize;

        switch (measure) {
            case MeasureSpec.UNSPECIFIED:
                result = contentSize;
                break;
            case MeasureSpec.EXACTLY:
                result = size;
                break;
            case MeasureSpec.AT_MOST:
                // AT_MOST falls through to the empty default with no effect. A content size of 300
                // under AT_MOST 200 gives 200 and logs the warning.
                result = Math.min(contentSize, size);
            default:
        }
        // Only a shrink warns. EXACTLY 100 with content 150 warns, while a larger exact size does
        // not.
        if (result < contentSize) {
            Logger.warn("The view is too small, the content might get cut");
        }
        return result;
    }
}
