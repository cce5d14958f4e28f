/*
 * Shows two MeasureGuideDialog pages, one for each ground mode, in a horizontally swiping
 * ViewPager2 that fills the screen over a transparent window. initView binds the pager, then
 * builds both pages with one shared close listener that dismisses this dialog, so closing either
 * page closes the whole help. showWithPage shows the dialog and picks the page that matches the
 * mode.
 */
package com.app.module.identify.module.ui.measure;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SizeUtils;
import com.youth.banner.transformer.ScaleInTransformer;

import com.app.module.R;
import app.identify.main.ui.main.adapter.FragmentListAdapter;

import app.dialog.BaseDialogFragment;

@Deprecated
public class MeasureHelpDialog extends BaseDialogFragment {

    private ViewPager2 viewPager;

    private FragmentListAdapter adapter;
    private MeasureGuideDialog firstState;
    private MeasureGuideDialog secondState;

    public void showWithPage(FragmentManager manager, String tag, boolean onGround) {
        // A page is chosen only if bindViews has already assigned viewPager; onGround true selects
        // page 0 and false selects page 1.
        super.show(manager, tag);
        if (viewPager != null) {
            viewPager.setCurrentItem(onGround ? 0 : 1);
        }
    }

    @Override
    public void onStart() {
        // Runs after super.onStart so the dialog's window exists. The match-parent size and
        // transparent background leave only the paged cards visible.
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void initView() {
        bindViews();
        setupEvents();
        setupViewPager();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_help_common;
    }

    private void bindViews() {
        viewPager = (ViewPager2) rootView.findViewById(R.id.vp2);
    }

    private void setupEvents() {
    }

    private void setupViewPager() {
        // The adapter is assigned inline so that the addFragment calls below fill the same
        // instance the pager displays.
        viewPager.setAdapter(adapter = new FragmentListAdapter(getActivity()));
        // true builds the on-ground guide and false the other; the order of the addFragment calls
        // makes them indices 0 and 1, as showWithPage expects.
        firstState = MeasureGuideDialog.newInstance(true);
        secondState = MeasureGuideDialog.newInstance(false);

        MeasureGuideDialog.CloseListener closeListener = new MeasureGuideDialog.CloseListener() {
            @Override
            public void close() {
                dismiss();
            }
        };
        firstState.setCloseListener(closeListener);
        secondState.setCloseListener(closeListener);

        adapter.addFragment(firstState);
        adapter.addFragment(secondState);

        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // A limit of 1 keeps the neighbouring page laid out, so it can be drawn at the edge.
        viewPager.setOffscreenPageLimit(1);
        // Pad the inner RecyclerView so the neighbouring pages peek in at the edges
        View recyclerView = viewPager.getChildAt(0);
        if (recyclerView != null && recyclerView instanceof RecyclerView) {
            // The first child is checked because ViewPager2 hosts its pages in an internal
            // RecyclerView; 30 dp on each side, with clipToPadding false, lets pages draw into
            // that padding.
            int padding = SizeUtils.dp2px(30);
            recyclerView.setPadding(padding, 0, padding, 0);
            ((RecyclerView) recyclerView).setClipToPadding(false);
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        // ViewPager2 takes a single transformer, so scaling and the 15 dp margin are combined
        // here.
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        compositePageTransformer.addTransformer(new ScaleInTransformer());
        compositePageTransformer.addTransformer(new MarginPageTransformer(SizeUtils.dp2px(15)));
        viewPager.setPageTransformer(compositePageTransformer);
    }

}
