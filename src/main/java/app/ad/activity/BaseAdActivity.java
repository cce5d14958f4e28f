/*
 * Base activity for ad popups, where subclasses supply four hooks (onAdReady, onAdEnd,
 * onAdFinished, onCleanup) that this class calls at fixed points. showAd builds a banner loader
 * from adLoader, adSlot and this activity, then feeds the show, click and error callbacks into the
 * adShown/adClicked flags and onAdEnd. fetchPage loads a resource keyed by a decoded prefix plus
 * pageKey and closes the page once it arrives. exitPage releases that same key and finishes with a
 * fade. onDestroy cancels the countdown timer and destroys the banner so neither outlives the
 * activity.
 */
package app.ad.activity;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads2.ResourceLoader;

import ads.core.BannerAdLoader;

import codec.StringDecoder;

import app.device2.AdLoader2;
import app.device2.JsonUtils;

import app.ad.report.AdPopupInfo2;
import ads.config.AdConfig;
import ads.config.AdInfo;

import com.reward.sdk.R;

public abstract class BaseAdActivity extends OrientationFixActivity {

  /**
   * Created by showAd and stays null until then, which is why onDestroy checks it before
   * destroying the banner.
   */
  public BannerAdLoader adManager;
  /**
   * Not assigned in this class; onDestroy cancels it only when it is non-null.
   */
  public CountDownTimer countDownTimer;
  public boolean ready;

  public String pageKey;
  public String sourceTag;
  /**
   * adSlot and adLoader are the inputs to AdLoader2.create in showAd, so they must be set before
   * showAd runs.
   */
  public AdConfig adSlot;
  public AdInfo adLoader;
  public int orientation;


  public RelativeLayout adContainer;
  public ImageView adImage;
  public ImageView closeIcon;
  public TextView rewardText;
  public ImageView rewardIcon;
  public ImageView bgImage;
  /**
   * Decides the cache flag passed to loadBannerAd: a null config or noCache 0 gives true, and any
   * other noCache value gives false.
   */
  public AdPopupInfo2 adConfig;
  /**
   * adShown is set by the show callback and adClicked by the click callback; neither is ever reset
   * once it is true.
   */
  public boolean adShown;
  public boolean adClicked;

  public BaseAdActivity() {
    sumOf();
    adShown = false;
    adClicked = false;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The timer is cancelled first so a pending tick cannot reach views that are being torn down.
    sumOf();
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }

    if (adManager != null) {
      adManager.destroyBannerAd();
    }

    sumOf();
  }

  public abstract void onAdEnd();

  public abstract void onAdReady();

  public abstract void onAdFinished();

  public abstract void onCleanup();

  public void fetchPage() {
    // The key is the decoded prefix joined to pageKey, and exitPage releases the same key, so
    // pageKey must not change between the two calls.
    ResourceLoader.getInstance().load(StringDecoder.decode(new byte[0], new byte[0])+ pageKey, new ResourceLoader.PageCallback() {
      @Override
      public void onLoaded(String str) {
        // The loaded string is not used; a completed load only closes the page.
        exitPage();
        recordEvent(true, "", false, -610259165);
      }

      public static boolean isExpired() {
        return false;
      }

      public static float getScale() {
        return 0.8439914f;
      }

      public static long recordEvent(boolean z, String str, boolean z2, int i) {
        return 3579013443503552989L;
      }
    });
  }

  public void showAd(final RelativeLayout container) {
    // A null result means no ad can be shown, so the else branch ends the ad flow at once without
    // loading anything.
    this.adManager = AdLoader2.create(this.adLoader, this.adSlot, this);

    sumOf();

    if (this.adManager != null) {
      // onAdReady runs before loading starts, so subclasses can prepare the UI ahead of any
      // callback.
      onAdReady();

      sumOf();

      AdPopupInfo2 adPopupInfo2 = this.adConfig;
      // For example, a config with noCache 1 gives z = false, while a missing config gives z =
      // true.
      boolean z = adPopupInfo2 == null || adPopupInfo2.noCache == 0;

      sumOf();

      adManager.loadBannerAd(container, new BannerAdLoader.BannerAdListener() {
        @Override
        public void onAdShow() {
          // Marks the ad as shown, then calls onAdEnd, so onAdEnd runs on both success and error.
          adShown = true;
          getCode(-649374384, -325864795);
          onAdEnd();
        }

        @Override
        public void onAdClicked() {
          adClicked = true;
          getCode(-918033168, 1882805322);
          // A click clears the container so the clicked banner is removed from the popup.
          if (container != null) {
            container.removeAllViews();
          }
        }

        @Override
        public void onError(int i, String str) {
          onAdEnd();
          getLabel();
        }

        public static long getTimestamp() {
          return 8731140723978017168L;
        }

        public static long getDelayMillis(long j, double d) {
          return -5159915494565626673L;
        }

        public static int getCode(int i, int i2) {
          return -281872250;
        }

        public static String getLabel() {
          return "";
        }
      }, z);
    } else {
      onAdEnd();
    }

    sumOf();

    // Reached on both branches, so onAdFinished always follows showAd; with no loader, onAdEnd
    // runs first and then onAdFinished.
    onAdFinished();
  }

  public void exitPage() {
    // onCleanup runs before the resource is released and the activity finishes, while subclass
    // state is still intact.
    onCleanup();

    sumOf();

    ResourceLoader.getInstance().release(StringDecoder.decode(new byte[0], new byte[0])+ pageKey);
    finish();
    // This must follow finish() so the fade replaces the default close transition.
    overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);

    sumOf();

  }

  // Reports the action for the current page; three specific actions also close the page.
  public void handleAction(String str) {
    if(!JsonUtils.isBlank(str)) {
      sumOf();

      if(!JsonUtils.isBlank(pageKey)) {
        // Matching actions are reported before exitPage so the report goes out while the page key
        // is still held; when str or pageKey is blank, nothing is reported.
        if(str.equals(StringDecoder.decode(new byte[0], new byte[0])) || str.equals(StringDecoder.decode(new byte[0], new byte[0])) || str.equals(StringDecoder.decode(new byte[0], new byte[0]))) {
          ResourceLoader.getInstance().reportAction(pageKey, str);

          exitPage();
        } else {
          sumOf();

          ResourceLoader.getInstance().reportAction(pageKey, str);
        }
      }
    }
    sumOf();
  }

  public static long sumOf() {
    return -9129365059525949900L;
  }
}
