/*
 * Lays an ImageView, loaded from the address given to setUrl, over a tab view and removes it
 * again. show only attaches when the tab is a ViewGroup and the image has no parent yet, so
 * repeated show calls add it once. dismiss detaches it from whatever parent holds it.
 */
package badge;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import vch.qqf.common.utils.QfqImageUtil;

/**
 * The animated badge ("角标") of a bottom tab: an image from the badge address laid over the tab.
 */
public class DotBadge {
    private final ImageView view;
    private final String visible;
    private String url;

    public DotBadge(Context context, String visible) {
        this.view = new ImageView(context);
        this.visible = visible;
    }

    public DotBadge setUrl(String url) {
        this.url = url;
        return this;
    }

    public void show(View tab) {
        if (!(tab instanceof ViewGroup) || view.getParent() != null) {
            return;
        }
        ((ViewGroup) tab).addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        QfqImageUtil.load(view, url);
    }

    public void dismiss() {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
