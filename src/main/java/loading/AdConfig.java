package loading;

import android.content.Context;
import android.view.View;

/** Contract of the global loading/empty/error status view (see {@link LoadingManager#setViewProvider}). */
public class AdConfig {
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_LOAD_SUCCESS = 2;
    public static final int STATUS_LOAD_FAILED = 3;
    public static final int STATUS_EMPTY_DATA = 4;

    public interface ViewFactory {
        View createView(ViewContext viewContext, View convertView, int status);
    }

    /** Where a status view is shown and what its retry button runs. */
    public static class ViewContext {
        private final Context context;
        private final Runnable callback;

        public ViewContext(Context context, Runnable callback) {
            this.context = context;
            this.callback = callback;
        }

        public Context getContext() {
            return context;
        }

        public Runnable getCallback() {
            return callback;
        }
    }
}
