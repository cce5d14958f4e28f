/*
 * Each test starts RedPacketResultActivity through its static start method from a bare activity,
 * then builds the screen from the intent that was launched. The extras therefore pass through
 * start exactly as callers send them. The special flag picks the small or big packet, the coin
 * count becomes yuan text on it, and the tests pin the rounding cases. A given item fills the
 * name, rarity bar and info dialog; without one, the info row is hidden.
 */
package app.redpacket.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.identify.dialog.ItemInfoDialog;
import app.identify.general.R;
import redpacket.reward.RedPacketRewardActivity;
import scan.general.app.model.SearchItem;

/** A matched red packet: the award in yuan on the small or big packet, the item's rarity, then the reward screen. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketResultTest {

    private static RedPacketResultActivity open(double coin, boolean special, SearchItem item) {
        Activity scan = Robolectric.setupActivity(Activity.class);
        // The int array is passed as start requires, and nothing in these tests reads it back.
        RedPacketResultActivity.start(scan, coin, special, item, new int[]{10, 20});
        Intent intent = shadowOf(scan).getNextStartedActivity();
        return Robolectric.buildActivity(RedPacketResultActivity.class, intent).setup().get();
    }

    @Test
    public void smallPacketShowsYuanAndOpensTheReward() {
        SearchItem item = new SearchItem();
        item.setKeyword("锦鲤");
        item.setScore(0.756);
        // 12345 coins on the small packet, with an item scored 0.756.
        RedPacketResultActivity result = open(12345, false, item);

        assertEquals(View.VISIBLE, result.findViewById(R.id.cl_small_packet).getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.cl_big_packet).getVisibility());
        // 12345 coins = 1.2345 yuan, floored to 2 places
        assertEquals("1.23", ((TextView) result.findViewById(R.id.tv_small_money)).getText().toString());
        assertEquals("锦鲤", ((TextView) result.findViewById(R.id.tv_name)).getText().toString());
        // A score of 0.756 shows as 75 on the bar, so it is scaled by 100 and truncated rather
        // than rounded.
        assertEquals(75, ((ProgressBar) result.findViewById(R.id.pb_rare_index)).getProgress());

        // Clicking get passes the same money text to the reward screen and closes this one.
        result.findViewById(R.id.iv_small_get).performClick();
        Intent reward = shadowOf(result).getNextStartedActivity();
        assertEquals(RedPacketRewardActivity.class.getName(), reward.getComponent().getClassName());
        assertEquals("1.23", reward.getStringExtra("content"));
        assertTrue(result.isFinishing());
    }

    @Test
    public void coinsOfWholeCentsAreNotFlooredACentLow() {
        // 4200 coins is exactly 0.42 yuan, and the text must not come out as 0.41 from flooring.
        RedPacketResultActivity result = open(4200, false, null);
        assertEquals("0.42", ((TextView) result.findViewById(R.id.tv_small_money)).getText().toString());
    }

    @Test
    public void specialPacketOfFewCoinsKeepsFourPlacesAndNoItemWithoutBean() {
        // 5 coins on the special packet is 0.0005 yuan, and four places keep the amount from
        // showing as zero.
        RedPacketResultActivity result = open(5, true, null);
        assertEquals(View.VISIBLE, result.findViewById(R.id.cl_big_packet).getVisibility());
        assertEquals("0.0005", ((TextView) result.findViewById(R.id.tv_big_money)).getText().toString());
        // With a null item, the item info row is gone.
        assertEquals(View.GONE, result.findViewById(R.id.cl_item_info).getVisibility());
    }

    @Test
    public void itemInfoDialogShowsTheItem() {
        SearchItem item = new SearchItem();
        item.setKeyword("锦鲤");
        item.setScore(0.756);
        RedPacketResultActivity result = open(12345, false, item);

        result.findViewById(R.id.cl_item_info).performClick();
        // Idling lets the fragment transaction commit before the dialog is looked up by its
        // itemInfo tag.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ItemInfoDialog dialog = (ItemInfoDialog) result.getSupportFragmentManager().findFragmentByTag("itemInfo");
        assertEquals("锦鲤", ((TextView) dialog.rootView.findViewById(R.id.tv_name)).getText().toString());
        // Confidence 0.756 shows as 0.76: two places and rounded, unlike the truncated rarity bar.
        assertEquals("0.76", ((TextView) dialog.rootView.findViewById(R.id.tv_confidence_value)).getText().toString());
    }

    @Test
    public void packetUnderACentKeepsFourPlacesInsteadOfZero() {
        // 50 coins is 0.005 yuan, which two places would show as 0.00. The amount under a cent is
        // expected as 0.005.
        RedPacketResultActivity result = open(50, false, null);
        assertEquals("0.005", ((TextView) result.findViewById(R.id.tv_small_money)).getText().toString());
    }
}
