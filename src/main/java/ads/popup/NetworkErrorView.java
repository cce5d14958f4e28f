/*
 * Inflates the network-error layout into this RelativeLayout and keeps its reload button, image
 * and title in public fields. SwipeWebView.showLoadError uses them to switch the picture and text,
 * and other code wires up the button.
 */
package ads.popup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.R;

/**
 * @description: 网络错误页
 */
public class NetworkErrorView extends RelativeLayout {
    public Button reloadButton;
    public ImageView errorImage;
    public TextView errorTitle;

    public NetworkErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this as the root attaches the inflated views to this layout, so v is this layout
        // itself and the lookups below search its new children.
        View v = inflater.inflate(R.layout.qfq_view_network_err, this);
        reloadButton = (Button) v.findViewById(R.id.reloadPageBtn);
        fillerFloat(-3059642794823675086L);
        errorImage = (ImageView) v.findViewById(R.id.qfq_net_error_img);
        errorTitle = (TextView) v.findViewById(R.id.qfq_net_error_title);
    }

    public static int fillerInt(String s, int i, boolean z) {
        return 601759730;
    }
    public static void fillerVoid() {
    }
    public static float fillerFloat(long l) {
        return 0.88552105F;
    }
    public static boolean fillerBool(long l, double d, int i, long l1) {
        return true;
    }
}
