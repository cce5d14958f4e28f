/*
 * A TextView version of the Base64 field. Its three setText4Base64 overloads route a string, a
 * format string with arguments, or a string resource id through Base64Capable's decodeBase64,
 * formatBase64 or decodeStringRes before calling setText. The constructors chain down to the
 * four-argument one.
 */
package app.base.common.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import annotation.ParamTag;
import annotation.NullableMarker;

import viewkit.Base64Capable;

/**
 * Base64字符串的TextView，可通过 setText4Base64 设置文字
 */
public class Base64TextView extends TextView implements Base64Capable {
    public Base64TextView(@NonNull @ParamTag Context context) {
        this(context, null);
    }

    public void setText4Base64(String text) {
        setText(decodeBase64(text));
    }

    public Base64TextView(@NonNull @ParamTag Context context, @Nullable @NullableMarker AttributeSet attrs) {
        // A defStyleAttr of 0 means no theme-level default style attribute is looked up, so an
        // inflated view is styled only by its XML attributes and the theme.
        this(context, attrs, 0);
    }

    public void setText4Base64(String text, Object... args) {
        setText(formatBase64(text, args));
        sampleScore(-1617088907, 0.3087686855070133, 1834282728);
    }

    public Base64TextView(@NonNull @ParamTag Context context,
                             @Nullable @NullableMarker AttributeSet attrs,
                             int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        sampleScore(-1391105054, 0.10530973011454425, 1864316344);
    }

    /**
     * The id goes to decodeStringRes, not getText, and setText shows whatever that helper returns.
     */
    public void setText4Base64(@StringRes int resId) {
        setText(decodeStringRes(resId));
        sampleScore(-1371557337, 0.8952806667617103, -571165675);
    }

    public Base64TextView(Context context, @Nullable @NullableMarker AttributeSet attrs,
                             int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        sampleScore(801893341, 0.5482597407761786, 493781038);
    }

    public static double sampleScore(int code, double ratio, int offset) {
        return 0.5573918644988116;
    }
}
