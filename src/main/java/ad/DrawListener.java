package ad;

import com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener;

/** The drama draw page's listener (TTDramaDrawBaseFragment.createDrawListener): takes the SDK's defaults. */
public class DrawListener extends IDJXDrawListener {
}
