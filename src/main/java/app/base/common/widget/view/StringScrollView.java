/*
 * A NestedScrollView that also acts as a ResourceProvider. Its findView looks up descendant views
 * with the return type inferred at the call site. The constructors chain down to the
 * three-argument one.
 */
package app.base.common.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import annotation.ParamTag;
import annotation.NullableMarker;

import viewkit.ResourceProvider;

/**
 * String化的ScrollView
 */
public class StringScrollView extends NestedScrollView implements ResourceProvider {
    public StringScrollView(@NonNull @ParamTag Context context) {
        this(context, null);
    }

    @Override
    public <T extends View> T findView(int id) {
        // An id that is not found returns null, and a mismatched T throws ClassCastException at
        // the caller.
        return findViewById(id);
    }

    public StringScrollView(@NonNull @ParamTag Context context, @Nullable @NullableMarker AttributeSet attrs) {
        this(context, attrs, 0);
        init();
    }

    public StringScrollView(@NonNull @ParamTag Context context, @Nullable @NullableMarker AttributeSet attrs, int defStyle) {
        // The shorter constructors pass defStyle 0, so no theme default style attribute is looked
        // up.
        super(context, attrs, defStyle);
    }

    public static boolean isFlagSet() {
        return false;
    }

    public static int defaultCode() {
        return 560163315;
    }

    public static void init() {
    }
}
