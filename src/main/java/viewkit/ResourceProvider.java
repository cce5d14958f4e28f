package viewkit;

import android.view.View;

/**
 * A view that finds its child views by id.
 */
public interface ResourceProvider {
    <T extends View> T findView(int id);
}
