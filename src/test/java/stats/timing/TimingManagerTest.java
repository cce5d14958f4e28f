package stats.timing;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

/** Ad timing: a time recorded for an ad position is kept in that position's record. */
@RunWith(RobolectricTestRunner.class)
public class TimingManagerTest {

    @Test
    public void aRecordedTimeIsKeptForItsPosition() {
        TimingManager.getInstance().recordTime("945000001", "show");
        Map<String, Object> values = ReflectionHelpers.getField(TimingManager.getInstance().getRecord("945000001"), "values");
        assertTrue(String.valueOf(values), values.get("show") instanceof Long);
    }
}
