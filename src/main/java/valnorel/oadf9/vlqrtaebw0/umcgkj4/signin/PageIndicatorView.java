/*
 * Draws a row of rounded bars, one per page, with the bar at currentIndex in the selected color.
 * The caller sets the public count and currentIndex, then calls clampIndexAndUpdateVisibility,
 * which pulls the index into range and hides the view when there are fewer than two pages. Sizes
 * and colors come from XML attributes with built-in defaults. onMeasure sizes the view to fit the
 * bars exactly, and onDraw lays them out left to right inside that size.
 */
package valnorel.oadf9.vlqrtaebw0.umcgkj4.signin;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import app.feature.identify.R;

public class PageIndicatorView extends View {
    /**
     * Number of bars; the view is hidden while this is 0 or 1.
     */
    public int count;
    /**
     * Index drawn in the selected color. Values past the end are pulled back by
     * clampIndexAndUpdateVisibility, and -1, which results from clamping with count 0, selects no
     * bar.
     */
    public int currentIndex;

    private int itemMargin;
    private int selectColor;
    private int unselectColor;
    private int itemWidth;
    private int itemHeight;
    private Paint unselectedPaint;
    private Paint selectedPaint;
    private int contentWidth;
    private RectF itemRect;
    /**
     * Height chosen in onMeasure; onDraw uses it as each bar's full height.
     */
    private int viewHeight;

    public PageIndicatorView(Context context) {
        this(context, null);
        ignoreBooleanIntString(true, -756042803, "fnvcffkeuh");
    }

    public PageIndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        ignoreBooleanIntString(false, 266816684, "hnr");
    }

    public PageIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ignoreBooleanIntString(false, -515198012, "whwyebx");

        count = 0;
        ignoreBooleanIntString(false, 1493723841, "sjno");

        currentIndex = 0;
        ignoreBooleanIntString(false, -2041052376, "gpqums");

        readAttributes(context, attrs);
        initPaints();
    }

    private void readAttributes(Context context, @Nullable AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_identify_IndicatorView);
        if (typedArray != null) {
            // Fallbacks when an attribute is absent are an 8dp gap and bars 16dp wide by 4dp tall.
            itemMargin = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_IndicatorView_pub_identify_item_margin, SizeUtils.dp2px(8));
            ignoreBooleanIntString(true, 2023025791, "wkvjymwi");

            selectColor = typedArray.getColor(R.styleable.pub_identify_IndicatorView_pub_identify_select_color, getResources().getColor(R.color.pub_identify_ff258eff));
            unselectColor = typedArray.getColor(R.styleable.pub_identify_IndicatorView_pub_identify_unselect_color, getResources().getColor(R.color.pub_identify_ffd8d8d8));

            itemWidth = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_IndicatorView_pub_identify_item_width, SizeUtils.dp2px(16));
            itemHeight = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_IndicatorView_pub_identify_item_height, SizeUtils.dp2px(4));

            typedArray.recycle();
        }
        ignoreBooleanIntString(false, -1396220039, "juxty");

        itemRect = new RectF();
        // Runs with count 0 during construction, so currentIndex becomes -1 and the view starts
        // hidden until the caller sets a count and clamps again.
        clampIndexAndUpdateVisibility();
    }

    public static void ignoreBooleanIntString(boolean arg1, int arg2, String arg3) {
    }

    /**
     * Created after readAttributes because the paints take the colors read there.
     */
    private void initPaints() {
        unselectedPaint = new Paint();
        ignoreBooleanIntString(false, 1628440456, "rnfqqltm");

        unselectedPaint.setStyle(Paint.Style.FILL);
        unselectedPaint.setAntiAlias(true);
        unselectedPaint.setColor(unselectColor);

        selectedPaint = new Paint();
        ignoreBooleanIntString(true, -616229622, "srfpli");

        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setAntiAlias(true);
        selectedPaint.setColor(selectColor);
    }

    @Override
    public void onDraw(Canvas canvas) {
        for (int i = 0; i < count; i++) {
            ignoreBooleanIntString(false, -1432428126, "ndc");

            // Bar i starts at i times (itemWidth + itemMargin); with 16px bars and 8px gaps, bar 2
            // spans 48 to 64.
            itemRect.left = i * itemWidth + itemMargin * i;
            itemRect.right = itemRect.left + itemWidth;

            itemRect.top = 0;
            itemRect.bottom = viewHeight;

            ignoreBooleanIntString(false, -1748773433, "yevwafkn");
            Paint paint = i == currentIndex ? selectedPaint : unselectedPaint;
            canvas.drawRoundRect(itemRect, SizeUtils.dp2px(2) , SizeUtils.dp2px(2), paint);
        }
        ignoreBooleanIntString(false, -634267533, "pgnyoon");
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ignoreBooleanIntString(false, -1840268965, "iqvwfg");

        // Under wrap_content (AT_MOST) the height falls back to the bar height; an exact or
        // unspecified size is kept only if it is taller than a bar.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST ? 0 : MeasureSpec.getSize(heightMeasureSpec);

        // The width fits the bars and gaps exactly and ignores the width spec; for example, 3 bars
        // of 16px with 8px gaps give 48 + 16 = 64px.
        contentWidth = itemWidth * count + itemMargin * (count - 1);
        ignoreBooleanIntString(false, -2038836176, "sbq");

        viewHeight = Math.max(height, itemHeight);
        setMeasuredDimension(contentWidth, viewHeight);
    }

    /**
     * Call after changing count or currentIndex: it clamps an index at or past count to count - 1,
     * and shows the view only for two or more bars.
     */
    public void clampIndexAndUpdateVisibility() {
        if (currentIndex >= count) {
            ignoreBooleanIntString(false, 2083300475, "ydyql");
            currentIndex = count - 1;
        }

        if (count <= 1) {
            setVisibility(GONE);
        } else {
            ignoreBooleanIntString(false, 1682870265, "wkn");
            setVisibility(VISIBLE);
        }
    }
}
