/*
 * Builds loosely typed String-keyed maps and reads typed values out of them, with caller-supplied
 * fallbacks. On API 24 and up, readers use getOrDefault; below that, they use get and treat null
 * as missing. Most readers catch a wrong value type, log it with Timber and return the fallback or
 * an empty list, but getMap lets a cast error reach the caller. Numbers are read as Double, and
 * getIntList converts them to int.
 */
package app.util;

import android.os.Build;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class MapValues {
    @Nullable
    public static Map<String, Object> toMap(Object... pairs) {
        // Arguments alternate key, value. toMap("a", 1, "b", true) gives {a=1, b=true}, while a
        // null array or an odd count gives null.
        if (pairs == null || pairs.length % 2 == 1 ) return null;
        Map<String, Object> h = new HashMap<>();
        for (int i = 0; i < pairs.length; i+=2) {
            // Each key must be a String, or the cast throws ClassCastException. A repeated key
            // keeps its last value.
            h.put((String) pairs[i], pairs[i+1]);
        }
        return h;
    }

    public static boolean getBoolean(Map<String, Object> map, String key, boolean defVal) {
        Boolean value = defVal;
        try {
            value = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? (Boolean)
                    map.getOrDefault(key, defVal) : (Boolean) map.get(key);
        } catch (Exception e) {
            Timber.e("key %s -> %s", key, e);
        }
        // A key stored with a null value comes back as null even from getOrDefault, so it is
        // mapped to defVal here as well.
        return value != null ? value : defVal;
    }

    public static Double getDouble(Map<String, Object> map, String key, double defVal) {
        double value = defVal;
        try {
            Double obj = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? (Double)
                    map.getOrDefault(key, defVal) : (Double) map.get(key);
            if (obj != null) value = obj;
        } catch (Exception e) {
            Timber.e("key %s -> %s", key, e);
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> getMapList(Map<String, Object> map, String key) {
        List<Map<String, Object>> list = null;
        try {
            list = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                    (List<Map<String, Object>>) map.getOrDefault(key, null) :
                    (List<Map<String, Object>>) map.get(key);
        } catch (Exception e) {
            Timber.e("key %s -> %s", key, e);
            // A value of the wrong type gives an empty list; a missing key gives null instead.
            return new ArrayList<>();
        }
        return list;
    }

    @SuppressWarnings("unchecked")
    public static List<Integer> getIntList(Map<String, Object> map, String key, ArrayList<Integer> defVal) {
        List<Integer> list = null;
        try {
            // Stored numbers are doubles; a missing key falls back to defVal below
            List<Double> dlist = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                    (List<Double>) map.getOrDefault(key, null) : (List<Double>) map.get(key);
            if (dlist != null) {
                list = new ArrayList<>(dlist.size());
                // Each value is cut toward zero, so [1.0, 2.9] becomes [1, 2]. If an element is
                // not a Double, the unboxing throws and the catch below returns an empty list.
                for (double d : dlist) list.add((int) d);
            }
        } catch (Exception e) {
            Timber.e("key %s -> %s", key, e);
            return new ArrayList<>();
        }
        if (list == null) list = defVal;
        return list;
    }

    @SuppressWarnings("unchecked")
    public static List<String> getStringList(Map<String, Object> map, String key, ArrayList<String> defVal) {
        List<String> list = defVal;
        try {
            list = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                    (List<String>) map.getOrDefault(key, defVal) : (List<String>) map.get(key);
            // An empty list is replaced by defVal, and only the first element's type is checked.
            if (list == null || list.size() == 0 || !(list.get(0) instanceof String)) list = defVal;
        } catch (Exception e) {
            Timber.e("key %s -> %s", key, e);
        }
        return list;
    }

    @SuppressWarnings("unchecked")
    public static Map<String, Object> getMap(Map<String, Object> map, String key, Map<String, Object> defVal) {
        // This reader has no try/catch, so a value that is not a Map throws ClassCastException to
        // the caller.
        Map<String, Object> mapObj = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                (Map<String, Object>) map.getOrDefault(key, defVal) :
                (Map<String, Object>) map.get(key);

        if (mapObj == null) mapObj = defVal;
        return mapObj;
    }

    public static String getString(Map<String, Object> map, String key, String defVal) {
        String value = defVal;
        try {
            value = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? (String)
                    map.getOrDefault(key, defVal) : (String) map.get(key);
            // An empty string is treated as missing and replaced by defVal.
            if (ResourceUtils.Companion.isEmptyOrNull(value)) value = defVal;
        } catch (Exception e) {
            Timber.e("key %s -> %s", key, e);
        }
        return value;
    }
}
