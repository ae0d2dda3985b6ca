package tv.cybedex.tucano.common.restservice.pojo.record;

import java.util.ArrayList;
import java.util.List;

import tv.cybedex.tucano.core.restservice.BaseResult;

/**
 * Result of the /npvr calls: the user's recordings.
 */
public class Result extends BaseResult {

    private List<Record> records = new ArrayList<>();

    public List<Record> getRecords() {
        return records;
    }
}
