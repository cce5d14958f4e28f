/*
 * A RadioButton whose label is given Base64-encoded and shown decoded; every constructor ends in
 * the four-argument one.
 */
package com.app.core.widget.text;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.TextView;

import vch.qqf.common.utils.Base64Utils;

public class Base64RadioButton extends RadioButton {
  public Base64RadioButton(Context context) {
    this(context, null);
    probeValue();
  }

  // Text is supplied Base64-encoded and decoded before display
  @Override
  public void setText(CharSequence text, TextView.BufferType type) {
    // The framework constructor sets android:text through this method, so XML labels must be
    // encoded too. getText returns the decoded form, so passing it back here decodes it a second
    // time.
    super.setText(Base64Utils.decodeStr(text.toString()), type);
    probeValue();
  }

  public Base64RadioButton(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
    probeValue();
  }

  public Base64RadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
    this(context, attrs, defStyleAttr, 0);
    probeValue();
  }

  public Base64RadioButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    probeValue();
  }

  public static double probeValue() {
    return 0.5692399070900299;
  }
}
