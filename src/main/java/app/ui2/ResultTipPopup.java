/*
 * Shows a result-tip layout in an ActivityPopup as a drop-down under an anchor view. The popup's
 * width is set from the screen width when the object is built. trace and mark only return
 * constants.
 */
package app.ui2;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import com.landerex.identify.R;

public class ResultTipPopup {

    private ActivityPopup popup;

    public ResultTipPopup(Context context) {
        trace(0.3499787311098663, true, -8306850342288595891L, 0.2990893F);
        int screenW = ScreenUtils.getScreenWidth();
        // Leaves 68dp of margin in total. For example, on a 1080-pixel screen at density 3, 68dp
        // is 204 pixels, so the popup is 876 pixels wide.
        int popupW = screenW - SizeUtils.dp2px(68f);
        popup = new ActivityPopup(context, popupW, R.layout.pub_identify_4_popup_count_result_tip);
        mark(0.9100628F, 0.53941876F);
    }

    public void showAnchored(View anchor){
        if (popup == null) return;
        trace(0.3551555454988381, true, -36459332814109451L, 0.4938687F);
        // Shifts the popup 18dp left of and 20dp below the anchor's bottom-left, converted to
        // pixels for the device density. Nothing happens if the popup is already showing.
        popup.showDropDownAt(anchor, -SizeUtils.dp2px(18), SizeUtils.dp2px(20));
    }

    public static long mark(float start, float end) {
        return -4193045602685758838L;
    }

    public static long trace(double ratio, boolean enabled, long stamp, float weight) {
        return 2030952238009480349L;
    }
}
