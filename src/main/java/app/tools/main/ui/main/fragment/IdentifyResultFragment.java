/*
 * Displays one recognition result passed in through arguments: a type code, a serializable
 * IdentifyResult and a color string. onCreateView binds views and clones a ConstraintSet from the
 * content layout. readArguments then hides the car group for non-car types and hides the baike
 * views for the fruit type, and fillResult writes the texts and sets the baike visibility again
 * from the result. Both steps edit and apply the same ConstraintSet, so their changes add up.
 * Tapping the baike icon or text opens the stored URL, and tapping the similarity icon shows a tip
 * dialog.
 */
package app.tools.main.ui.main.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.common.pub.ui.base.BaseFragment;
import app.api.IdentifyHelper;
import valnorel.oadf9.vlqrtaebw0.cpjnuy6.IdentifyResult;
import app.module.identify.R;
import app.identify.main.feature.main.popup.SimilarityTipDialog;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyResultFragment extends BaseFragment {

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_common_result;
    }

    /**
     * Remains 0 when the fragment has no arguments.
     */
    private int identifyType;


    private SimilarityTipDialog similarityTipDialog;

    private IdentifyResult result;

    private String color;

    private ImageView smallIcon;
    private TextView nameText;
    private TextView similarityText;
    private ImageView similarityIcon;
    private TextView colorText;
    private TextView yearText;

    private Group carGroup;

    private ConstraintLayout contentLayout;
    private ImageView baikeIcon;
    private TextView contentText;
    private TextView baikeContent;
    /**
     * Shared by readArguments and fillResult, so a visibility set in one stays in place for the
     * next applyTo unless it is overwritten.
     */
    private ConstraintSet constraintSet;


    /**
     * Set only in fillResult when baike info has a non-empty URL; while it is empty, the baike
     * clicks do nothing.
     */
    private String baikeUrl;

    /**
     * The keys written here must match those read in readArguments. The result travels as a
     * Serializable, so IdentifyResult must implement it.
     */
    public static IdentifyResultFragment newInstance(int identifyType, IdentifyResult resultBean, String color) {

        Bundle args = new Bundle();
        IdentifyResultFragment fragment = new IdentifyResultFragment();
        args.putInt("IDENTIFY_TYPE", identifyType);
        args.putString("color", color);
        args.putSerializable("resultBean", resultBean);
        fragment.setArguments(args);
        return fragment;
    }

    private void bindViews() {
        smallIcon = (ImageView) findViewById(R.id.iv_small_icon);
        nameText = (TextView) findViewById(R.id.tv_name);
        similarityText = (TextView) findViewById(R.id.tv_similarity_value);
        similarityIcon = (ImageView) findViewById(R.id.iv_similarity_icon);
        colorText = (TextView) findViewById(R.id.tv_color_value);
        yearText = (TextView) findViewById(R.id.tv_year_value);

        carGroup = (Group) findViewById(R.id.car_group);

        contentLayout = (ConstraintLayout) findViewById(R.id.cl_content);
        baikeIcon = (ImageView) findViewById(R.id.iv_baike_icon);
        contentText = (TextView) findViewById(R.id.tv_content);
        baikeContent = (TextView) findViewById(R.id.tv_baike_content);

        constraintSet = new ConstraintSet();
        // The clone needs contentLayout already bound and has to exist before readArguments edits
        // it.
        constraintSet.clone(contentLayout);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(similarityIcon, new Runnable() {
            @Override
            public void run() {
                showSimilarityTip();
            }
        });

        QfqFunctionUtil.setClickEvent(baikeIcon, new Runnable() {
            @Override
            public void run() {
                onBaikeIconClick();
            }
        });

        QfqFunctionUtil.setClickEvent(baikeContent, new Runnable() {
            @Override
            public void run() {
                onBaikeContentClick();
            }
        });
    }

    private void onBaikeContentClick() {
        openBaikeUrl();
    }

    private void onBaikeIconClick() {
        openBaikeUrl();
    }

    private void openBaikeUrl() {
        if (StringUtils.isEmpty(baikeUrl)) {
            return;
        }

        Uri uri = Uri.parse(baikeUrl);
        // ACTION_VIEW with the parsed URI passes the link to whatever app on the device handles
        // it.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    private void showSimilarityTip() {
        if (similarityTipDialog == null) {
            similarityTipDialog = new SimilarityTipDialog();
        }

        // Returning here avoids a second show while the dialog is up or after the child manager
        // has been destroyed.
        if (getChildFragmentManager().isDestroyed() || similarityTipDialog.isAdded()) {
            return;
        }
        similarityTipDialog.show(getChildFragmentManager(), "similarityTip");
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();
        initListeners();
        // This runs last because it needs constraintSet and the views from bindViews.
        readArguments();
    }

    private void readArguments() {
        Bundle arg = getArguments();
        if (arg != null) {
            identifyType = arg.getInt("IDENTIFY_TYPE");
            result = (IdentifyResult) arg.getSerializable("resultBean");
            color = arg.getString("color");
        }

        // Only the car type keeps the car group.
        if (identifyType != IdentifyHelper.IDENTIFY_CAR) {
            constraintSet.setVisibility(carGroup.getId(), View.GONE);
        }

        // The fruit type hides the baike views here. fillResult runs afterwards and can make them
        // VISIBLE again when baike info has a URL or an image.
        if (identifyType == IdentifyHelper.IDENTIFY_FRUIT) {
            constraintSet.setVisibility(baikeIcon.getId(), View.GONE);
            constraintSet.setVisibility(smallIcon.getId(), View.GONE);
            constraintSet.setVisibility(baikeContent.getId(), View.GONE);
        }

        // Applied here so the type-based hiding takes effect even when fillResult returns early on
        // a null result.
        constraintSet.applyTo(contentLayout);
        fillResult();
    }

    private void fillResult() {
        // With no result, the layout's texts stay as they are.
        if (result == null) {
            return;
        }

        if (!StringUtils.isEmpty(result.getName())) {
            nameText.setText(result.getName());
        }
        String score = formatScore(result.getScore());
        if (!StringUtils.isEmpty(score)) {
            similarityText.setText(score);
        }
        // Year and color fall back to "no info" strings when empty, while name and description
        // keep their layout text.
        if (!StringUtils.isEmpty(result.getYear())) {
            yearText.setText(result.getYear());
        } else {
            yearText.setText(getResources().getString(R.string.pub_identify_no_year_info));
        }
        if (!StringUtils.isEmpty(color)) {
            colorText.setText(color);
        } else {
            colorText.setText(getResources().getString(R.string.pub_identify_no_color_info));
        }

        // Baike info overrides the type-based hiding from readArguments: a URL shows the icon and
        // text, and an image shows smallIcon. When baike_info is null, all three views are hidden
        // for every type.
        if (result.getBaike_info() != null) {
            if (!StringUtils.isEmpty(result.getBaike_info().getBaike_url())) {
                baikeUrl = result.getBaike_info().getBaike_url();
                constraintSet.setVisibility(baikeIcon.getId(), View.VISIBLE);
                constraintSet.setVisibility(baikeContent.getId(), View.VISIBLE);
            } else {
                constraintSet.setVisibility(baikeIcon.getId(), View.GONE);
                constraintSet.setVisibility(baikeContent.getId(), View.GONE);
            }

            if (!StringUtils.isEmpty(result.getBaike_info().getImage_url())) {
                // Glide loads the image asynchronously into smallIcon, which is made visible in
                // the same ConstraintSet.
                Glide.with(getContext()).load(result.getBaike_info().getImage_url()).into(smallIcon);
                constraintSet.setVisibility(smallIcon.getId(), View.VISIBLE);
            } else {
                constraintSet.setVisibility(smallIcon.getId(), View.GONE);
            }

            if (!StringUtils.isEmpty(result.getBaike_info().getDescription())) {
                contentText.setText(result.getBaike_info().getDescription());
            }
        } else {
            constraintSet.setVisibility(smallIcon.getId(), View.GONE);
            constraintSet.setVisibility(baikeIcon.getId(), View.GONE);
            constraintSet.setVisibility(baikeContent.getId(), View.GONE);
        }

        // Second apply, needed because the baike visibility changes above are only in the
        // ConstraintSet until applied.
        constraintSet.applyTo(contentLayout);
    }

    private String formatScore(double scoreValue) {
        // The score is scaled to a percentage and rounded to two places, for example 0.87654
        // becomes 87.654, then 87.65 and "87.65%". new BigDecimal uses the exact binary value of
        // the double product.
        BigDecimal value = new BigDecimal(scoreValue * 100).setScale(2, RoundingMode.HALF_UP);
        return value.toPlainString() + "%";
    }


}
