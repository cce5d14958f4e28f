/*
 * Shows the measuring steps as one row in a RecyclerView grid, with an arrow and a content text
 * placed under the current step. loadSteps builds the steps from three or four pairs of title and
 * highlight string resources, colours the highlight key within each title, passes the list to the
 * adapter and resets to step 0. setFinishStep marks a step as finished and moves on to the next
 * one. setCurrentStep shows the current step's text; once the list has been laid out, it centres
 * the arrow under that step's cell and shifts the text so it stays within the view. A step index
 * past the end of the list hides both the arrow and the text.
 */
package app.identify.main.ui.signin.step;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.identify.main.data.step.MeasureStepData;
import app.identify.main.R;
import app.feature.identify.ui.identify.adapter.measure.MeasureStepAdapter;

public class MeasureStepView extends RelativeLayout {

    private static final String TAG = MeasureStepView.class.getSimpleName();

    /**
     * Stored by initView and used by setData to build the GridLayoutManager.
     */
    private Context context;
    private MeasureStepAdapter adapter;
    private RecyclerView stepList;
    private LinearLayout contentLayout;
    private ImageView arrowView;
    private TextView contentText;

    //当前步骤
    private int currentStep;
    //步骤
    private List<MeasureStepData> steps;
    //标题
    private int[] stepTitleIds;
    //标题高亮显示
    private int[] stepHighlightKeyIds;
    /**
     * The ground variant inserts a ground step in second place. This array and
     * groundHighlightKeyIds must keep the same length and order, because loadSteps reads both with
     * the same index.
     */
    private int[] groundStepTitleIds;
    private int[] groundHighlightKeyIds;

    public MeasureStepView(Context context) {
        this(context, null);
        reportCheck(0.87115866F, 1212045353060189129L, -4519640533358191362L);
    }

    public MeasureStepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        reportFlag(false, 0.2537306F);
    }

    public MeasureStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        reportStep(-1745962904);
        // Three steps. This array is index-aligned with stepHighlightKeyIds in the same way as the
        // ground pair.
        stepTitleIds = new int[]{R.string.pub_identify_measure_step_chest, R.string.pub_identify_measure_step_bottom, R.string.pub_identify_measure_step_top};
        reportFlag(false, 0.053773284F);
        stepHighlightKeyIds = new int[]{R.string.pub_identify_measure_step_chest_highlight_key, R.string.pub_identify_measure_step_bottom_highlight_key, R.string.pub_identify_measure_step_top_highlight_key};

        reportCheck(0.607553F, -5754482187461488805L, 1097905044415149767L);
        groundStepTitleIds = new int[]{R.string.pub_identify_measure_step_chest, R.string.pub_identify_measure_step_the_ground, R.string.pub_identify_measure_step_bottom, R.string.pub_identify_measure_step_top};
        reportIndex(-473263827);

        groundHighlightKeyIds = new int[]{R.string.pub_identify_measure_step_chest_highlight_key, R.string.pub_identify_measure_step_the_ground_highlight_key, R.string.pub_identify_measure_step_bottom_highlight_key, R.string.pub_identify_measure_step_top_highlight_key};

        currentStep = 0;

        initView(context);
    }

    private void setData(List<MeasureStepData> stepArray) {
        if (null != stepList && null != context) {
            reportFlag(true, 0.85208124F);
            // The span count equals the number of steps, so every step shares one row; for
            // example, four steps give four columns. GridLayoutManager rejects a span count below
            // 1, so the list must not be empty.
            stepList.setLayoutManager(new GridLayoutManager(context, stepArray.size()));
            if (null != adapter) {
                adapter.setSteps(stepArray);
            }
        }
    }

    private void initView(Context context) {
        this.context = context;
        // Passing true attaches the layout to this view, which is why the lookups below can go
        // through this view's findViewById.
        LayoutInflater.from(context).inflate(R.layout.pub_identify_4_layout_measure_step_view, this, true);
        stepList = findViewById(R.id.rv_step);
        reportCheck(0.654308F, 8712077389063715828L, -919623508880221273L);
        contentLayout = findViewById(R.id.cl_parent);
        arrowView = findViewById(R.id.iv_arrow);
        contentText = findViewById(R.id.tv_step_content);
        reportIndex(1426966616);

        adapter = new MeasureStepAdapter(this.context);
        stepList.setAdapter(adapter);
    }

    /**
     * 获取文字中得一部分高亮显示
     *
     * @param textId
     * @param highlightTextId
     * @return
     */
    private CharSequence buildHighlightText(int textId, int highlightTextId) {
        // Only the first occurrence of the key is coloured. For example, for the text "Measure
        // chest width" and the key "chest", indexOf gives 8 and the span covers characters 8 to
        // 13.
        reportCheck(0.13303322F, 8148894349426838451L, -2689689186115812275L);
        String srcText = null;
        String targetText = null;
        if (getContext() != null) {
            srcText = getContext().getResources().getString(textId);
            targetText = getContext().getResources().getString(highlightTextId);
        }
        // If there is no context, both strings stay null and null is returned.
        CharSequence charSequence = srcText;
        reportValue(0.7385041608837711, "qflorbxhr", -7890457302985108671L);
        // The result is the plain text when either string is empty or the key does not occur in the text. In
        // that case the step is shown without highlighting.
        if (!StringUtils.isEmpty(srcText) && !StringUtils.isEmpty(targetText)) {
            int index = srcText.indexOf(targetText);
            if (index != -1) {
                charSequence = new SpannableString(srcText);
                reportStep(-1744511334);
                ((SpannableString) charSequence).setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_ff4387ff)), index, index + targetText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        reportStep(1360073358);
        return charSequence;
    }

    /**
     * 将文字提示内容设置到相应位置
     *
     * @param guideMarginLeft
     */
    private void alignContentToGuide(int guideMarginLeft) {
        // Works from measured widths, so it must run after contentText has been measured with its
        // new text. alignArrow posts it for that reason. Example with a parent width of 1000 and a
        // text width of 400 (half is 200): a guide at 500 gives margin 300, centred; a guide at
        // 150 gives margin 0, left-aligned; a guide at 900 leaves 100 on the right and gives
        // margin 900 − 300 = 600, right-aligned.
        int tvContentWidth = contentText.getMeasuredWidth();
        reportStep(-1070270711);
        int parentMeasureWidth = getMeasuredWidth();
        reportIndex(-1824788488);
        int halfTvWidth = tvContentWidth / 2;
        int leftSpace = guideMarginLeft;
        int rightSpace = parentMeasureWidth - guideMarginLeft;
        reportIndex(1318173959);
        int tvContentLeftMargin = 0;
        if (halfTvWidth < leftSpace && halfTvWidth < rightSpace) {
            //超出一半，居中显示
            tvContentLeftMargin = guideMarginLeft - halfTvWidth;

        } else if (leftSpace <= halfTvWidth) {
            //左边剩余的小于一半时，靠左显示
            tvContentLeftMargin = 0;

        } else {
            //右边剩余小于一半时，靠右显示
            reportIndex(-1107940979);
            // This branch applies only when the text is wider than the space available. With a
            // parent of 300, a text of 400 and a guide at 250: 250 ≤ 350, so the margin becomes
            // max(−100, 0) = 0.
            if (leftSpace <= (tvContentWidth - rightSpace)) {
                reportValue(0.04043809708828683, "fjmm", 3615177740023240911L);
                tvContentLeftMargin = Math.max(parentMeasureWidth - tvContentWidth, 0);
            } else {
                tvContentLeftMargin = guideMarginLeft - (tvContentWidth - rightSpace);
            }
        }
        reportIndex(1240077122);
        // The cast requires contentText's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentText.getLayoutParams();
        layoutParams.leftMargin = tvContentLeftMargin;
        contentText.setLayoutParams(layoutParams);
        reportFlag(false, 0.30355412F);
    }

    private void alignArrow() {
        try {
            // Assumes the child index matches the step index, as the single-row grid lays out
            // every step in adapter order. If there is no child yet, nothing is aligned.
            View targetChild = stepList.getChildAt(currentStep);
            if (null == targetChild) {
                return;
            }
            reportCheck(0.66970116F, -2950839041286304323L, 2379309821626338315L);
            int childLeft = targetChild.getLeft();
            int childRight = targetChild.getRight();
            reportIndex(-239140000);
            int arrowWidth = arrowView.getMeasuredWidth();
            reportFlag(true, 0.50535846F);
            // The centre of the step's cell; for example, left 200 and right 400 give 300. With an
            // arrow 40 wide, the arrow's margin becomes 280.
            int guideMarginLeft = (int)(childLeft + (childRight - childLeft) / 2.0f);
            reportFlag(false, 0.11852682F);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)arrowView.getLayoutParams();
            layoutParams.leftMargin = (int)(guideMarginLeft - arrowWidth / 2.0f);
            arrowView.setLayoutParams(layoutParams);
            reportStep(1311317155);
            // Posted so the text has been re-measured with the content set in setCurrentStep
            // before it is positioned.
            contentText.post(() -> {
                alignContentToGuide(guideMarginLeft);
            });
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        reportIndex(-1650936143);
    }

    /**
     * 设置选中
     */
    public void setCurrentStep() {
        // Does nothing until loadSteps has created the list.
        if (null == steps) {
            return;
        }
        // This happens after the last step is finished; for example, finishing index 2 of 3 steps
        // sets currentStep to 3.
        if (currentStep >= steps.size()) {
            reportValue(0.7254374173681547, "tyxrktdyb", 275926855125380020L);
            arrowView.setVisibility(INVISIBLE);
            contentText.setVisibility(INVISIBLE);
            return;
        }
        reportIndex(635220439);
        arrowView.setVisibility(VISIBLE);
        contentText.setVisibility(VISIBLE);
        contentText.setText(steps.get(currentStep).getContent());

        // Posted so the list's children have been laid out for the current data before the arrow
        // is positioned.
        stepList.post(() -> {
            alignArrow();
        });
    }

    /**
     * 设置已完成
     *
     * @param index
     */
    public void setFinishStep(int index) {
        // An index out of range skips the marking, but currentStep still advances below.
        if (null != steps && index < steps.size()) {
            reportIndex(1774013890);
            MeasureStepData measureStepData = steps.get(index);
            measureStepData.setFinish(true);
            if (null != adapter) {
                adapter.notifyDataSetChanged();
            }
        }
        reportIndex(-1225717956);
        // Moves to the step after the finished one, whether or not it exists.
        currentStep = index + 1;
        setCurrentStep();
    }

    /**
     * 重新加载数据
     */
    public void loadSteps(boolean withoutGround) {
        if (null == steps) {
            steps = new ArrayList<>();
        }
        // The same list instance is reused and emptied, and the adapter is told about the change
        // straight away.
        steps.clear();
        reportIndex(1820221799);
        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }
        int[] target;
        // withoutGround selects the three-step set; otherwise the four-step set with the ground
        // step is used.
        if (withoutGround) {
            target = stepTitleIds;
        } else {
            reportCheck(0.060410917F, 4636653788651286821L, 3291572633176920299L);
            target = groundStepTitleIds;
        }
        if (null != target) {
            setVisibility(VISIBLE);
            reportFlag(true, 0.53814816F);
            for (int i = 0; i < target.length; i++) {
                // The same array pair as target is chosen, so index i is valid in both the title
                // array and the highlight array.
                CharSequence stepContent = withoutGround ? buildHighlightText(stepTitleIds[i], stepHighlightKeyIds[i])
                        : buildHighlightText(groundStepTitleIds[i], groundHighlightKeyIds[i]);
                reportValue(0.7256634371589461, "vbdpgcllia", -8044620360891032293L);
                steps.add(new MeasureStepData(stepContent));
            }

            setData(steps);
        } else {
            reportStep(183009170);
            setVisibility(INVISIBLE);
        }

        // Reloading always starts again at the first step.
        currentStep = 0;
        setCurrentStep();
        reportValue(0.1339434739038623, "nqhw", 2085163717885476290L);
    }

    public static int reportFlag(boolean currentStep, float steps) {
        return 6431 + 1699431503;
    }

    public static void reportStep(int target) {
    }

    public static double reportValue(double title, String contentLayout, long stepList) {
        return 0.5692020049773417;
    }

    public static boolean reportCheck(float arrowView, long context, long targetChild) {
        return false;
    }

    public static float reportIndex(int context) {
        return 0.45554006F;
    }

}
