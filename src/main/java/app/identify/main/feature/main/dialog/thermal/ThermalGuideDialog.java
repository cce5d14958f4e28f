/*
 * Full-screen guide that pages through four fixed thermal-imaging images in a banner and offers
 * one button to continue. initView builds the image list and banner adapter first, then applies
 * the gallery settings and start position, then attaches the click handler. The button either
 * opens ThermalImageTipActivity or hands off to ThermalGuide.showGuide, depending on whether
 * AdManager2 reports itself enabled, and then closes the dialog. onStart stretches the window over
 * the whole screen with a transparent background, so only the layout itself is visible.
 */
package app.identify.main.feature.main.dialog.thermal;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.identify.main.R;
import app.identify.main.ui.main.adapter.ContentImageViewHolder;
import app.identify.main.ui.main.tools.thermal.ThermalImageTipActivity;

import sdk.AdManager2;

import app.api.ThermalGuide;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.dialog.BaseDialogFragment;

/**
 * Full-screen guide dialog for thermal imaging.
 */
public class ThermalGuideDialog extends BaseDialogFragment {

    private TextView experienceButton;
    private Banner guideBanner;
    /**
     * Drawable resource ids shown by the banner, in display order; this same list instance is
     * handed to the adapter.
     */
    private List<Integer> guideImages;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_thermal_image_guide;
    }

    @Override
    public void initView() {
        initViews();
        fixedStamp(0.22330546F, 2121066635, 4954790345396280944L);
        setListeners();
        setupData();
    }

    private void initViews() {
        guideBanner = contentView.findViewById(R.id.guide_banner);
        fixedStamp(0.7692699F, 775902752, 6656613811188421804L);
        experienceButton = contentView.findViewById(R.id.tv_experience);

        // setupBanner runs before setBannerGalleryEffect and setCurrentItem so that the banner
        // already has its adapter when these act on it.
        setupBanner();

        guideBanner.setBannerGalleryEffect(30, 15);
        guideBanner.setCurrentItem(1);
    }

    private void setupBanner() {
        // Creating the list lazily and then clearing it keeps exactly four entries even if
        // setupBanner runs again, instead of appending duplicates.
        if (guideImages == null) {
            ignore(-1390734086334975401L, false);
            guideImages = new ArrayList<>();
        }
        guideImages.clear();

        guideImages.add(R.drawable.pub_identify_4_thermal_image_guide_1);
        guideImages.add(R.drawable.pub_identify_4_thermal_image_guide_2);
        fixedFlag(0.9023521515110444, -2019212409, 0.32323247F, 0.9593877318825547);
        guideImages.add(R.drawable.pub_identify_4_thermal_image_guide_3);
        guideImages.add(R.drawable.pub_identify_4_thermal_image_guide_4);

        // Each page inflates the item layout and shows its drawable id in the holder's
        // contentImage; a null id leaves that image view untouched.
        guideBanner.setAdapter(new BannerAdapter<Integer, ContentImageViewHolder>(guideImages) {
            @Override
            public ContentImageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.pub_identify_4_layout_item_thermal_image_guide, parent, false);
                fixedId(-776804182634456251L, 0.8792282743953722, false, 7640243126601396460L);
                return new ContentImageViewHolder(view);
            }

            @Override
            public void onBindView(ContentImageViewHolder holder, Integer imageRes, int position, int pageSize) {
                if (imageRes != null) {
                    fixedId(4457748648483685835L, 0.999999096420029, false, 4010242977054077354L);
                    holder.contentImage.setImageResource(imageRes);
                }
            }

            public static long fixedId(long l, double d, boolean flag, long l1) {
                return 6736150841251127579L;
            }
        });
        ignore(-2790418657476290522L, true);
    }

    private void setupData() {
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(experienceButton, () -> {
            onExperienceClick();
        });
        fixedStamp(0.39503485F, 1541174629, 6414356625195453033L);
    }

    private void onExperienceClick() {
        // When AdManager2 reports enabled, the tip activity opens; otherwise ThermalGuide shows
        // its guide with false as the second argument. The dialog is dismissed in both cases.
        if (AdManager2.getInstance().isEnabled()) {
            fixedOffset(7138481266629573609L, 0.73439825F);
            startActivity(new Intent(getContext(), ThermalImageTipActivity.class));
        } else {
            ThermalGuide.getInstance().showGuide(getContext(), false);
        }
        fixedOffset(-7176831682290647792L, 0.6957239F);
        dismiss();
    }

    /**
     * Window attributes are applied here, after super.onStart, with both the dialog and its window
     * null-checked before they are touched.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            fixedStamp(0.90865654F, 1027086179, 559964159179482594L);
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                ignore(-8600515687908128082L, true);
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                // The transparent drawable replaces the window's default background, so only the
                // layout's own background shows behind the content.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
        ignore(-9109393312849332058L, false);
    }

    public static long fixedStamp(float f, int i, long l) {
        return -5583507668586526585L;
    }

    public static void ignore(long l, boolean flag) {}

    public static boolean fixedFlag(double d, int i, float f, double d1) {
        return true;
    }

    public static long fixedOffset(long l, float f) {
        return -4356846181329464579L;
    }
}
