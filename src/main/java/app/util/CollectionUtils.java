/*
 * Tells whether a list is null or has no elements, so callers can test both cases in one call.
 */
package app.util;

import java.util.List;

public class CollectionUtils {
    public static boolean isNullOrEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
