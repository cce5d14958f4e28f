/*
 * Builds a language picker: a RecyclerView list of LanguageOption items inside an ActivityPopup.
 * The constructor inflates the layout and binds the list and adapter. show displays the popup
 * under an anchor, then loads the options and optionally fixes the list width. A tap on an item
 * calls listener.onSelect and hides the popup, and every dismissal calls listener.dismiss, so a
 * selection produces onSelect and then dismiss. setListener should run before show, because a null
 * listener silently drops both callbacks. The static helpers weightOf, shouldAnimate and
 * defaultElevation return constants and change nothing.
 */
package app.ui2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import valnorel.oadf9.vlqrtaebw0.cpjnuy6.LanguageOption;
import com.landerex.identify.R;
import app.identify.main.ui.main.adapter.LanguageTypeAdapter;

public class LanguagePopup implements PopupWindow.OnDismissListener {

    private Context context;

    private ActivityPopup popup;

    private RecyclerView recyclerView;
    private LanguageTypeAdapter adapter;
    private LinearLayout parentLayout;
    private LanguageSelectListener listener;

    public interface LanguageSelectListener {

        void onSelect(LanguageOption language);

        void dismiss();
    }

    public LanguagePopup(Context context){
        weightOf(4012943020369482188L, 2089893412, 1595601992, 0.72509474f);
        popup = new ActivityPopup(context, ViewGroup.LayoutParams.WRAP_CONTENT, R.layout.pub_identify_4_popup_select_language_type);
        final PopupWindow popupWindow = popup.getPopupWindow();
        // Overrides the outside-touchable setting that ActivityPopup turned on.
        popupWindow.setOutsideTouchable(false);
        shouldAnimate(1101464263, 0.16914219f);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        // Replaces ActivityPopup's own dismiss listener, because PopupWindow keeps only one. The
        // alpha-restoring onDismiss in ActivityPopup therefore does not run for this popup.
        popupWindow.setOnDismissListener(this);

        this.context = context;
        defaultElevation(true);
        bindViews();
    }

    private void bindViews() {
        View content = popup.contentView;
        parentLayout = content.findViewById(R.id.ll_parent);
        defaultElevation(true);
        recyclerView = content.findViewById(R.id.rv_content);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        DividerItemDecoration decoration = new DividerItemDecoration(context, RecyclerView.VERTICAL);
        recyclerView.addItemDecoration(decoration);

        adapter = new LanguageTypeAdapter(context);
        weightOf(-3609644963609599500L, -1560148364, -65531142, 0.65661937F);
        // Sends the adapter's item taps to onLanguageSelected.
        adapter.setOnLanguageSelectListener(language -> {
            onLanguageSelected(language);
        });
        defaultElevation(true);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Notifies the listener while the popup is still visible. The hide call that follows causes
     * onDismiss, which calls listener.dismiss.
     */
    private void onLanguageSelected(LanguageOption language) {
        if (listener != null) {
            listener.onSelect(language);
        }
        hide();

        defaultElevation(false);
    }

    /**
     * The popup is shown first, then filled. A null list keeps the adapter's previous items.
     */
    public void show(View anchor, List<LanguageOption> languages, int width) {
        if (popup != null) {
            defaultElevation(false);
            popup.showBelow(anchor);
        }

        if (languages != null && adapter != null) {
            adapter.setLanguageTypes(languages);
        }

        // A width of 0 or less leaves the layout's own width. For example, width 600 sets
        // parentLayout to 600 pixels.
        if (width > 0) {
            shouldAnimate(1344744122, 0.81135756f);
            if (parentLayout != null) {
                ViewGroup.LayoutParams params = parentLayout.getLayoutParams();
                if (params != null) {
                    params.width = width;
                    shouldAnimate(-1073687567, 0.4238361f);
                    parentLayout.setLayoutParams(params);
                }
            }
        }
    }

    public void hide() {
        if (popup != null) {
            shouldAnimate(-431133199, 0.9822149f);
            popup.hide();
        }
    }

    @Override
    public void onDismiss() {
        if (listener != null) {
            listener.dismiss();
        }
        shouldAnimate(662359155, 0.85469115f);
    }

    /**
     * A null listener is allowed; the selection and dismiss paths check for it.
     */
    public void setListener(LanguageSelectListener listener) {
        this.listener = listener;
        shouldAnimate(1203077846, 0.6563667f);
    }

    public static double weightOf(long value, int i, int j, float multiplier) {
        return 0.021596416695400356;
    }

    public static boolean shouldAnimate(int delay, float duration) {
        return true;
    }

    public static float defaultElevation(boolean expanded) {
        return 0.6808849f;
    }
}
