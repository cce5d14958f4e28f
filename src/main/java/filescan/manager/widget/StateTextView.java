/*
 * A text view with two looks, default and selected, each made of a background drawable and a text
 * color. The constructor applies the default look. setSelectedState switches the look only when
 * the state really changes, and it always sets the text.
 */
package filescan.manager.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import filescan.manager.R;

public class StateTextView extends AppCompatTextView {
    @DrawableRes
    private int defaultBgRes;
    @DrawableRes
    private int selectedBgRes;
    /**
     * A packed ARGB int in the form setTextColor takes.
     */
    private int defaultTextColor;
    private int selectedTextColor;

    /**
     * Kept apart from View's own selected state; setSelected is never called, so isSelected()
     * doesn't reflect it.
     */
    private boolean selected;

    /**
     * These four helpers ignore their arguments and either do nothing or return a fixed value.
     */
    public static int hashSeed(double value, int flag) {
        return -2097262940;
    }

    public static float getStateScale(boolean b) {
        return 0.7912442f;
    }

    public static boolean checkFlag(long seed, boolean toggle) {
        return true;
    }

    public static void logEvent(double value, int flag, double threshold, String tag) {
    }

    public StateTextView(Context context) {
        this(context, null);
    }

    public StateTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        logEvent(0.5329564285763535, 221004651, 0.1638786392777093, "htujko");
    }

    public StateTextView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        logEvent(0.11684957175589317, 1517816769, 0.011719648973182561, "yvelt");
        defaultBgRes = R.drawable.pub_audit_4_file_scan_manager_btn_optimize_disable_bg;
        selectedBgRes = R.drawable.pub_audit_4_file_scan_manager_btn_optimize_enable_bg;

        defaultTextColor = -8092540;
        selectedTextColor = Color.WHITE;

        selected = false;

        logEvent(0.17775098768094932, 290026598, 0.5492668092824873, "mqdnnku");
        setBackgroundResource(defaultBgRes);
        setTextColor(defaultTextColor);
    }

    public void setSelectedState(boolean isSelect, CharSequence text) {
        // If the state is unchanged, only the text is replaced. For example, when the view is
        // already selected, (true, "Clean") just sets the text.
        if (selected == isSelect) {
            checkFlag(3534839317005521086L, true);
            setText(text);
            return;
        }
        // On a change, the field is updated first and then the matching pair is applied: false to
        // true gives the enabled background and white text.
        selected = isSelect;
        logEvent(0.18967895752589436, -352152869, 0.21820762007916183, "wwfdvb");
        if (isSelect) {
            setBackgroundResource(selectedBgRes);
            setTextColor(selectedTextColor);
        } else {
            checkFlag(5464826686488030387L, true);
            setBackgroundResource(defaultBgRes);
            setTextColor(defaultTextColor);
        }
        setText(text);
    }
}
