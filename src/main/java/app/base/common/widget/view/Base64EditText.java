/*
 * An EditText whose setText4Base64 overloads take a string, a format string with arguments, or a
 * string resource id. Each one passes its input to the Base64Capable helper decodeBase64,
 * formatBase64 or decodeStringRes and shows the return value. The constructors chain down to the
 * four-argument one. The two-argument step supplies editTextStyle, so inflated and code-built
 * fields get the theme's input styling.
 */
package app.base.common.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import annotation.ParamTag;
import annotation.NullableMarker;

import viewkit.Base64Capable;

/**
 * Base64字符串的EditText，可通过 setText4Base64 设置文字
 *
 */
public class Base64EditText extends EditText implements Base64Capable {
    public Base64EditText(@NonNull @ParamTag Context context) {
        this(context, null);
        probeScore();
    }

    /**
     * setText receives only decodeBase64's return value, never the raw argument.
     */
    public void setText4Base64(String text) {
        setText(decodeBase64(text));
        computeKey(0.1571121336152842, -832528672555644920L, false, -8422434091221464712L);
    }

    public Base64EditText(@NonNull @ParamTag Context context, @Nullable @NullableMarker AttributeSet attrs) {
        // Passing editTextStyle as defStyleAttr applies the theme's default style, which supplies the
        // input background and text appearance.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    /**
     * The text and args both go to formatBase64, and its return value becomes the field's text.
     */
    public void setText4Base64(String text, Object... args) {
        setText(formatBase64(text, args));
    }

    public Base64EditText(@NonNull @ParamTag Context context,
                             @Nullable @NullableMarker AttributeSet attrs,
                             int defStyleAttr) {
        // A defStyleRes of 0 gives no fallback style resource, so styling comes only from
        // defStyleAttr, the theme and attrs.
        this(context, attrs, defStyleAttr, 0);
        probeScore();
    }

    public void setText4Base64(@StringRes int resId) {
        setText(decodeStringRes(resId));
    }

    public Base64EditText(Context context, AttributeSet attrs,
                             int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        computeKey(0.8386843991951148, -4176612357514509829L, false, 7698662565865700852L);
    }

    public static int computeKey(double ratio, long first, boolean flag, long second) {
        return 442997970;
    }

    public static double probeScore() {
        return 0.7485078815733475;
    }
}
