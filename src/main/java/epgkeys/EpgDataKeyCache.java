package epgkeys;

import java.util.HashMap;
import java.util.Map;

import org.joda.time.DateTime;

import tv.cybedex.tucano.common.model.live.epg.EPGDataKey;

/**
 * The guide slices asked so far: the same slice always gives back the same key, until the key is
 * removed (its load failed), so it can be asked again.
 */
public class EpgDataKeyCache {

    private final Map<EPGDataKey, EPGDataKey> keys = new HashMap<>();

    public EPGDataKey obtainKey(DateTime start, DateTime end) {
        EPGDataKey key = new EPGDataKey(start, end);
        EPGDataKey known = keys.get(key);
        if (known != null) {
            return known;
        }
        keys.put(key, key);
        return key;
    }

    public void removeKey(EPGDataKey key) {
        keys.remove(key);
    }
}
