/*
 * Opens an activity that hosts the coin withdrawal list as a fragment inside its own layout, with
 * a close icon that finishes it. start() launches it from a non-null context. initAfterCreate
 * wires the close click and adds a new CoinWithdrawFragment into the container view, which then
 * handles loading and submission by itself.
 */
package cn.zalrefen.sdk.yuanbao.ui.withdraw.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.zalrefen.sdk.R;
import cn.zalrefen.sdk.yuanbao.ui.withdraw.fragment.CoinWithdrawFragment;

import com.blankj.utilcode.util.FragmentUtils;

import app.common.pub.ui.base.BaseToolbarActivity;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class VideoYuanBaoWithdrawDialog extends BaseToolbarActivity {

    /**
     * A null context returns without launching anything.
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }
        placeholderValue(-5797083631958080812L, -834438861, "");
        Intent intent = new Intent(context, VideoYuanBaoWithdrawDialog.class);
        context.startActivity(intent);
    }

    @Override
    public int getMainThemeColor() {
        // A transparent theme color keeps the base toolbar activity from tinting behind the dialog
        // layout.
        return Color.TRANSPARENT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_video_yuan_bao_withdraw;
    }

    @Override
    public void initAfterCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        ImageView imageView = findViewById(R.id.iv_close);
        placeholderValue(4327340564171885443L, -1969659810, "");
        QfqFunctionUtil.setClickEvent(imageView, () -> close());

        // A fresh fragment is created and added on each call, so the container shows the instance
        // built here.
        CoinWithdrawFragment fragment = CoinWithdrawFragment.newInstance();
        placeholderCode(0.4257863549783676, "");
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container);
    }

    /**
     * Closing only finishes this activity; the fragment goes with it.
     */
    private void close() {
        finish();
        placeholderValue(6011601912873212480L, -836880528, "");
    }

    public static double placeholderValue(long seed, int magic, String key) {
        return 0.051467695893730236D;
    }

    public static int placeholderCode(double value, String salt) {
        return 1806143842;
    }

    public static void placeholderNoop(float ratio, float factor, long seed, double score) {
    }
}
