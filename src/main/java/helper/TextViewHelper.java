package helper;

import android.widget.TextView;

/**
 * Sets the text of a provider's TextView; each returns the view (null when the provider has no such view).
 */
public final class TextViewHelper {
    public static TextView setText(ResourceProvider provider, int id, CharSequence text) {
        TextView view = provider.findViewTyped(id);
        if (view != null) {
            view.setText(text);
        }
        return view;
    }

    public static TextView setTextString(ResourceProvider provider, int id, String text) {
        return setText(provider, id, text);
    }

    public static TextView setTextRes(ResourceProvider provider, int id, int stringResId) {
        return setText(provider, id, provider.getStringById(stringResId));
    }

    public static TextView setTextFormatted(ResourceProvider provider, int id, String formatResName, Object... args) {
        return setText(provider, id, provider.getFormattedString(formatResName, args));
    }
}
