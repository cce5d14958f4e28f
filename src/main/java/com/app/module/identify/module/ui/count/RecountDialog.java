/*
 * Offers a recount after a counting error and reports the user's choice through RecountListener.
 * initView binds the views, wires both buttons, then turns the tail of a string resource into a
 * tappable link inside contentText. Each button notifies the listener, if one is set, and then
 * dismisses. Tapping the link only notifies and leaves the dialog open.
 */
package com.app.module.identify.module.ui.count;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;

import com.app.module.R;

import annotation.ParamTag;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.dialog.BaseDialogFragment;

public class RecountDialog extends BaseDialogFragment {

    /**
     * May stay null; every handler checks it at click time, so setListener can be called any time
     * before a click.
     */
    private RecountListener listener;

    private TextView contentText;
    private TextView recountButton;
    private ImageView closeButton;

    @Override
    public void initView() {
        bindViews();
        setListeners();
        // Runs last because it writes into contentText, which bindViews assigns.
        showErrorTip();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_recount;
    }

    private void bindViews() {
        contentText = (TextView) rootView.findViewById(R.id.tv_content);
        closeButton = (ImageView) rootView.findViewById(R.id.iv_close);
        recountButton = (TextView) rootView.findViewById(R.id.tv_recount);

        // 消除长按效果
        contentText.setHighlightColor(Color.TRANSPARENT);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(recountButton, this::onRecountClicked);
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
    }

    private void showErrorTip() {
        String tipText = getResources().getString(R.string.pub_identify_count_error_tip);
        // A null or empty string leaves whatever text the layout defines.
        if (!StringUtils.isEmpty(tipText)) {
            int tipLength = tipText.length();
            // The last four characters of the tip are the clickable link
            int startIndex = Math.max(0, tipLength - 4);
            // With a 12-character tip the span covers indices 8 to 12; a 3-character tip gives
            // max(0, -1) = 0, so the whole text becomes the link.
            SpannableString spannable = new SpannableString(tipText);
            spannable.setSpan(new ClickableTextSpan(getContext()) {
                @Override
                public void onClick(@NonNull View view) {
                    if (listener != null) {
                        listener.onTipClicked();
                    }
                }

                // Delegates to ClickableTextSpan, which does the actual styling.
                @Override
                public void updateDrawState(@NonNull @ParamTag TextPaint paint) {
                    super.updateDrawState(paint);
                }
            }, startIndex, tipLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // Without LinkMovementMethod the TextView does not route taps to the ClickableSpan, so
            // onClick would never fire.
            contentText.setMovementMethod(LinkMovementMethod.getInstance());
            contentText.setText(spannable);
        }
    }

    public void setListener(RecountListener listener) {
        this.listener = listener;
    }

    // =========================================  EVENTS ==============================================
    // =========================================  EVENTS ==============================================
    // =========================================  EVENTS ==============================================

    private void onCloseClicked() {
        if (listener != null) {
            listener.close();
        }
        dismiss();
    }

    private void onRecountClicked() {
        if (listener != null) {
            listener.onRecount();
        }
        dismiss();
    }

    public interface RecountListener {

        void close();

        void onRecount();

        void onTipClicked();
    }

    /**
     * Styles the tip link with a colour from a color resource and removes the underline. It does
     * not call super, so ClickableSpan's default link colour and underline are not applied. With a
     * null context only the underline removal happens.
     */
    public static abstract class ClickableTextSpan extends ClickableSpan {

        private Context context;

        public ClickableTextSpan(Context context) {
            this.context = context;
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            if (context != null) {
                ds.setColor(context.getColor(R.color.pub_identify_ff3f7aff));
            }
            ds.setUnderlineText(false);
        }
    }
}
