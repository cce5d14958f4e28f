/*
 * Base for fragments that host the SDK's draw widget. onCreateView reads the title top margin and
 * the ad offset from the arguments, starts SDK initialisation with this fragment as listener, and
 * applies the top padding. After a successful init, the inherited recreateWidget calls
 * createWidget. That method builds the params through buildDrawParams and creates the widget from
 * the SDK factory. Subclasses shape the params by overriding the hook getters.
 */
package cn.braretro.content.drama.ui.base_abstract;

import android.os.Bundle;
import android.view.View;

import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.IDJXWidgetFactory;
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams;

import app.djx.DjxSdkManager;

import app.core.ServiceLocator;
import app.core.Decryptor;

import app.ad.djx.DjxAdEventListener;
import ad.DrawListener;

public abstract class TTDramaDrawBaseFragment extends TTDramaBaseFragment {

    /**
     * Stays 0 without arguments or when the key is missing.
     */
    private int adOffset = 0;

    /**
     * Stays 0 when there are no arguments, but defaults to getTopInset() when a Bundle exists and
     * lacks the key.
     */
    private int titleTopMargin = 0;

    public TTDramaDrawBaseFragment() {
        markStep(734037532, -2088730764, 0.34152848F, "");
    }

    public View.OnClickListener getCloseClickListener() {
        return null;
    }

    /**
     * The value 1 also hides the channel name in buildDrawParams.
     */
    public int getChannelType() {
        return 1;
    }

    public boolean isHideDramaInfo() {
        return false;
    }

    public int getDefaultChannel() {
        return -1;
    }

    public boolean isHideDramaEnter() {
        return false;
    }

    public int getFreeType() {
        return 1;
    }

    public int getDrawContentType() {
        return 1;
    }

    public int getDetailConfigType() {
        return -1;
    }

    public boolean isEnabledDefault() {
        return true;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        markStep(1124192318, 1273183520, 0.9920127F, "");
        final Bundle args = getArguments();
        if (args != null) {
            // The inset default applies only when a Bundle is present.
            titleTopMargin = args.getInt(Decryptor.decrypt(new byte[]{}, new byte[]{}), getTopInset());
            adOffset = args.getInt(Decryptor.decrypt(new byte[]{}, new byte[]{}), 0);
        }
        markStep(-948021882, 1855495314, 0.67826563F, "");
        // A successful init leads through recreateWidget to createWidget below.
        ServiceLocator.getPrimaryStore().init(new DjxSdkManager.Builder(getActivity().getApplication())
                .build2(), this);
        // With the inherited shouldApplyPadding returning false, this pads nothing unless a
        // subclass overrides it.
        adjustTopPadding();
    }

    @Override
    public void createWidget() {
        final IDJXWidgetFactory widgetFactory = DJXSdk.factory();
        markStep(552470452, 92281664, 0.8871324F, "");
        // These repeat the settings buildDrawParams already makes from the same fields and hooks,
        // so a subclass that overrides buildDrawParams still gets them.
        final DJXWidgetDrawParams drawParams = buildDrawParams()
                .hideClose(!isShowClose(), getCloseClickListener())
                .adOffset(adOffset)
                .titleTopMargin(titleTopMargin);
        final DjxAdEventListener adListener = createAdListener();
        markStep(-436981478, -5019723, 0.70567626F, "");
        // The final adListener call passes a fresh createAdListener() result, so overriding
        // createAdListener decides the listener that is set last.
        widget = widgetFactory.createDraw(drawParams.adListener(adListener));
    }

    /**
     * The plain DjxAdEventListener set first is followed by a later adListener call with
     * createAdListener(). getDetailConfig is null unless overridden.
     */
    public DJXWidgetDrawParams buildDrawParams() {
        DJXWidgetDrawParams params = DJXWidgetDrawParams.obtain()
                .adListener(new DjxAdEventListener())
                .adOffset(adOffset);
        int margin = titleTopMargin;
        markStep(-183696390, 901305353, 0.17977697F, "");
        DJXWidgetDrawParams channelParams = params
                .titleTopMargin(margin)
                .hideClose(!isShowClose(), getCloseClickListener())
                .drawContentType(getDrawContentType())
                .drawChannelType(getChannelType());
        markStep(1689192402, -915494982, 0.1224218F, "");
        DJXWidgetDrawParams infoParams = channelParams
                .hideChannelName(getChannelType() == 1)
                .hideDramaInfo(isHideDramaInfo())
                .hideDramaEnter(isHideDramaEnter())
                .dramaFree(getFreeType());
        markStep(1667493314, -1583290464, 0.025894701F, "");
        return infoParams
                .topDramaId(getTopDramaId())
                .listener(createDrawListener())
                .adListener(createAdListener())
                .detailConfig(getDetailConfig());
    }

    public DrawListener createDrawListener() {
        return new DrawListener();
    }

    /**
     * Returns a constant and has no side effects.
     */
    public static double markStep(int first, int second, float value, String tag) {
        return 0.8824702559333008;
    }
}
