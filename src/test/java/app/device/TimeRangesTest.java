package app.device;

import static org.junit.Assert.assertTrue;

import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The week range: from this week's Sunday to the end of today. */
@RunWith(RobolectricTestRunner.class)
public class TimeRangesTest {

    @Test
    public void theWeekStartsBeforeTodayWhereWeeksStartOnMonday() {
        Locale locale = Locale.getDefault();
        TimeZone zone = TimeZone.getDefault();
        try {
            Locale.setDefault(Locale.FRANCE);
            // these two zones are a day or two apart, so at least one of them is not on a Sunday now
            for (String id : new String[]{"Etc/GMT+12", "Pacific/Kiritimati"}) {
                TimeZone.setDefault(TimeZone.getTimeZone(id));
                long[] range = TimeRanges.getThisWeekRange();
                assertTrue(id, range[0] <= System.currentTimeMillis() && System.currentTimeMillis() <= range[1]);
            }
        } finally {
            Locale.setDefault(locale);
            TimeZone.setDefault(zone);
        }
    }
}
