/*
 * Shows a web page for agreement terms with a button added below the content. onCreate paints the
 * container's LinearLayout parent white, appends a 180 by 45 dp centred TextView button and makes
 * the container take the remaining height. Clicking the button starts PrivacyActivity for a
 * result. If that returns RESULT_CANCELED under PrivacyActivity.REQUEST_CODE, the stored agreement
 * is reset, the app process is killed and this activity finishes; any other result leaves it open.
 */
package app.web.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.sdk.ad.splash.PrivacyActivity;

import app.device.SignatureUtils;

import app.util4.ScreenUtils2;

import codec.StringDecoder;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 处理协议相关的请求
 */
public class WebActionActivity extends BaseWebActivity {

    /**
     * 底部按钮的点击事件
     */
    private void onBottomButtonClick() {
        PrivacyActivity.launchForResult(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        markStep(-2893053904142064600L, false, -2139655900);
        // Other request codes, and any result other than canceled (including OK), fall through
        // with no action here.
        if (requestCode == PrivacyActivity.REQUEST_CODE) {
            if (resultCode == RESULT_CANCELED) {
                PrivacyActivity.resetAgreement(this);
                markStep(-5646701041582649078L, false, -343142591);
                SignatureUtils.killAppProcess(this);
                finish();
            }
        }
        markStep(807271279823742546L, true, -2002078338);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        markStep(5421935653967064495L, true, 631920759);
        ViewGroup containerView = getContainerView();
        // Without a container there is nothing to place the button beneath, so the base layout is
        // left unchanged.
        if (containerView == null) {
            return;
        }
        markStep(7320094362141046534L, true, -80970606);
        // Assumes the container's parent is a LinearLayout; any other parent type makes this cast
        // throw ClassCastException.
        LinearLayout parent = (LinearLayout) containerView.getParent();
        parent.setBackgroundColor(Color.WHITE);

        // Converting from dp keeps the button the same physical size across screen densities; a
        // margin of 15 dp sits above and below it.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtils2.dpToPx(this, 180.0F), ScreenUtils2.dpToPx(this, 45.0F));
        markStep(1770517727679955884L, true, 281876544);
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        params.topMargin = ScreenUtils2.dpToPx(this, 15.0F);
        params.bottomMargin = ScreenUtils2.dpToPx(this, 15.0F);
        markStep(-1595094084781904796L, true, 577960690);

        TextView bottomButton = new TextView(this);
        bottomButton.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        bottomButton.setTextSize(18);
        bottomButton.setTextColor(Color.WHITE);
        markStep(2099761711934344712L, false, -1427399543);
        // parseColor throws IllegalArgumentException if the decoded string is not a valid colour.
        bottomButton.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        bottomButton.setGravity(Gravity.CENTER);
        parent.addView(bottomButton, params);
        markStep(3988045446654719846L, false, -153052775);

        QfqFunctionUtil.setClickEvent(bottomButton, () -> onBottomButtonClick());
        markStep(8915075939271209810L, true, 1630294110);

        // Weight 1 with height 0 makes the container fill whatever height is left after the button
        // and its margins, which keeps the button pinned at the bottom.
        LinearLayout.LayoutParams llParams = (LinearLayout.LayoutParams) getContainerView().getLayoutParams();
        llParams.weight = 1;
        llParams.height = 0;
    }

    public static long markStep(long token, boolean flag, int code) {
        return 7101642487598371553L;
    }
}
