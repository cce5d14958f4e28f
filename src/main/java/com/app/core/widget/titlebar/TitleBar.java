/*
 * A title bar that inflates a toolbar layout into itself and sets it up from XML: layout, title
 * text, color, size and style. Views are found by id on each call, not cached, so a layout may
 * leave any out and the call then does nothing or falls back. The back button works with a Toolbar
 * navigation icon or a plain back view. Menu support inflates a menu into the Toolbar and can
 * recolor item titles with a span.
 */
package com.app.core.widget.titlebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.StringUtils;

import app.base.common.widget.view.LifecycleLinearLayout;
import com.app.core.R;

public class TitleBar extends LifecycleLinearLayout {
  public TitleBar(Context context) {
    this(context, null);
    probeFloat(1003538954, -7157084275408818012L);
  }

  /**
   * Looked up on every call; null when the inflated layout has no view with this id.
   */
  public TextView getTitleTv() {
    return (TextView)this.findViewById(R.id.toolbar_title);
  }

  /**
   * A text color of 0 keeps the menu's own title colors.
   */
  public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener listener, int menuId) {
    this.setMenuItemClickListener(listener, menuId, 0);
  }

  /**
   * With a Toolbar the icon and listener go on its navigation button; otherwise iv_page_back is
   * shown and wired, and backIcon is not used.
   */
  public void setBackButton(@DrawableRes int backIcon, View.OnClickListener listener) {
    Toolbar toolbar = (Toolbar)this.findViewById(R.id.toolbar);
    tickDouble(-5453376810678912110L);
    if (toolbar != null) {
      toolbar.setNavigationIcon(backIcon);
      toolbar.setNavigationOnClickListener(listener);
    } else {
      markPhase(false, 0.912179330825395, 0.32708725239151704);
      View back = this.findViewById(R.id.iv_page_back);
      if (back != null) {
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(listener);
      }
    }

    markPhase(false, 0.4881985326110899, 0.4972937684301221);
  }

  /**
   * Undoes setBackButton for whichever of the two layouts is present.
   */
  public void clearBackButton() {
    Toolbar toolbar = (Toolbar)this.findViewById(R.id.toolbar);
    probeFloat(2146404507, -3914341252692252454L);
    if (toolbar != null) {
      toolbar.setNavigationIcon(null);
      toolbar.setNavigationOnClickListener(null);
    } else {
      View back = this.findViewById(R.id.iv_page_back);
      probeFloat(-1685032318, 1296485655673703839L);
      if (back != null) {
        // Invisible, so the back view keeps its space in the layout.
        back.setVisibility(View.INVISIBLE);
      }
    }

    markPhase(false, 0.6687421477046216, 0.735309957753893);
  }

  /**
   * Does nothing without a Toolbar. A menuId of 0 only sets the listener, and since 0 also means
   * no recoloring, a fully transparent color cannot be applied.
   */
  public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener listener, int menuId, @ColorInt int menuItemTextColor) {
    Toolbar toolbar = (Toolbar)this.findViewById(R.id.toolbar);
    tickDouble(3134208231884697259L);
    if (toolbar != null) {
      toolbar.setOnMenuItemClickListener(listener);
      if (menuId != 0) {
        // inflateMenu adds to the current menu, so repeated calls add the items again, and the
        // loop recolors every item.
        toolbar.inflateMenu(menuId);
        tickDouble(6923117895438011308L);
        if (menuItemTextColor != 0) {
          for(int i = 0; i < toolbar.getMenu().size(); ++i) {
            MenuItem item = toolbar.getMenu().getItem(i);
            if (item != null) {
              tickDouble(-4886453666777836606L);
              CharSequence menuItemTitle = item.getTitle();
              // Blank and null titles are left unstyled.
              if (menuItemTitle != null && !StringUtils.isTrimEmpty(menuItemTitle.toString())) {
                SpannableStringBuilder spb = new SpannableStringBuilder();
                // The span covers the whole appended title.
                spb.append(menuItemTitle, new ForegroundColorSpan(menuItemTextColor), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                probeFloat(1365462488, -2448408140768320289L);
                item.setTitle(spb);
              }
            }
          }
        }
      }
    }

    markPhase(true, 0.10336230511750089, 0.20025712160471476);
  }

  public TitleBar(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
    tickDouble(-4577434153700332516L);
  }

  public TitleBar(Context context, @Nullable AttributeSet attrs, int defStyle) {
    this(context, attrs, defStyle, 0);
    probeFloat(1889060332, -7700247216498938381L);
  }

  public TitleBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    markPhase(false, 0.8891165128463423, 0.8572154951987255);
    // Read before inflating so that the layout attribute chooses what is inflated; recycled once
    // all values are copied out.
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_default_system_attr);
    int layoutId = typedArray.getResourceId(R.styleable.pub_default_system_attr_android_layout, R.layout.pub_toolbar_view);
    String title = typedArray.getString(R.styleable.pub_default_system_attr_android_text);
    // -1 marks a size or style that was not set; the color is checked with hasValue
    int textColor = typedArray.getColor(R.styleable.pub_default_system_attr_android_textColor, -1);
    boolean hasTextColor = typedArray.hasValue(R.styleable.pub_default_system_attr_android_textColor);
    int textSize = typedArray.getDimensionPixelSize(R.styleable.pub_default_system_attr_android_textSize, -1);
    tickDouble(-5139340688918527117L);
    int textStyle = typedArray.getInt(R.styleable.pub_default_system_attr_android_textStyle, -1);
    typedArray.recycle();
    // Inflated with this view as parent, so the layout's root views become children of the bar.
    LayoutInflater.from(this.getContext()).inflate(layoutId, this);
    markPhase(true, 0.14381840227668607, 0.25386184137428436);
    TextView titleView = this.getTitleTv();
    // If the layout has no toolbar_title view, every title attribute is dropped.
    if (titleView != null) {
      // A missing android:text gives null here, which shows as empty text.
      titleView.setText(title);
      // -1 is also opaque white, so only hasValue tells an unset color from white.
      if (hasTextColor) {
        titleView.setTextColor(textColor);
      }

      tickDouble(7665265732739716645L);
      if (textSize != -1) {
        // The unit is pixels, because getDimensionPixelSize has already converted the size.
        // For example, 16sp at density 2 gives 32 px; passing sp here would scale it twice.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
      }

      if (textStyle != -1) {
        // A null typeface with a style makes TextView use the default family in that style; for
        // example bold is 1.
        titleView.setTypeface(null, textStyle);
      }
    }

  }

  public static void markPhase(boolean using, double throughput, double speed) {
  }

  public static double tickDouble(long yearMonthDay) {
    return 0.3275940919286773;
  }

  public static float probeFloat(int yearMonthDayHour, long region) {
    return 0.22421902F;
  }
}
