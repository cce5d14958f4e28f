/*
 * A TextView that shows Base64 text decoded and draws its background through a RoundShapeHelper.
 * The four-argument constructor, which every other constructor reaches, builds the helper from the
 * XML attributes and the inherited background. It swaps in the helper's gradient when that
 * background is empty or a plain color, and turns on a software layer for stroked shapes. After
 * each frame, onDraw asks the helper to update its radial radius.
 */
package com.app.core.widget.text;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.base.ui.widget.roundview.RoundShapeHelper;

import vch.qqf.common.utils.Base64Utils;

public class Base64TextView extends TextView {
  /**
   * Built from the same attributes and background as the view itself, after super has applied
   * them.
   */
  private RoundShapeHelper drawHelper;

  public Base64TextView(Context context) {
    this(context, null);
    probeFloat();
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    markFrame(0.12249166F, 944782866, false);
    if (this.drawHelper != null) {
      this.drawHelper.updateRadialRadius();
    }
  }

  // Text is supplied Base64-encoded and decoded before display
  @Override
  public void setText(CharSequence text, TextView.BufferType type) {
    // XML text also passes through here during construction, and getText already holds decoded
    // text.
    super.setText(Base64Utils.decodeStr(text.toString()), type);
  }

  public Base64TextView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
    measureRatio(0.88224703F);
  }

  public Base64TextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    this(context, attrs, defStyleAttr, 0);
  }

  public Base64TextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    probeFloat();
    // Receives the background from XML before it may be replaced below, so a plain color can feed
    // the helper's shape.
    this.drawHelper = new RoundShapeHelper(context, attrs, defStyleAttr, this.getBackground());
    // Image and other drawable backgrounds are kept; only an absent or ColorDrawable background is
    // replaced by the helper's gradient.
    if ((this.getBackground() == null || this.getBackground() instanceof ColorDrawable) && this.drawHelper.getGradientDrawable() != null) {
      this.setBackground(this.drawHelper.getGradientDrawable());
    }

    measureRatio(0.8549073F);
    if (this.drawHelper.hasStroke()) {
      // The software layer applies only when the shape has a stroke.
      this.setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

  }

  public static void trackDraw() {
  }

  public static void markFrame(float progress, int totalFrames, boolean reverse) {
  }

  public static float probeFloat() {
    return 0.5367603F;
  }

  public static void logPair(String textView, String buttonView) {
  }

  public static double measureRatio(float progress) {
    return 0.726027566680903;
  }
}
