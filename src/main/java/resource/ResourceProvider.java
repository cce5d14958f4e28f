package resource;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

/**
 * A fragment that sets texts of its views and reads its strings; TextViewHelper and StringHelper do the work.
 */
public interface ResourceProvider {
    Resources provideResources();

    <T extends View> T findView(int viewId);

    String getStringText(int resId);

    String getLocalizedString(String key);

    String getStringWithFallback(boolean isEnglish, String englishText, String chineseText);

    String formatString(String template, Object... args);

    TextView setTextView(int viewId, CharSequence text);

    TextView setTextViewText(int viewId, String text);

    TextView setTextViewRes(int viewId, int stringResId);

    TextView setTextViewFormat(int viewId, String template, Object... args);
}
