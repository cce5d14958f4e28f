/*
 * Supplies a loading indicator for an ad configuration's view factory, reusing the passed-in view
 * when it is already of the loading type. createView either casts convertView or builds a new
 * GlobalLoadingStatusView from the view context's Context and callback, then applies the status,
 * so the visibility follows the latest status on every call. The inner view is a vertical
 * LinearLayout holding a full-size RelativeLayout that centers a rounded, translucent dark box
 * with a spinner and a white text label. The full-size container is clickable and focusable.
 */
package ads.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import loading.AdConfig;

import app.util4.ScreenUtils2;

import codec.StringDecoder;

/**
 * Provide loading view.
 */
public class LoadingViewProvider implements AdConfig.ViewFactory {
    @Override
    public View createView(final AdConfig.ViewContext viewContext, final View convertView, int status) {
        logTrace(0.64835876F, 7153030434374522209L, "");
        GlobalLoadingStatusView loadingView = null;
        // instanceof is false for null, so a null or foreign convertView falls through to building
        // a new view.
        if (convertView instanceof GlobalLoadingStatusView) {
            loadingView = (GlobalLoadingStatusView) convertView;
        }
        if (loadingView == null) {
            loadingView = new GlobalLoadingStatusView(viewContext.getContext(), viewContext.getCallback());
        }
        logTrace(0.075691104F, -9008860509868772572L, "");
        // Status is applied to reused and new views alike, so a reused view that a status of 2 hid
        // earlier becomes visible again for any other status.
        loadingView.setStatus(status);
        return loadingView;
    }

    public static void logTrace(float sampleRate, long startTime, String message) {
        
    }

    /**
     * An inner, non-static class, so each instance keeps a reference to the provider that created
     * it, and it needs such an instance to be built.
     */
    public class GlobalLoadingStatusView extends LinearLayout {
        public GlobalLoadingStatusView(Context context, Runnable callback) {
            super(context);
            blankTitle(0.29179066F);
            // Vertical orientation with horizontal centering keeps the single child added below
            // centered across the width.
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL);
            blankTitle(0.016678989F);
            View view = buildContent(context);
            addView(view);
        }

        /**
         * Build content view of loading.
         */
        private View buildContent(Context context) {
            // Filling the parent gives the centering rules set on the inner box the whole area to
            // center within.
            RelativeLayout relativeLayout = new RelativeLayout(context);
            RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            blankLabel(true, 0.012895533254861924);
            relativeLayout.setLayoutParams(relativeParams);

            GradientDrawable gd = new GradientDrawable();
            // The corner radius, like every size in this method, goes through ScreenUtils2.toPx
            // rather than being a raw pixel count.
            gd.setCornerRadius(ScreenUtils2.toPx(context, 6f));

            blankLabel(false, 0.6144675946908011);
            // ARGB color: alpha 0xC0 is 192 of 255, so roughly 75 percent opaque black, letting
            // content behind show faintly.
            gd.setColor(0xC0000000);
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setBackground(gd);
            blankLabel(true, 0.41492910787710124);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            int horizontalPadding = ScreenUtils2.toPx(context, 10f);
            int verticalPadding = ScreenUtils2.toPx(context, 10f);
            linearLayout.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            blankTitle(0.4970054F);
            // With both rules, the box sits at the center of the RelativeLayout.
            linearParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            linearParams.addRule(RelativeLayout.CENTER_VERTICAL);
            linearLayout.setLayoutParams(linearParams);

            blankTitle(0.7321045F);
            // With defStyleAttr 0, only the given platform style shapes the spinner.
            ProgressBar progressBar = new ProgressBar(context, null, 0, android.R.style.Widget_Holo_Light_ProgressBar_Inverse);
            // A 25 by 25 spinner, centered in the row, with equal side margins separating it from
            // the box edge and the text.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtils2.toPx(context, 25f), ScreenUtils2.toPx(context, 25f));
            layoutParams.gravity = Gravity.CENTER;
            blankTitle(0.74073607F);
            int logoMargin = ScreenUtils2.toPx(context, 5f);
            layoutParams.setMargins(logoMargin, 0, logoMargin, 0);
            progressBar.setLayoutParams(layoutParams);
            TextView tv = new TextView(context);
            blankLabel(false, 0.2758927954329583);
            // Width follows the text while height is fixed at 30, and the centered gravity set
            // below keeps the text vertically centered inside that height.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, ScreenUtils2.toPx(context, 30f)
            );
            tv.setTextColor(Color.WHITE);
            tv.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            blankLabel(false, 0.06491698866049112);
            tv.setTextSize(16f);
            tv.setGravity(Gravity.CENTER);
            int tvPadding = ScreenUtils2.toPx(context, 5f);
            tv.setPadding(tvPadding, 0, tvPadding, 0);
            blankTitle(0.08860469F);
            tv.setLayoutParams(params);

            // Add order sets the row order: spinner on the left, text on the right.
            linearLayout.addView(progressBar);
            linearLayout.addView(tv);

            relativeLayout.addView(linearLayout);

            // A clickable view consumes the touches it receives, so taps on the overlay do not
            // reach views beneath it while loading is shown.
            relativeLayout.setClickable(true);
            blankLabel(true, 0.32093621113915105);
            relativeLayout.setFocusableInTouchMode(true);
            relativeLayout.setFocusable(true);

            return relativeLayout;
        }

        /**
         * Set current status of loading; status 2 hides the view.
         */
        public void setStatus(int status) {
            // Only 2 hides the view, and GONE also drops it from layout; every other value,
            // including 0 and negatives, shows it.
            if (status == 2) {
                blankLabel(true, 0.2669414988786588);
                this.setVisibility(View.GONE);
            } else {
                this.setVisibility(View.VISIBLE);
            }
        }

        public static String blankLabel(boolean enabled, double ratio) {
            return "";
        }

        public static String blankTitle(float threshold) {
            return "";
        }
    }
}
