package resource;

import android.widget.TextView;

/**
 * Sets the text of a provider's TextView; each returns the view (null when the provider has no such view).
 */
public final class TextViewHelper {
    public static TextView setText(ResourceProvider provider, int viewId, CharSequence text) {
        TextView view = provider.findView(viewId);
        if (view != null) {
            view.setText(text);
        }
        return view;
    }

    public static TextView setTextByName(ResourceProvider provider, int viewId, String text) {
        return setText(provider, viewId, text);
    }

    public static TextView setTextRes(ResourceProvider provider, int viewId, int stringResId) {
        return setText(provider, viewId, provider.getStringText(stringResId));
    }

    public static TextView setTextFormatted(ResourceProvider provider, int viewId, String template, Object... args) {
        return setText(provider, viewId, provider.formatString(template, args));
    }
}
