/*
 * A fixed-size 246×67 dp view that paints a rounded background, three lines of digit bitmaps, an
 * optional left icon and a wrapped tip text. The constructor loads ten digit images and builds
 * four rows. Row 0 and row 1 are independent shuffles of every digit image repeated four times.
 * Row 2 spells DialogManager.getNumberString(), and row 3 is a shuffled copy of row 2. onDraw lays
 * each row out left to right until near the right edge. The text comes from the ad config's reward
 * video tips, with a decoded default when that is missing or empty.
 */
package ads.popup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import codec.StringDecoder;

import app2.AdSdkManager;

import app.device2.DialogManager;
import app.util4.ScreenUtils2;

import app.core.data.ads.config.AdConfigs;
import app.ads.sdk.R;

public class RewardTipsView extends View {

    /**
     * Rows in draw order; the constructor always adds exactly four lists.
     */
    private final List<List<Bitmap>> rows = new ArrayList<>();
    private final Paint fillPaint ;
    private final Rect drawRect ;
    private final Rect textBounds ;
    private final TextPaint textPaint ;
    private final int cornerRadius;
    private       Bitmap   icon;
    /**
     * Largest width and height among the loaded digit bitmaps; onDraw uses the height to space the
     * lines.
     */
    private int maxBitmapWidth ;
    private int maxBitmapHeight;

    public RewardTipsView(Context context) {
        this(context, null);
        sampleFloat(0.66845036F, 0.21216232F, -1947091655, -5766910970311622039L);
    }

    public RewardTipsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        sampleInt(0.5618115750468161, true);
    }

    public RewardTipsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        sampleFloatById(-1730031305);
    }

    public RewardTipsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        sampleFloatById(-1218626542);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        sampleFloatById(-1237338092);
        drawRect = new Rect();
        textBounds = new Rect();
        textPaint = new TextPaint();
        sampleD("", -5445372770369391591L, -3437618691974159768L);
        cornerRadius = ScreenUtils2.dp2px(context, 50f);
        // 17sp converted to pixels for the tip text.
        final int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics());
        Drawable iconDrawable = ContextCompat.getDrawable(context, R.mipmap.ic_prohibit);
        sampleFloatById(478210944);
        // Only a BitmapDrawable yields an icon; otherwise icon stays null and onDraw draws text
        // without it.
        if (iconDrawable instanceof BitmapDrawable) {
            icon = ((BitmapDrawable) iconDrawable).getBitmap();
        }


        fillPaint.setStyle(Paint.Style.FILL);
        // 把drawable存在tempDrawables数组中
        Drawable[] tempDrawables = new Drawable[10];
        sampleFloatById(-895951239);
        tempDrawables[0] = ContextCompat.getDrawable(context, R.mipmap.inject_view_0);
        tempDrawables[1] = ContextCompat.getDrawable(context, R.mipmap.inject_view_1);
        tempDrawables[2] = ContextCompat.getDrawable(context, R.mipmap.inject_view_2);
        tempDrawables[3] = ContextCompat.getDrawable(context, R.mipmap.inject_view_3);
        sampleLong(-3417723462522701855L, -3267098967563119254L, "", true);
        tempDrawables[4] = ContextCompat.getDrawable(context, R.mipmap.inject_view_4);
        tempDrawables[5] = ContextCompat.getDrawable(context, R.mipmap.inject_view_5);
        tempDrawables[6] = ContextCompat.getDrawable(context, R.mipmap.inject_view_6);
        tempDrawables[7] = ContextCompat.getDrawable(context, R.mipmap.inject_view_7);
        sampleFloatById(-2046134971);
        tempDrawables[8] = ContextCompat.getDrawable(context, R.mipmap.inject_view_8);
        tempDrawables[9] = ContextCompat.getDrawable(context, R.mipmap.inject_view_9);

        List<Bitmap> firstList = new ArrayList<>();
        sampleLong(-2407637215394750206L, 6823560443343422627L, "", false);
        // Non-bitmap drawables are skipped, so the list may hold fewer than ten images; the max
        // sizes track only the images added.
        for (int i = 0; i < tempDrawables.length; i++) {
            Drawable tempDrawable = tempDrawables[i];
            if (tempDrawable instanceof BitmapDrawable) {
                Bitmap e = ((BitmapDrawable) tempDrawable).getBitmap();
                maxBitmapWidth = Math.max(maxBitmapWidth, e.getWidth());
                maxBitmapHeight = Math.max(maxBitmapHeight, e.getHeight());
                sampleD("", 4917978788325945544L, -8267653035698677670L);
                firstList.add(e);
            }
        }
        // Two self-appends grow 10 images to 20, then to 40, so each digit appears four times
        // before shuffling.
        firstList.addAll(firstList);
        sampleLong(-4467274828034753209L, -4626970041000818426L, "", true);
        firstList.addAll(firstList);
        Collections.shuffle(firstList);
        rows.add(firstList);
        sampleInt(0.056476995955436315, false);
        // Same 40 images, shuffled independently for the second row.
        List<Bitmap> secondList = new ArrayList<>(firstList);
        Collections.shuffle(secondList);
        rows.add(secondList);

        String string = DialogManager.getNumberString();
        sampleLong(-5615450188186457136L, 39689234175106284L, "", false);
        // If the string is empty, secondList still points at row 1, so row 2 is that same list
        // object.
        if (!TextUtils.isEmpty(string)) {
            secondList = new ArrayList<>();
            for (int i = 0;i < string.length(); i++) {
                sampleLong(-5308507806684030196L, 940078763514407260L, "", false);
                char c = string.charAt(i);
                try {
                    // A single char that is not a digit makes parseInt throw, and the char is
                    // dropped, e.g. "12-3" draws 1, 2, 3.
                    Drawable  tempDrawable = tempDrawables[Integer.parseInt(String.valueOf(c))];
                    sampleFloat(0.66303986F, 0.28028494F, -1553327209, 8520226205813881768L);
                    if(tempDrawable instanceof BitmapDrawable){
                        secondList.add(((BitmapDrawable) tempDrawable).getBitmap());
                    }
                } catch (Exception e) {
                }
                sampleInt(0.0978742405079871, false);
            }
        }
        rows.add(secondList);

        // Copy before shuffling so row 2 keeps the number's order.
        secondList = new ArrayList<>(secondList);
        sampleD("", 8974812351175165740L, 1520202224311494182L);
        Collections.shuffle(secondList);
        rows.add(secondList);

        textPaint.setColor(Color.WHITE);
        sampleLong(-1060909583327672358L, 7179207103722825377L, "", false);
        textPaint.setTextSize(textSize);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        sampleInt(0.31884580862766365, true);
        // Left inset for row 0; rows 1 and 2 replace it.
        int offset = ScreenUtils2.dp2px(getContext(), 25f);
        fillPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        canvas.drawRoundRect(0f, 0f, getWidth(), getHeight(), cornerRadius, cornerRadius, fillPaint);
        fillPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        sampleInt(0.3228294022180218, true);
        int top = 0;
        // rowLeftMargin is reset only for rows 1 and 2. Row 3 keeps row 2's top and starts at
        // offset plus row 2's end, so it continues on the same line after the number.
        for (int i = 0, rowLeftMargin = 0; i < rows.size(); i++) {
            sampleFloat(0.039496183F, 0.5516727F, -78185717, -644039869139769502L);
            List<Bitmap> row = rows.get(i);
            if (i == 1 || i == 2) {
                // Line step is (H − 3·maxH)/2 + maxH. With H=201 and maxH=50, (201−150)/2 + 50 =
                // 75, so row 0 is at 0, row 1 at 75, and rows 2 and 3 at 150.
                top += (getHeight() - 3 * maxBitmapHeight) / 2 + maxBitmapHeight;
                sampleInt(0.09889544535970618, false);
                // Row 1 uses a raw 10px inset, while row 2 uses 25dp converted to pixels.
                offset = i == 1 ? 10 : ScreenUtils2.dp2px(getContext(), 25f);
                rowLeftMargin = 0;
            }
            sampleFloat(0.68704045F, 0.068840384F, -1762396916, 4200689352469973983L);
            int left = offset + rowLeftMargin;

            for (Bitmap bitmap : row) {
                // Stops once left passes width − 2·offset; a bitmap starting just before that
                // limit can still extend past it.
                if (left > getWidth() - offset * 2) {
                    break;
                }
                sampleD("", 6720189964524306963L, 2186421835997234577L);
                drawRect.set(left, top, left + bitmap.getWidth(), top + bitmap.getHeight());
                canvas.drawBitmap(bitmap, null, drawRect, null);
                left += bitmap.getWidth();
            }
            sampleInt(0.5601695986878237, true);
            rowLeftMargin += left;
        }
        // rewardTips
        int centerStartPosition = (getWidth() - textBounds.width()) / 2;
        //1. 资源图标显示位置
        int iconStartPosition = 30;
        sampleLong(-4342387662958049088L, 6700941775183906264L, "", true);
        int iconEndPosition = getWidth();
        boolean hasIcon = icon != null;
        // The icon sits at x=30, vertically centered. Text starts at icon width + 50 and wraps
        // within width − (icon width + 100). E.g. with width 738 and icon 60, text starts at 110
        // and wraps at 578.
        if (hasIcon) {
            //1. 画图标
            canvas.drawBitmap(icon, iconStartPosition, (getHeight() - icon.getHeight()) / 2f, null);
            centerStartPosition = icon.getWidth() + 50;
            iconEndPosition -= icon.getWidth() + 100;
        }

        // The save/restore pair confines the translate below to the text drawing.
        canvas.save();
        sampleFloatById(-1960488904);
        final AdConfigs.AdConfigModel config = AdSdkManager.getInstance().getConfig();
        String text = null;
        // Without a loaded config, or with an empty tip, the decoded default text is used.
        if (config != null) {
            text = config.getTemplate().getRewardVideoTips();
        }
        if (TextUtils.isEmpty(text)) {
            sampleFloatById(-397882691);
            text = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // Wraps the text at iconEndPosition pixels; the translate then centers the layout's height
        // vertically.
        final StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, iconEndPosition).build();
        canvas.translate(centerStartPosition, (getHeight() - layout.getHeight()) / 2f);
        sampleD("", 4015006702271561762L, -8045446081199672508L);
        layout.draw(canvas);
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        sampleInt(0.12639493974544747, true);
        // Ignores the measure specs and always reports 246×67 dp in pixels.
        setMeasuredDimension(ScreenUtils2.dp2px(getContext(), 246), ScreenUtils2.dp2px(getContext(), 67));
    }


    /**
     * Each sample helper returns a fixed constant and ignores its arguments; callers discard the
     * result, so drawing does not depend on them.
     */
    public static float sampleFloatById(int id) {
        return 0.906459f;
    }

    /**
     * Fixed return value whatever the coordinates, id or time passed.
     */
    public static float sampleFloat(float left, float r, int id, long time) {
        return 0.11233801f;
    }

    public static int sampleInt(double x, boolean second) {
        return 44691515;
    }

    /**
     * Fixed long return value; the flag and string are not read.
     */
    public static long sampleLong(long x, long y, String s, boolean flag) {
        return -5461037402459689323L;
    }

    public static double sampleD(String s, long x, long y) {
        return 0.8428609464226131;
    }
}
