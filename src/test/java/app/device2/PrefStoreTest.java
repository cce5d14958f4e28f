/*
 * Round-trips an AdReportContainer through PrefStore under the key "ad_record". A record holding
 * one ReportInfo reads back with that one entry. The same record with a Date slipped into its list
 * is saved but reads back as null.
 */
package app.device2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Environment;

import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ad.report.AdReportContainer;

/** The ad report record kept in the shared Downloads folder. */
@RunWith(RobolectricTestRunner.class)
public class PrefStoreTest {

    @Test
    @SuppressWarnings("unchecked")
    public void aRecordHoldingAnythingButReportsIsNotRead() {
        // The Downloads folder is created first because the record is kept there, and the test's
        // external storage does not start with it.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).mkdirs();
        PrefStore store = new PrefStore(RuntimeEnvironment.getApplication());
        AdReportContainer record = new AdReportContainer();
        record.getAdList().add(new AdReportContainer.ReportInfo());
        store.saveRecord("ad_record", record);
        assertEquals(1, store.loadRecord("ad_record").getAdList().size());

        ((List<Object>) (List<?>) record.getAdList()).add(new Date());
        // The list now holds a Date through an unchecked double cast, and saving under the same
        // key replaces the record that read back correctly.
        store.saveRecord("ad_record", record);
        assertNull(store.loadRecord("ad_record"));
    }
}
