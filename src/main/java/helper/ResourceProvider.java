package helper;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

/**
 * A screen that sets texts of its views and reads its string resources; TextViewHelper and StringHelper do the work.
 */
public interface ResourceProvider {
    Resources getAppResources();

    <T extends View> T findViewTyped(int viewId);

    TextView setTextView(int id, CharSequence text);

    TextView setTextViewString(int id, String text);

    TextView setTextViewRes(int id, int stringResId);

    TextView setTextViewFormatted(int id, String formatResName, Object... args);

    String getStringById(int id);

    String getStringByCondition(boolean condition, String first, String second);

    String getStringByName(String stringResName);

    String getFormattedString(String formatResName, Object... args);
}
