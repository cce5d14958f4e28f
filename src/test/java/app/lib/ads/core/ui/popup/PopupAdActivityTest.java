/*
 * Opens PopupAdActivity with an AdPopupInfo2 in its intent. It checks the title shown and that a
 * missing reward count does not stop the screen. It also checks back-button handling, which
 * follows the offer's noIntercept flag.
 */
package app.lib.ads.core.ui.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ad.report.AdPopupInfo2;
import app.lib.ads.R;
import codec.StringDecoder;

/** The pop-up ad window shows its offer and, when the offer allows it, closes on back. */
@RunWith(RobolectricTestRunner.class)
public class PopupAdActivityTest {

    /**
     * Puts the info in the intent as an extra, then setup runs the activity through create, start
     * and resume.
     */
    private static PopupAdActivity open(AdPopupInfo2 info) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PopupAdActivity.class);
        // under the key the screen reads it
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), info);
        return Robolectric.buildActivity(PopupAdActivity.class, intent).setup().get();
    }

    /**
     * A rewarded offer with count, unit and noIntercept 1, the setting under which back closes the
     * window; each test changes at most one field from this base.
     */
    private static AdPopupInfo2 offer() {
        AdPopupInfo2 info = new AdPopupInfo2();
        info.adCode = "pop_1";
        info.title = "签到奖励";
        info.hasReward = 1;
        info.rewardCount = "100";
        info.rewardUnit = "金币";
        info.noIntercept = 1;
        return info;
    }

    @Test
    public void showsTheOfferAndClosesOnBack() {
        PopupAdActivity popup = open(offer());
        // The title view shows info.title unchanged.
        assertEquals("签到奖励", ((TextView) popup.findViewById(R.id.qfq_popwindow_title_tv)).getText().toString());
        popup.onBackPressed();
        assertTrue(popup.isFinishing());
    }

    @Test
    public void rewardWithoutACountStillOpens() {
        AdPopupInfo2 info = offer();
        // A null count while hasReward stays 1 must not stop the screen from building its views.
        info.rewardCount = null;
        PopupAdActivity popup = open(info);
        assertEquals("签到奖励", ((TextView) popup.findViewById(R.id.qfq_popwindow_title_tv)).getText().toString());
    }

    @Test
    public void backIsHeldWhenTheOfferSaysSo() {
        AdPopupInfo2 info = offer();
        // With noIntercept 0, back is swallowed and the activity keeps running.
        info.noIntercept = 0;
        PopupAdActivity popup = open(info);
        popup.onBackPressed();
        assertFalse(popup.isFinishing());
    }
}
