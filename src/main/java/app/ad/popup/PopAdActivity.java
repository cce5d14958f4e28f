/*
 * Shows one banner ad in a pop-up screen whose close control unlocks only after a countdown.
 * onCreate reads an ad code and a translucent flag from the intent, sizes the ad by orientation,
 * builds an AdConfig, looks up the AdInfo and a skip mode, then binds views and renders the ad.
 * Each missing piece calls finish(). Rendering starts a first countdown with the control hidden;
 * when the ad reports it was shown, onAdReady restarts the countdown with the control visible.
 * Close taps are routed through skipMode, adClicked, adShown and closeRequested to decide whether
 * the screen finishes.
 */
package app.ad.popup;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import ads.core.BannerAdLoader;

import codec.StringDecoder;

import app.device2.DeviceUtils2;
import app.device2.AdLoader;
import app.device2.AdLoader2;
import app.util4.ScreenUtils2;

import ads.config.AdConfig;
import ads.config.AdInfo;
import app.R;

public class PopAdActivity extends AppCompatActivity {
    private BannerAdLoader adView;
    private AdConfig adRequest;
    private RelativeLayout rootLayout, adContainer;
    private ImageView closeIcon;
    private RelativeLayout closeLayout;
    private CountDownTimer countDownTimer;
    private TextView countText;
    private String adCode;
    /**
     * adWidth and orientation are set by updateAdSize; skipMode stays 0, meaning an immediate
     * close, unless the ad's channel is non-empty.
     */
    private int adWidth, skipMode;
    private boolean translucent, closeRequested = false, adShown = false, adClicked = false;
    private int orientation = AdConfig.VIDEO_ORIENTATION_VERTICAL;
    private AdInfo adInfo;

    /**
     * Builds but does not start the timer, so the caller must call start(). The duration adds one
     * second to the delay: a delay of 3 gives 4000 ms with one-second ticks, and a delay of 0 or
     * less also gives 4000 ms. Each call overwrites countDownTimer, so only the latest timer can
     * be cancelled.
     */
    private CountDownTimer startCountdown(final int closeDelay) {
        closeLayout.setEnabled(false);
        long duration = (closeDelay > 0 ? (closeDelay + 1) * 1000L : 4000L);
        countDownTimer = new CountDownTimer(duration, 1000) {

            @Override
            public void onTick(long millis) {
                // The cast applies before the division: 3990 ms gives 3 and shows "3", while a
                // tick under 1000 ms gives 0, which shows the icon and enables the control.
                int sec = (int) millis / 1000;
                if (sec > 0) {
                    countText.setText("" + sec);
                    closeIcon.setVisibility(View.GONE);
                } else {
                    countText.setText("");
                    closeIcon.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                countText.setText("");
                closeIcon.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
                // Needed because startCloseCountdown made the control INVISIBLE, and onError may
                // never run.
                closeLayout.setVisibility(View.VISIBLE);
            }
        };
        return countDownTimer;
    }

    private void initViews() {
        rootLayout = findViewById(R.id.qfq_pop_ad_root_rl);
        adContainer = findViewById(R.id.qfq_pop_ad_container);
        closeLayout = findViewById(R.id.qfq_pop_ad_close_rl);
        closeLayout.setEnabled(false);
        closeIcon = findViewById(R.id.qfq_pop_ad_close_iv);
        countText = findViewById(R.id.qfq_pop_ad_count_tv);
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skip mode 0 closes at once; otherwise the first tap goes to closeAd().
                if (skipMode == 0) {
                    finish();
                } else {
                    // Once the ad has been clicked, one tap closes the screen.
                    if (adClicked) {
                        finish();
                    } else if (!closeRequested) {
                        closeRequested = true;
                        closeAd();
                    } else {
                        finish();
                        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
                    }

                }


            }
        });
        // Depends on translucent, which loadFromIntent reads, so loadFromIntent must run before
        // initViews.
        applyTranslucentStyle(translucent);

    }

    private void updateAdSize() {
        if (isPortrait()) {
            // In portrait the ad is the screen width less a 76 dp margin; on a 1080 px wide screen
            // where 76 dp is 228 px, that is 852 px. In landscape it is half the screen height
            // less 47 dp.
            adWidth = ScreenUtils2.getScreenWidth(this) - ScreenUtils2.dpToPx(this, 76);
            orientation = AdConfig.VIDEO_ORIENTATION_VERTICAL;
        } else {
            adWidth = ScreenUtils2.getScreenHeight(this) / 2 - ScreenUtils2.dpToPx(this, 47);
            orientation = AdConfig.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    private void showAd() {
        renderAd(adContainer);
        resizeContainer();
    }

    private boolean isPortrait() {
        Configuration configuration = getResources().getConfiguration();
        return configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    private void startCloseCountdown() {
        // INVISIBLE keeps the control's space in the layout while hiding it during the first
        // countdown.
        closeLayout.setVisibility(View.INVISIBLE);
        final int closeDelay = 3;
        startCountdown(closeDelay).start();

    }


    private void loadFromIntent() {
        Bundle bundle = getIntent().getExtras();
        adCode = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        translucent = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{},
                new byte[]{}), false);
        if (DeviceUtils2.isNullOrEmpty(adCode)) {
            finish();
            return;
        }
        updateAdSize();
        // The accepted height of 0 leaves the height to the ad; only the width is fixed.
        adRequest = new AdConfig.Builder().adCode(adCode).adViewAcceptedSize(adWidth, 0).orientation(orientation).build();
        adInfo = AdLoader.getAd(adRequest.getAdCode(), 0);
        if (adInfo == null || DeviceUtils2.isNullOrEmpty(adInfo.getAdId())) {
            finish();
            return;
        }
        String channel = adInfo.getChannel();
        if (!DeviceUtils2.isNullOrEmpty(channel)) {
            skipMode = AdLoader.getOriginalityStyle(adCode, channel);
        }
    }

    private void applyTranslucentStyle(boolean useTranslucentTheme) {

        if (useTranslucentTheme) {
            rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{},
                    new byte[]{})));
            setTheme(R.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }

    }

    private void resizeContainer() {
        ViewGroup.LayoutParams lp = adContainer.getLayoutParams();
        lp.width = adWidth;
        adContainer.setLayoutParams(lp);
    }

    private void closeAd() {
        if (adShown) {
            // The container location is read but not used.
            try {
                int[] location = new int[2];
                adContainer.getLocationOnScreen(location);
            } catch (Exception e) {
                return;
            }
        } else {
            // A close tap before the ad has shown simply ends the screen.
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the fade applies to this screen's entrance.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_pop_ad);
        isPortrait();
        loadFromIntent();
        initViews();
        showAd();

    }

    public void renderAd(RelativeLayout adContainer) {
        // A null loader means the ad cannot be rendered, so the screen ends.
        adView = AdLoader2.createAd(adInfo, adRequest, this);
        if (adView == null) {
            finish();
            return;
        }
        adView.showBannerAd(adContainer, new BannerAdLoader.BannerAdListener() {
            @Override
            public void onAdShow() {
                adShown = true;
                onAdReady();

            }

            @Override
            public void onAdClicked() {
                adClicked = true;

            }

            @Override
            public void onError(int i, String s) {
                // Visibility alone does not enable the control; taps only take effect after a
                // countdown tick or finish enables it.
                closeLayout.setVisibility(View.VISIBLE);
            }
        });
        // Started right after the show request, so the countdown runs whether the ad shows, errors
        // or stays silent.
        startCloseCountdown();
    }


    public void onAdReady() {
        if (countDownTimer != null) {
            // Cancelling the first timer stops two timers from writing to the same count text and
            // icon.
            countDownTimer.cancel();
        }
        closeLayout.setVisibility(View.VISIBLE);
        // Unlike the first countdown, this one runs with the control visible, so the remaining
        // seconds are shown on it.
        startCountdown(3).start();
    }
}
