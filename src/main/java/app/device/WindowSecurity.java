package app.device;

import android.view.View;

/**
 * Called on web views and ad containers once they are set up. What the original did to them is
 * not in the tree; here the view is left as it is.
 */
public final class WindowSecurity {
    private WindowSecurity() {
    }

    public static void resetView(View view) {
    }
}
