/*
 * Starts PackRewardPopActivity with an AdPopupInfo extra carrying a title, a first text line and
 * an ad code. After setup it presses back, reads the two text views by id and checks that the
 * activity is not finishing.
 */
package app.ad.sdk.core.ui.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;

import com.reward.sdk.R;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ad.report.AdPopupInfo;

/**
 * Red-packet pop-up: started with its AdPopupInfo (extra key is a hidden string, ""), it shows the packet's
 * title and first line and stays open (back is blocked).
 */
@RunWith(RobolectricTestRunner.class)
public class PackRewardPopTest {
    @Test
    public void showsThePacketTitleAndText() {
        // MMKV must be ready before the activity is built, because setup runs the activity's
        // creation code.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AdPopupInfo info = new AdPopupInfo();
        info.title = "恭喜获得0.30元";
        info.text1 = "红包已存入余额";
        info.adCode = "pack_code";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PackRewardPopActivity.class)
                .putExtra("", info);

        PackRewardPopActivity pop = Robolectric.buildActivity(PackRewardPopActivity.class, intent).setup().get();
        // Back is pressed before the checks. A not-finishing activity afterwards shows the press
        // did not close the screen.
        pop.onBackPressed();

        // The title is expected in packRewardTv and text1 in packRewardText1Tv, matched exactly as
        // set above.
        assertEquals("恭喜获得0.30元", ((TextView) pop.findViewById(R.id.packRewardTv)).getText().toString());
        assertEquals("红包已存入余额", ((TextView) pop.findViewById(R.id.packRewardText1Tv)).getText().toString());
        assertFalse(pop.isFinishing());
    }
}
