/*
 * Shows the outcome of one identification. The type comes from the intent and selects which stored
 * result is read from KeyValueStore. The first entry of that result fills the header: name,
 * picture and a shortened description with a tappable "detail" link. Every later entry fills a
 * three-column grid of similar images. Tapping a picture or an info item opens a reusable dialog.
 * initAfterCreate must run bindViews before init, because init edits the ConstraintSets that
 * bindViews clones from the layout. Leaving the page sets IdentifyHelper's flag live data to true.
 */
package app.module.identify.ui.identify.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.api.IdentifyHelper;
import app.api.UsageCounter;
import app.codec.KeyValueStore;
import app.ui.decor.GridSpacingDecoration;
import ads.request.PopupConfig;
import app.common.pub.ui.base.BaseToolbarActivity;
import com.app.ai.bean.api.CarResult;
import com.app.ai.bean.api.ListResult;
import valnorel.oadf9.vlqrtaebw0.cpjnuy6.IdentifyResult;
import app.module.identify.R;
import app.identify.main.ui.main.adapter.SimilarImageAdapter;
import app.identify.main.feature.main.popup.IdentifyImgDescDialog;
import app.identify.main.feature.main.popup.IdentifyImageResultDialog;

import sdk.AdManager2;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import loader.AdLoader;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyResultActivity2 extends BaseToolbarActivity {


    private static final String TAG = IdentifyResultActivity2.class.getSimpleName();

    private ConstraintLayout rootLayout;
    private ConstraintSet rootConstraints;
    private ImageView backView;
    private ImageView resultImageView;
    private TextView resultNameView;
    private TextView resultDescView;
    private RecyclerView similarRecyclerView;
    private TextView similarityPicView;
    private TextView reIdentifyView;

    private ConstraintLayout contentLayout;
    private ConstraintSet contentConstraints;


    /**
     * -1 means no type was passed in, and initAfterCreate finishes the page on that value before
     * any view is bound.
     */
    private int identifyType = -1;


    private ListResult imgResult;
    private CarResult carResult;
    private String resultName;
    private String description;
    private String imageUrl;

    /**
     * Both dialogs are created on first use and then reused; the isAdded checks before showing
     * keep the same instance from being added twice.
     */
    private IdentifyImgDescDialog descDialog;

    private IdentifyImageResultDialog imageResultDialog;


    private SimilarImageAdapter similarAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_common_result_3;
    }

    @Override
    public boolean shouldFitStatusBar() {
        return false;
    }

    @Override
    public int getMainThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void initAfterCreate(@Nullable @NullableMarker Bundle saveInstanceState) {

        if (getIntent() != null) {
            // A missing extra falls back to -1, so an intent without a type ends the page just
            // like a null intent does.
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }
        if (identifyType == -1) {
            finish();
            return;
        }

        // From API 23 the content is drawn under the status bar with dark icons, which is why init
        // later pushes the back button down by the status bar height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        bindViews();
        setClickListeners();
        init();


    }

    private void bindViews() {
        rootLayout = findViewById(R.id.cl_parent);
        backView = findViewById(R.id.iv_back);
        resultImageView = findViewById(R.id.iv_result);
        resultNameView = findViewById(R.id.tv_result_name);
        resultDescView = findViewById(R.id.tv_result_desc);
        similarRecyclerView = findViewById(R.id.rv_similar);
        reIdentifyView = findViewById(R.id.tv_re_identify);


        contentLayout = findViewById(R.id.cl_content);
        similarityPicView = findViewById(R.id.tv_similarity_pic);
        // Cloning copies the constraints the layout currently has, so the later setVisibility and
        // applyTo change only the one view and keep everything else as inflated.
        contentConstraints = new ConstraintSet();
        contentConstraints.clone(contentLayout);


        rootConstraints = new ConstraintSet();

        // Needs the views already found, so this clone must stay after the findViewById calls
        // above.
        rootConstraints.clone(rootLayout);

    }

    private void init() {
        // The top margin is the status bar height plus 12dp; for example, a 72px bar at density 3
        // gives 72 + 36 = 108px.
        rootConstraints.setMargin(backView.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight() + SizeUtils.dp2px(12));
        rootConstraints.applyTo(rootLayout);

        // The column count 3 is also passed to the spacing decoration, and the two must match for
        // the 10dp gaps to line up.
        similarRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        similarRecyclerView.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(10), 3, false));
        similarAdapter = new SimilarImageAdapter(this);
        similarAdapter.setListener(new SimilarImageAdapter.SimilarImageListener() {
            @Override
            public void onImageClicked(String url) {
                // Empty URLs are ignored, so tapping an item without an image opens nothing.
                if (!StringUtils.isEmpty(url)) {
                    showImageResult(url);
                }
            }

            @Override
            public void onInfoClicked(String name, String desc) {
                if (!StringUtils.isEmpty(desc)) {
                    showDesc(name, desc);
                }

            }
        });
        similarRecyclerView.setAdapter(similarAdapter);


        // The car type reads the car result; every other type reads the image result. A stored
        // value of the wrong class leaves the result null, and the page shows its empty state.
        if (identifyType == IdentifyHelper.IDENTIFY_CAR) {
            Object value = KeyValueStore.getInstance().getValue("IDENTIFY_CAR_DATA");

            if (value instanceof CarResult) {

                carResult = (CarResult) value;

            }

        } else {
            Object value = KeyValueStore.getInstance().getValue("IDENTIFY_IMG_DATA");

            if (value instanceof ListResult) {
                imgResult = (ListResult) value;
            }
        }




        // These fields are reset before deriving them, so a result without an entry or without
        // baike info leaves them null.
        resultName = null;
        description = null;
        imageUrl = null;
        IdentifyResult item = null;

        // Starts as an empty list, so the size check further down works even when no result was
        // stored.
        List<IdentifyResult> list = new ArrayList<>();

        if (identifyType == IdentifyHelper.IDENTIFY_CAR) {
            if (carResult != null && carResult.getResult() != null && carResult.getResult().size() > 0) {
                item = carResult.getResult().get(0);
                // subList(1, size) holds every entry after the first; with a single entry it is
                // empty, and with four entries it holds the last three.
                list = carResult.getResult().subList(1, carResult.getResult().size());

            }
        } else {
            if (imgResult != null && imgResult.getResult() != null && imgResult.getResult().size() > 0) {
                item = imgResult.getResult().get(0);
                list = imgResult.getResult().subList(1, imgResult.getResult().size());
            }
        }


        // The name is taken even when baike info is missing; in that case imageUrl and description
        // stay null and the fallbacks below apply.
        if (item != null) {
            resultName = item.getName();
            if (item.getBaike_info() != null) {
                imageUrl = item.getBaike_info().getImage_url();
                description = item.getBaike_info().getDescription();
            }
        }

        resultNameView.setText(resultName);

        // Posted so the text view has been laid out first, because setDescText sizes the text from
        // getMeasuredWidth, which is 0 before layout.
        resultDescView.post(() -> {
            setDescContent();
        });
        // The same drawable serves as the placeholder while loading and as the picture when there
        // is no URL.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.pub_identify_4_img_default_cover_2).centerCrop();

        if (!StringUtils.isEmpty(imageUrl)) {
            Glide.with(this).setDefaultRequestOptions(options).load(imageUrl).into(resultImageView);
        } else {
            // default image ...
            Glide.with(this).setDefaultRequestOptions(options).load(R.drawable.pub_identify_4_img_default_cover_2).into(resultImageView);
        }

        if (list.size() > 0) {
            //显示列表
            if (similarAdapter != null) {
                similarAdapter.setItems(list);
            }

        } else {
            // With no similar entries the heading is hidden; INVISIBLE rather than GONE keeps its
            // space, so the views constrained to it do not move.
            contentConstraints.setVisibility(similarityPicView.getId(), View.INVISIBLE);
            contentConstraints.applyTo(contentLayout);
        }

        // The popup is shown only when UsageCounter.shouldPrompt returns true for these two keys.
        // The content key follows the type, and any type other than fruit, animal or car gets the
        // plant key.
        if (UsageCounter.getInstance().shouldPrompt("pic_identify_number_of_use", "PIC_IDENTIFY_IS_FIRST_PERMANENT_UNLOCK")) {
            PopupConfig popupConfig = new PopupConfig(this);
            popupConfig.setContent(identifyType == IdentifyHelper.IDENTIFY_FRUIT ? "fruits_function_interaction"
                    : identifyType == IdentifyHelper.IDENTIFY_ANIMAL ? "animal_function_interaction"
                    : identifyType == IdentifyHelper.IDENTIFY_CAR ? "car_function_interaction" : "plant_function_interaction");
            AdManager2.getInstance().showPopup(popupConfig, null);
        }
    }


    private void setClickListeners() {

        QfqFunctionUtil.setClickEvent(backView, () -> {
            onBackClick();
        });
        QfqFunctionUtil.setClickEvent(resultImageView, () -> {
            onResultImageClick();
        });
        QfqFunctionUtil.setClickEvent(reIdentifyView, () -> {
            onReIdentifyClick();
        });
    }

    private void onBackClick() {
        finishPage();
    }

    private void onResultImageClick() {
        if (!StringUtils.isEmpty(imageUrl)) {
            showImageResult(imageUrl);
        }

    }

    /**
     * Re-identifying simply closes this page, the same as back, so the user returns to the screen
     * that opened it.
     */
    private void onReIdentifyClick() {
        finishPage();
    }


    private void showImageResult(String url) {
        if (imageResultDialog == null) {
            imageResultDialog = new IdentifyImageResultDialog();
        }

        // Showing a dialog through a destroyed fragment manager would fail, so that case and an
        // already added dialog are both skipped.
        if (!getSupportFragmentManager().isDestroyed() && !imageResultDialog.isAdded()) {
            imageResultDialog.showWithUrl(getSupportFragmentManager(), "identifyImgResult", url);
        }
    }
    private void showDesc(String name, String desc) {
        if (descDialog == null) {
            descDialog = new IdentifyImgDescDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !descDialog.isAdded()) {

            descDialog.showWithInfo(getSupportFragmentManager(), "identifyDesc", name, desc);
        }
    }


    /**
     * Maps the type to its content key and returns without a popup for a type outside the four
     * known ones; unlike the popup in init, it passes AdLoader.DEFAULT.
     */
    private void openFunctionPage() {
        String content = null;
        switch (identifyType) {
            case IdentifyHelper.IDENTIFY_FRUIT:
                content = "fruits_function_interaction";
                break;
            case IdentifyHelper.IDENTIFY_PLANT:
                content = "plant_function_interaction";
                break;
            case IdentifyHelper.IDENTIFY_ANIMAL:
                content = "animal_function_interaction";
                break;
            case IdentifyHelper.IDENTIFY_CAR:
                content = "car_function_interaction";
                break;
            default:
                break;

        }
        if (StringUtils.isEmpty(content)) {
            return;
        }
        PopupConfig popupConfig = new PopupConfig(this);
        popupConfig.setContent(content);
        AdManager2.getInstance().showPopup(popupConfig, AdLoader.DEFAULT);

    }

    private void setDescContent() {
        // Any exception from the resource lookup or the text building is only printed, which
        // leaves the description view as it was.
        try {
            if (StringUtils.isEmpty(description)) {
                resultDescView.setText(getResources().getString(R.string.pub_identify_not_detail_content));
            } else {

                String descDetailText = getResources().getString(R.string.pub_identify_detail);

                setDescText(resultDescView, description, descDetailText);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void setDescText(TextView descTextView, String desc, @Nullable String descDetailText) {

        if (TextUtils.isEmpty(desc)) return;
        String ellipsisDesc;


        // Three plain spaces separate the shortened text from the detail link.
        final String ellipsis = "\u0020\u0020\u0020";
        int maxWidth = resultDescView.getMeasuredWidth();
        // room for about three and a half lines
        int availableWidth = (int) (maxWidth * 3.55);


        ellipsisDesc = (String) TextUtils.ellipsize(desc, descTextView.getPaint(), availableWidth, TextUtils.TruncateAt.END);
        ellipsisDesc = ellipsisDesc + ellipsis;
        final String finalDesc;
        if (TextUtils.isEmpty(descDetailText)) {
            finalDesc = ellipsisDesc;
        } else {
            finalDesc = ellipsisDesc + descDetailText;

        }


        SpannableString spannableString = new SpannableString(finalDesc);
        if (!TextUtils.isEmpty(descDetailText)) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {

                    // Opens the dialog with the full stored description, not the shortened text
                    // shown here.
                    showDesc(resultName, description);

                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(IdentifyResultActivity2.this.getResources().getColor(R.color.pub_identify_ff2795ff));
                    ds.setAntiAlias(true);
                    ds.setUnderlineText(false);
                }
            };
            // The span runs from the end of the shortened text plus spaces to the end of the
            // string, so only the detail label is clickable; for example, 50 + 4 characters gives
            // a span from 50 to 54.
            spannableString.setSpan(clickableSpan, ellipsisDesc.length(), finalDesc.length(), 0);
            // ClickableSpan gets no taps without LinkMovementMethod on the text view.
            descTextView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // A transparent highlight keeps the tapped link from being tinted on press.
        descTextView.setHighlightColor(Color.TRANSPARENT);
        descTextView.setText(spannableString);
    }

    private void finishPage() {

        finish();

    }

    @Override
    public void onDestroy() {
        // The flag is set before super.onDestroy, so observers of flagLiveData are told on every
        // exit path, whether back, re-identify or the system closing the page.
        IdentifyHelper.getInstance().flagLiveData.setValue(true);
        super.onDestroy();
    }
}
