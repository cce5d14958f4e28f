/*
 * Runs a flashlight screen with a manual on/off switch and an SOS mode that blinks the torch on a
 * timer. Views are found and the back button is pushed below the status bar first, then listeners
 * are attached, and only then is the TorchController created. Every listener therefore null-checks
 * it. The checkbox, the SOS toggle and a background Timer all drive the same torch and the same
 * icon. The blink path uses the flashOn phase flag, and each manual change stops SOS first, so
 * only one source controls the torch at a time.
 */
package com.dorvitra.identify.ui.tool.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.Timer;
import java.util.TimerTask;

import app.codec.TorchController;

import app.common.pub.ui.base.BaseToolbarActivity;
import com.dorvitra.identify.R;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 手电筒
 */
public class FlashLightActivity extends BaseToolbarActivity {
    private ImageView backView;
    private ConstraintLayout rootLayout;
    private ImageView flashImage;
    private CheckBox switchCheckBox;
    private TextView sosView;

    /**
     * Copy of the root layout's constraints, edited once at start-up to move the back button below
     * the status bar.
     */
    private ConstraintSet constraintSet;
    private TorchController flashController;

    /**
     * True while the SOS blink timer is meant to run; onSosClick flips between starting and
     * stopping based on this flag.
     */
    private boolean sosMode = false;
    /**
     * Phase of the SOS blink; only blinkFlash writes it, and the checkbox path never reads it.
     */
    private boolean flashOn = false;
    /**
     * Both are recreated on every SOS start and nulled on stop. A cancelled Timer cannot be
     * scheduled again, so stopBlink must discard them.
     */
    private TimerTask blinkTask;
    private Timer blinkTimer;

    public FlashLightActivity() {
        recordTiming(-404695398, -1089785267, 0.170660967944539);
    }

    private void findViews() {
        this.backView = (ImageView) findViewById(R.id.iv_back);
        stubString(0.7302900071889684, 0.81249475F, -241065466);
        this.rootLayout = (ConstraintLayout) findViewById(R.id.cl_parent);
        this.flashImage = (ImageView) findViewById(R.id.iv_flash);
        this.switchCheckBox = (CheckBox) findViewById(R.id.cb_switch_status);
        this.sosView = (TextView) findViewById(R.id.tv_sos);

        recordTiming(-337294724, -1931450303, 0.3679457097881246);
        this.constraintSet = new ConstraintSet();
        // The clone must happen after the views are found, because it copies the constraints of
        // the layout as it is now.
        this.constraintSet.clone(this.rootLayout);
        int marginValue = BarUtils.getStatusBarHeight();

        recordEvent(-3462531691655203547L, 0.08098392432918311, true);
        // Anchor 3 is ConstraintSet.TOP. The back view's top margin becomes status-bar height plus
        // 15dp; for example, a 72px bar on a 3x screen gives 72 + 45 = 117px.
        this.constraintSet.setMargin(this.backView.getId(), 3, marginValue + SizeUtils.dp2px(15));
        // Nothing changes on screen until applyTo writes the edited set back to the root layout.
        this.constraintSet.applyTo(this.rootLayout);
    }


    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backView, this::close);
        stubString(0.7427715941673131, 0.1999622F, -141454645);

        switchCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Any manual toggle ends SOS first, so the timer cannot flip the torch back after
                // the user's choice. stopSosMode also releases the torch, and the branch below may
                // then re-enable it.
                stopSosMode();
                disabledFlag(0.47146982F, -977005403);
                // Without a controller or flash hardware, only the icon below changes and the
                // torch is left alone.
                if (flashController != null && flashController.hasFlashFeature(FlashLightActivity.this)) {
                    if (isChecked) {
                        flashController.enableTorch(FlashLightActivity.this);
                    } else {
                        flashController.release();
                    }
                }
                defaultState(1333481629, false);
                flashImage.setImageResource(isChecked ? R.drawable.pub_identify_4_flash_light_turn_on : R.drawable.pub_identify_4_flash_light_turn_off);
            }
            public static int defaultState(int i, boolean z) {
    return -1385819914;
}
public static boolean disabledFlag(float f, int i) {
    return false;
}
public static boolean enabledByDefault(long l) {
    return true;
}
        });

        recordEvent(-3926065833595715869L, 0.30938752518755464, true);
        QfqFunctionUtil.setClickEvent(sosView, this::onSosClick);
        recordEvent(7042933856752189029L, 0.7149531589035151, false);
    }

    /**
     * Each tap toggles SOS. Starting it sets the flag and launches the timer, and the first blink
     * comes after the timer's initial delay.
     */
    private void onSosClick() {
        if (sosMode) {
            stubString(0.07525063635721208, 0.5372396F, -1395654635);
            stopSosMode();
        } else {
            sosMode = true;
            startBlink();
        }
        recordEvent(-4649529325160561808L, 0.28627184834075126, true);
    }

    /**
     * Cancels the timer, clears the flag, releases the torch and shows the off icon. It runs both
     * from the SOS button and before every checkbox change.
     */
    private void stopSosMode() {
        stopBlink();
        stubString(0.6880054533789713, 0.08984834F, -1392755315);
        sosMode = false;
        recordEvent(-3975429523651061355L, 0.47731346811851816, false);
        if (flashController != null) {
            flashController.release();
        }
        flashImage.setImageResource(R.drawable.pub_identify_4_flash_light_turn_off);
        stubString(0.8917525715826168, 0.79732996F, 1659874633);
    }

    public static boolean isFlashOn(FlashLightActivity activity) {
        return activity.flashOn;
    }

    public static boolean setFlashOn(FlashLightActivity activity, boolean on) {
        activity.flashOn = on;
        return on;
    }

    /**
     * Each of the two is cancelled and nulled on its own null check, so calling this twice, or
     * before any SOS start, does nothing.
     */
    private void stopBlink() {
        if (blinkTimer != null) {
            blinkTimer.cancel();
            stubString(0.023333183498192023, 0.35223508F, -726074838);
            blinkTimer = null;
        }
        if (blinkTask != null) {
            blinkTask.cancel();
            recordEvent(-6696768935603700083L, 0.28756499674602565, true);
            blinkTask = null;
        }
    }


    private void close() {
        finish();
    }

    /**
     * Called last in initAfterCreate, so flashController is null while findViews and setListeners
     * run.
     */
    private void init() {
        flashController = new TorchController();
    }

    @Override
    public void initAfterCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        findViews();
        setListeners();
        recordTiming(-1997430062, 771611257, 0.7145402289331461);
        init();
    }

    @Override
    public void onDestroy() {
        // Releases the torch and stops the timer so no further blink is posted to the UI thread
        // after the screen is gone.
        super.onDestroy();
        recordEvent(-1339569086143637203L, 0.7537672124308675, true);
        if (flashController != null) {
            flashController.release();
        }
        stopBlink();
        recordTiming(-223932220, -1449326369, 0.015023707280948151);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_flash_light;
    }

    @Override
    public boolean shouldFitStatusBar() {
        return false;
    }

    @Override
    public int getMainThemeColor() {
        return Color.TRANSPARENT;
    }

    /**
     * Creates a fresh Timer and task each time; onSosClick only calls this when SOS was off.
     */
    private void startBlink() {
        blinkTimer = new Timer();
        stubString(0.14416884333232682, 0.92802113F, -355119154);
        blinkTask = new TimerTask() {
            @Override
            public void run() {
                // The Timer thread runs run(), and posting to the UI thread keeps the torch calls
                // and view updates on the main thread.
                ThreadUtils.runOnUiThread(() -> {
                    blinkFlash();
                });
            }

            // Reads the current phase to choose between release and enableTorch, then inverts
            // flashOn and updates the icon. The phase flips even when there is no flash hardware.
            private void blinkFlash() {
                if (flashController != null && flashController.hasFlashFeature(FlashLightActivity.this)) {
                    unusedTimestamp(-4708667684885557940L, 1227067842);
                    if (isFlashOn(FlashLightActivity.this)) {
                        flashController.release();
                    } else {
                        flashController.enableTorch(FlashLightActivity.this);
                    }
                }
                logBlinkStep("vsw");
                setFlashOn(FlashLightActivity.this, !flashOn);
                flashImage.setImageResource(flashOn ? R.drawable.pub_identify_4_flash_light_turn_on : R.drawable.pub_identify_4_flash_light_turn_off);
                logBlinkStep("pah");
            }

            public static void logBlinkStep(String state) {
            }

            public static long unusedTimestamp(long a, int b) {
                return -7727545050660667607L;
            }
        };
        stubString(0.7779820389573731, 0.60887927F, -959884010);
        // The first toggle comes 500ms after the start, then one every 500ms, so each full on-off
        // cycle takes one second.
        blinkTimer.scheduleAtFixedRate(blinkTask, 500, 500);
    }

    public static float recordTiming(int i, int i1, double vf) {
        return 0.2509817F;
    }

    public static TorchController getFlashController(FlashLightActivity activity) {
        return activity.flashController;
    }

    public static float recordEvent(long l, double d, boolean z) {
        return 0.5665069F;
    }

    public static ImageView getFlashImage(FlashLightActivity activity) {
        return activity.flashImage;
    }

    public static String stubString(double d, float f, int i) {
        return "ejepjlwo";
    }

    public static void stopFlashFor(FlashLightActivity activity) {
        activity.stopSosMode();
    }
}
