/*
 * Fragment for the text that becomes a QR code: once the layout exists it binds the input field
 * and clear button, then forwards every edit to the hosting activity when that host is a
 * CreateQrCodeActivity. The host can also read the current text on demand through getInputText.
 */
package app.tools.main.ui.main.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import app.common.pub.ui.base.BaseFragment;
import com.obmeren.identify.R;
import valnorel.oadf9.vlqrtaebw0.umcgkj4.vlqrtaebw0.tkswblmt1.qrcode.CreateQrCodeActivity;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 创建二维码内容
 */

public class QrCodeContentFragment extends BaseFragment {

    private EditText inputView; //输入框
    private ImageView clearButton; //清除按钮

    private void initViews() {
        inputView = (EditText) findViewById(R.id.et_content);
        clearButton = (ImageView) findViewById(R.id.iv_delete);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_qr_code_content;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Views must be bound first, because both listeners dereference the fields.
        initViews();
        initListeners();
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(clearButton, () -> {
            clearInput();
        });
        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    // Only a CreateQrCodeActivity host is told; when detached or under another
                    // host the edit is dropped. The untrimmed text is passed.
                    if (getActivity() != null && getActivity() instanceof CreateQrCodeActivity) {
                        ((CreateQrCodeActivity) getActivity()).onInputChanged(s.toString());
                    }
                }
            }
        });
    }

    private void clearInput() {
        // Setting empty text fires afterTextChanged, so clearing also sends an empty string to the
        // host.
        inputView.setText("");
    }

    public String getInputText() {
        // Null before the views are bound, otherwise trimmed, e.g. "  abc " gives "abc".
        return inputView != null ? inputView.getText().toString().trim() : null;
    }


    public interface TextChangeListener {
        void onInputChanged(String content);
    }

}
