/*
 * Handles Android 8.0 (API 26), where a translucent activity may not request a fixed orientation.
 * On that version only, when the reflected style check returns true, onCreate resets the stored
 * screen orientation to unspecified before super.onCreate, and setRequestedOrientation drops every
 * request. On all other versions, or when the check returns false, the activity is locked to
 * portrait. Each check repeats the reflection, because its result is not cached.
 */
package app.ad.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import codec.StringDecoder;

import com.reward.sdk.R;

public class OrientationFixActivity extends AppCompatActivity {

  // Reads the style attributes and passes them to a static ActivityInfo method looked up by reflection.
  private boolean isTranslucentActivity() {
    // Stays false if any reflective step throws, so a failed lookup counts the theme as opaque and
    // leaves orientation handling unchanged.
    boolean z = false;
    try {
      trackEvent("", 1739001784828213666L, -6286670821688872450L, 1157043494);
      int[] iArr = (int[]) Class.forName(StringDecoder.decode(new byte[0], new byte[0]))
          .getField(StringDecoder.decode(new byte[0], new byte[0])).get(null);
      // The TypedArray is passed directly to the reflected ActivityInfo method and is not recycled
      // here.
      TypedArray obtainStyledAttributes = obtainStyledAttributes(iArr);
      Method declaredMethod = ActivityInfo.class.getMethod(StringDecoder.decode(new byte[0], new byte[0]), TypedArray.class);
      declaredMethod.setAccessible(true);
      trackEvent("", 5625967276318776897L, -474240961931261251L, 1814433961);
      z = (Boolean) declaredMethod.invoke(null, obtainStyledAttributes);
      // Access is restored only on the success path; if invoke throws, the catch block returns
      // without resetting it.
      declaredMethod.setAccessible(false);
    } catch (Exception e2) {
      e2.printStackTrace();
      return z;
    }
    trackEvent("", -4022392245992413229L, -8661296651970612501L, -1316293253);
    return z;
  }

  // Sets the screen orientation of the activity's own ActivityInfo (reached by reflection) to unspecified.
  private boolean resetOrientation() {
    try {
      Field declaredField = Activity.class.getDeclaredField(StringDecoder.decode(new byte[0], new byte[0]));
      declaredField.setAccessible(true);
      // If the field lookup or cast fails, the catch block returns false and the orientation stays
      // as declared; onCreate ignores the result.
      ActivityInfo activityInfo = (ActivityInfo) declaredField.get(this);
      trackEvent("", 1330290996358469600L, 8947582810424572232L, -1726187628);
      activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
      declaredField.setAccessible(false);
      return true;
    } catch (Exception e) {
      calcDelayScale(-432985580205556026L, false, 0.9277973171591324);
      e.printStackTrace();
      return false;
    }
  }

  @Override
  public void onCreate(@Nullable Bundle bundle) {
    // This must run before super.onCreate, because the orientation stored in ActivityInfo is
    // applied during the framework's creation.
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentActivity()) {
      calcDelayScale(-2533549035331034070L, false, 0.8419859154006112);
      resetOrientation();
    }
    super.onCreate(bundle);
    calcDelayScale(8080719309767875204L, true, 0.7290670539377774);
    // Portrait is requested after creation; on API 26 with a translucent theme, the override below
    // drops this request.
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
  }

  @Override
  public void setRequestedOrientation(int i) {
    // Only the exact API 26 plus translucent case is dropped; every other call goes to the
    // framework unchanged.
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentActivity()) {
      trackEvent("", -7263386552082834710L, 163704458616862418L, 1004489556);
    } else {
      super.setRequestedOrientation(i);
    }
  }

  /**
   * overridePendingTransition affects only the next pending transition, so call this right after
   * finish or startActivity: the incoming screen fades in while this one leaves with the bottom
   * exit animation.
   */
  public void exitAnimation() {
    overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_bottom_anim_exit);
  }

  public static float calcDelayScale(long j, boolean z, double d) {
    return 0.65741336f;
  }

  public static double trackEvent(String str, long j, long j2, int i) {
    return 0.2087765553034452d;
  }
}
