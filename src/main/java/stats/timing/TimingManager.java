/*
 * Eagerly created singleton that keeps one TimingRecord per ad position id and stamps named events
 * with the current wall-clock time. getRecord creates a record on first use of an id, and
 * recordTime writes the timestamp into that record under the given key.
 */
package stats.timing;

import android.text.TextUtils;

import java.util.HashMap;

public class TimingManager {

    private static volatile TimingManager instance = new TimingManager();

    private HashMap<String, TimingRecord> records;

    private TimingManager() {
        records = new HashMap<>();
    }

    public static TimingManager getInstance() {
        return instance;
    }

    public void recordTime(String adPositionId, String key) {
        TimingRecord record = getRecord(adPositionId);
        if (record != null) {
            // Milliseconds since the epoch; a repeated key overwrites its earlier timestamp.
            long timeStamp = System.currentTimeMillis();
            record.putValue(key, timeStamp);
        }
    }

    public TimingRecord getRecord(String adPositionId) {
        // A null or empty id returns null, so recordTime drops the event without error.
        if (records == null || TextUtils.isEmpty(adPositionId)) {
            return null;
        }
        TimingRecord record = records.get(adPositionId);
        if (record == null) {
            record = new TimingRecord();
            records.put(adPositionId, record);
        }
        return record;
    }

}
