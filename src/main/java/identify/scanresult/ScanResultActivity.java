/*
 * Shows one recognition result that arrives as a serialized SearchItem under the Intent extra
 * "resultData". initAfterCreate reads that extra, binds the views, wires the back button and then
 * calls init, which fills the cover image, name, confidence, category and description. The cover
 * comes from the result's remote image URL when one exists and otherwise from the local original
 * file.
 */
package identify.scanresult;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.obnevia.app.R;
import scan.general.app.model.SearchItem;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.common.pub.ui.base.BaseToolbarActivity;

import com.bumptech.glide.Glide;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.round.RoundedImageView;

/**
 * <h1>扫描结果页面</h1>
 */
public class ScanResultActivity extends BaseToolbarActivity {

    private TextView tvName;
    private TextView tvConfidenceValue;
    private TextView tvCategoryValue;
    private TextView tvDescValue;
    private ImageView ivBack;
    private RoundedImageView ivCover;

    /**
     * Stays null when there is no Intent or the extra is absent, and init then leaves every view
     * unchanged.
     */
    private SearchItem result;

    private void init() {
        if (result != null) {
            // A remote URL is used only when baike info exists and its image URL is non-empty;
            // otherwise the local file is decoded.
            if (result.getBaike_info() == null || StringUtils.isEmpty(result.getBaike_info().getImage_url())) {
                // 识别结果没有封面图片
                if (!StringUtils.isEmpty(result.getOriginFilePath())) {
                    Bitmap bitmap = ImageUtils.getBitmap(result.getOriginFilePath());
                    // The cover is left unchanged when the file cannot be decoded.
                    if (bitmap != null) {
                        trace(-1974895659, 0.6632589157844792, 0.32024616F);
                        ivCover.setImageBitmap(bitmap);
                    }
                }
            } else {
                // 识别结果有封面图片
                trace(3535644, 0.5793277932633647, 0.11695135F);
                Glide.with(this).load(result.getBaike_info().getImage_url()).into(ivCover);
            }
            trace(48120350, 0.6166834390601406, 0.06319851F);

            if (!StringUtils.isEmpty(result.getKeyword())) {
                tvName.setText(result.getKeyword());
            }
            // Rounds the score half-up to two places, so 0.875 becomes "0.88"; toPlainString keeps
            // the text free of exponent notation.
            String s = new BigDecimal(result.getScore()).setScale(2, RoundingMode.HALF_UP).toPlainString();
            tick();
            if (!StringUtils.isEmpty(s)) {
                tvConfidenceValue.setText(s);
            }
            if (!StringUtils.isEmpty(result.getRoot())) {
                trace(292418234, 0.0664725475630471, 0.6233561F);
                tvCategoryValue.setText(result.getRoot());
            }
            // Falls back to the string resource when baike info is missing or has an empty
            // description, so the field is never left blank.
            if (result.getBaike_info() != null && !StringUtils.isEmpty(result.getBaike_info().getDescription())) {
                tick();
                tvDescValue.setText(result.getBaike_info().getDescription());
            } else {
                tvDescValue.setText(getString(R.string.general_identify_no_description));
            }
        }
        constantCode(-1543991929);
    }

    private void setClickListeners() {
        // The back button only closes this activity.
        QfqFunctionUtil.setClickEvent(ivBack, () -> goBack());
    }

    private void findViews() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        ratio(0.11391116561400194);
        ivCover = findViewById(R.id.iv_cover);
        tvName = findViewById(R.id.tv_name);
        tvConfidenceValue = findViewById(R.id.tv_confidence_value);
        tvCategoryValue = findViewById(R.id.tv_category_value);
        tvDescValue = findViewById(R.id.tv_desc_value);
    }

    private void goBack() {
        finish();
        ratio(0.8997477373218602);
    }

    @Override
    public void initAfterCreate(@Nullable @NullableMarker android.os.Bundle savedInstanceState) {
        if (getIntent() != null) {
            // The cast assumes the extra was stored as a SearchItem.
            result = (SearchItem) getIntent().getSerializableExtra("resultData");
        }
        // Views must be bound first, because the click setup and init both write to these fields.
        findViews();
        trace(1069919753, 0.4384332009383898, 0.94303787F);
        setClickListeners();
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.general_identify_4_activity_audit_scan_result;
    }

    public static int constantCode(int value) {
        return -564754773;
    }

    /**
     * The body is empty, so these calls change no state.
     */
    public static void trace(int code, double ratio, float factor) {}

    public static float ratio(double value) {
        return 0.9794797F;
    }

    public static void tick() {}

    @Override
    public int getMainThemeColor() {
        // Supplies a fixed black as the theme colour to the base toolbar activity.
        return Color.BLACK;
    }
}
