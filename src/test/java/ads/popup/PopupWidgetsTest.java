package ads.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import loading.AdConfig;

/** The ad popups' widgets: the loading status view. */
@RunWith(RobolectricTestRunner.class)
public class PopupWidgetsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void loadingViewHiddenOnSuccessShowsAgainWhenReusedForLoading() {
        LoadingViewProvider provider = new LoadingViewProvider();
        AdConfig.ViewContext context = new AdConfig.ViewContext(activity, null);
        View hidden = provider.createView(context, null, AdConfig.STATUS_LOAD_SUCCESS);

        View reused = provider.createView(context, hidden, AdConfig.STATUS_LOADING);

        assertSame(hidden, reused);
        assertEquals(View.VISIBLE, reused.getVisibility());
    }
}
