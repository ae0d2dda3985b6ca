/*
 * Supplies a title and a subtitle, each resolved with a Context.
 */
package content;

import android.content.Context;

public interface TitleProvider {
    String getTitle(Context context);
    String getSubtitle(Context context);
}
