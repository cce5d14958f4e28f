/*
 * start passes a RewardPopModel through the intent, and onCreate reads it back. onCreate builds
 * the text with describe into one centered TextView and finishes the screen two seconds later.
 * describe puts the coin text first and the yuanbao amount on a second line when both are shown.
 */
package clib.core.video.round_redpacket.ui.reward_pop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;

import clib.core.video.round_redpacket.bean.reward_pop.RewardPopModel;

/**
 * Short reward pop: shows the coins and / or yuanbao just credited, then closes after two seconds.
 */
public class RewardPopActivityV2 extends AppCompatActivity {
    static final String EXTRA_MODEL = "reward_pop_model";
    private TextView textView;

    public static void start(Context context, RewardPopModel model) {
        Intent intent = new Intent(context, RewardPopActivityV2.class).putExtra(EXTRA_MODEL, model);
        // Starting an activity from a context that is not an Activity, such as the application
        // context, needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void showRewardPop(Activity activity, RewardPopModel model) {
        start(activity, model);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives null, which shows an empty text instead of failing in describe.
        RewardPopModel model = (RewardPopModel) getIntent().getSerializableExtra(EXTRA_MODEL);
        textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(20);
        textView.setText(model == null ? "" : describe(model));
        setContentView(textView);
        // The close is posted on the view, so it runs on the main thread after 2000 ms.
        textView.postDelayed(this::finish, 2000);
    }

    /** "+coins" and "+yuanbao" (yuanbao shown in units of 10000 when the model asks for it). */
    static String describe(RewardPopModel model) {
        StringBuilder text = new StringBuilder();
        if (model.showCoinReward()) text.append(model.getRewardStr());
        if (model.showYuanBaoReward()) {
            if (text.length() > 0) text.append('\n');
            // With formatting on, the yuanbao count is divided by 10000 and cut down to two
            // decimals, so 12345 becomes "+1.23元". Without it the raw count is shown, for example
            // "+12345元宝".
            text.append('+').append(model.isFormatYuanBao()
                    ? new BigDecimal(model.getYuanBao()).divide(BigDecimal.valueOf(10000), 2, RoundingMode.DOWN).toPlainString() + "元"
                    : model.getYuanBao() + "元宝");
        }
        return text.toString();
    }
}
