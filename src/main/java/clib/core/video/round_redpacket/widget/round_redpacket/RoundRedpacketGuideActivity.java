/*
 * start opens the guide with the round count and the number of packets already drawn. onCreate
 * shows both in one centered text, and a tap on it finishes the screen. A static shown flag is set
 * in onCreate and cleared in onDestroy, so start does nothing while a guide is open.
 */
package clib.core.video.round_redpacket.widget.round_redpacket;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Guide to the round red packet: how many video rounds make one red packet; a tap closes it.
 */
public class RoundRedpacketGuideActivity extends AppCompatActivity {
    static final String EXTRA_ROUNDS = "rounds";
    static final String EXTRA_DRAWN = "drawn";
    private static boolean shown;

    public static boolean isShown() {
        return shown;
    }

    public static void start(Activity activity, int roundCount, int drawCount) {
        if (activity == null || shown) return;
        activity.startActivity(new Intent(activity, RoundRedpacketGuideActivity.class)
                .putExtra(EXTRA_ROUNDS, roundCount).putExtra(EXTRA_DRAWN, drawCount));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shown = true;
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(18);
        // A missing extra reads as 0, so the text then shows 0 rounds or 0 packets.
        text.setText("每看完" + getIntent().getIntExtra(EXTRA_ROUNDS, 0) + "圈视频可领一个红包\n已领取"
                + getIntent().getIntExtra(EXTRA_DRAWN, 0) + "个");
        text.setOnClickListener(v -> finish());
        setContentView(text);
    }

    @Override
    protected void onDestroy() {
        shown = false;
        super.onDestroy();
    }
}
