/*
 * Shows a before-and-after comparison: a cartoon image fills the view, and a photo is drawn over
 * it only to the right of a vertical divider at splitX, with a handle bitmap sitting on the
 * divider. onSizeChanged centres the divider, and onLayout records the size that the
 * rounded-corner clip uses. onDraw clips the corners, refits both bitmaps, then draws the layers,
 * the divider, the handle and, until the first accepted drag, a tip bubble. Touches near the
 * divider move splitX and redraw, and setSampleIndex swaps the image pair.
 */
package valnorel.oadf9.vlqrtaebw0.umcgkj4.signin;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import com.app.identify.R;

public class CartoonCompareView extends View {
  private static final String TAG = "Preview";

  private Bitmap cartoonBitmap;
  private Bitmap photoBitmap;
  private Paint bitmapPaint;
  private int viewWidth;
  private int viewHeight;
  /**
   * Divider position in pixels from the left edge; it stays 0 until onSizeChanged centres it.
   */
  private int splitX;
  private Paint dividerPaint; // 分割线画笔
  private Bitmap handleBitmap;
  private int handleWidth;
  private int handleHeight;
  /**
   * Rectangle where the handle image is drawn, reused across frames; touch hit-testing uses
   * dragArea instead.
   */
  private Rect handleBounds;
  /**
   * Cleared by the first accepted move event; nothing in this class sets it back to true.
   */
  private boolean showTip = true;
  private Paint textPaint;
  private Paint tipBackgroundPaint;
  /**
   * Full-height strip one handle width wide, centred on the divider and rebuilt on every draw.
   */
  private Rect dragArea;

  public CartoonCompareView(Context context) {
    this(context, null);
  }

  public CartoonCompareView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Bitmaps are decoded from resources once here at full size; onDraw scales them to the view
   * later. The handle is a 25dp square.
   */
  public CartoonCompareView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // 加载卡通和照片图
    cartoonBitmap = loadBitmap(R.drawable.pub_identify_4_sample_cartoon_1);
    // 加载原始照片
    photoBitmap = loadBitmap(R.drawable.pub_identify_4_sample_1);
    // 加载中间的拖动控件
    handleBitmap = loadBitmap(R.drawable.pub_identify_4_slide_btn);
    // 图片绘制画笔
    bitmapPaint = new Paint();
    // 中间分割线画笔
    dividerPaint = new Paint();
    dividerPaint.setColor(Color.WHITE);
    dividerPaint.setAntiAlias(true);
    dividerPaint.setStyle(Paint.Style.FILL);
    dividerPaint.setStrokeWidth(SizeUtils.dp2px(1.5f));

    handleWidth = SizeUtils.dp2px(25);
    handleHeight = handleWidth;

    textPaint = new Paint();
    textPaint.setColor(getResources().getColor(R.color.pub_identify_ff755ab3));
    textPaint.setTextSize(SizeUtils.sp2px(14));
    textPaint.setAntiAlias(true);
    tipBackgroundPaint = new Paint();
    tipBackgroundPaint.setAntiAlias(true);
    tipBackgroundPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
    tipBackgroundPaint.setStyle(Paint.Style.FILL);
  }

  // 约束裁剪区域，设置圆角,先调用
  private void setRound(Canvas canvas) {
    // Each corner needs radius pixels on both axes, so the clip is skipped when the view is under
    // 20dp in either direction.
    int radius = SizeUtils.dp2px(10);
    int minWidth = Math.max(radius, radius) + Math.max(radius, radius);
    int minHeight = Math.max(radius, radius) + Math.max(radius, radius);
    if (viewWidth >= minWidth && viewHeight > minHeight) {
      Path path = new Path();
      // 从左上角开始顺时针绘制四个角
      path.moveTo(radius, 0);
      path.lineTo(viewWidth - radius, 0);
      path.quadTo(viewWidth, 0, viewWidth, radius);
      path.lineTo(viewWidth, viewHeight - radius);
      path.quadTo(viewWidth, viewHeight, viewWidth - radius, viewHeight);
      path.lineTo(radius, viewHeight);
      path.quadTo(0, viewHeight, 0, viewHeight - radius);
      path.lineTo(0, radius);
      path.quadTo(0, 0, radius, 0);
      // 将画布裁剪为圆角矩形
      canvas.clipPath(path);
    }
  }

  // 按照view的比例缩放图片，使其铺满view
  private Bitmap cropToView(Bitmap bitmap) {
    // Scales uniformly so the bitmap covers the view and the overflow is later centred off-screen.
    // Example: a 300x300 bitmap (ratio 1) in a 400x200 view (ratio 2) is scaled by 400/300,
    // becomes 400x400, and is drawn at top -100.
    float bitmapAspectRatio = (float) bitmap.getWidth() / bitmap.getHeight();
    float viewAspectRatio = (float) getWidth() / getHeight();
    float scaleX = (float) getWidth() / bitmap.getWidth();
    float scaleY = (float) getHeight() / bitmap.getHeight();
    float scale;
    Matrix matrix = new Matrix();

    if (bitmapAspectRatio < viewAspectRatio) {
      scale = scaleX;
      matrix.postScale(scale, scale);
    } else {
      scale = scaleY;
      matrix.postScale(scale, scale);
    }
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
        matrix, true);
  }

  private Bitmap loadBitmap(int resId) {
    return BitmapFactory.decodeResource(getResources(), resId);
  }

  // 判断触摸点是否在矩形区域内
  private boolean isPointInRect(float x, float y, Rect rect) {
    return rect != null && x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom;
  }

  // 更新拖动区域
  private void updateHandleBounds() {
    // Example: with a 50px handle and splitX 200, the touch strip spans x 175 to 225.
    int handleLeft = splitX - handleWidth / 2;
    int handleRight = handleLeft + handleWidth;
    dragArea = new Rect(handleLeft, 0, handleRight, getHeight());
  }

  @Override
  public void onDraw(Canvas canvas) {
    setRound(canvas);
    updateHandleBounds();
    // 绘制卡通图片（底层，整幅）
    cartoonBitmap = cropToView(cartoonBitmap);
    int left = (getWidth() - cartoonBitmap.getWidth()) / 2;
    int top = (getHeight() - cartoonBitmap.getHeight()) / 2;
    canvas.drawBitmap(cartoonBitmap, left, top, bitmapPaint);


    // 绘制原始图片（上层，只显示分割线右侧）
    canvas.save();
    photoBitmap = cropToView(photoBitmap);
    // The clip limits the photo to the right of the divider, so the cartoon stays visible on the
    // left; save and restore keep this clip off the later drawing.
    canvas.clipRect(splitX, 0, getWidth(), getHeight());
    int left2 = (getWidth() - photoBitmap.getWidth()) / 2;
    int top2 = (getHeight() - photoBitmap.getHeight()) / 2;
    canvas.drawBitmap(photoBitmap, left2, top2, bitmapPaint);
    canvas.restore();

    // 绘制分割线
    canvas.drawLine(splitX, 0, splitX, getHeight(), dividerPaint);

    if (handleBounds == null) {
      handleBounds = new Rect();
    }
    handleBounds.left = splitX - handleWidth / 2;
    // The handle is centred vertically and then pushed down a quarter of the height. Example:
    // height 400 and handle 50 give top (350/2) + 100 = 275.
    handleBounds.top = (getHeight() - handleHeight) / 2 + getHeight() / 4;
    handleBounds.right = handleBounds.left + handleWidth;
    handleBounds.bottom = handleBounds.top + handleHeight;
    canvas.drawBitmap(handleBitmap, null, handleBounds, bitmapPaint);

    if (showTip) {
      Rect rect = new Rect();
      String text = getResources().getString(R.string.pub_identify_cartoon_preview_tip);
      textPaint.getTextBounds(text, 0, text.length(), rect);
      int textWidth = rect.width();
      int textHeight = rect.height();

      Rect bgRect = new Rect();
      // The bubble starts 6dp right of the divider, ends 12dp above the handle, and adds 12dp of
      // padding on each side and 16dp in total vertically.
      bgRect.left = splitX + SizeUtils.dp2px(6);
      bgRect.bottom = handleBounds.top - SizeUtils.dp2px(12);
      bgRect.right = bgRect.left + textWidth + SizeUtils.dp2px(24);
      bgRect.top = bgRect.bottom - textHeight - SizeUtils.dp2px(16);

      canvas.drawRoundRect(new RectF(bgRect), SizeUtils.dp2px(10), SizeUtils.dp2px(10),
          tipBackgroundPaint);
      Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
      // Centres the font's top-to-bottom box inside the bubble by taking the bubble's middle,
      // adding half the box height and subtracting the descent below the baseline.
      int baseline =
          bgRect.top + bgRect.height() / 2 + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom
              + 0;
      canvas.drawText(text, bgRect.left + SizeUtils.dp2px(12), baseline, textPaint);
    }
  }

  @Override
  public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    // setRound reads these values.
    viewWidth = getWidth();
    viewHeight = getHeight();
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // 初始化分割线位置（居中）
    splitX = getWidth() / 2;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN: {
        // Returning true only inside the divider strip takes the gesture and stops the parent from
        // intercepting it, so later move events come to this view.
        if (isPointInRect(event.getX(), event.getY(), dragArea)) {
          getParent().requestDisallowInterceptTouchEvent(true);
          return true;
        }
        break;
      }
      case MotionEvent.ACTION_MOVE: {
        // 距控件边缘不足一个按钮宽度时不移动
        if (event.getX() <= handleWidth || event.getX() >= (getWidth() - handleWidth)) {
          break;
        }
        splitX = (int) event.getX();
        showTip = false;
        invalidate();
        break;
      }
      default:
        break;
    }
    return super.onTouchEvent(event);
  }

  /**
   * 切换样例
   *
   * @param index 第几个样例项
   */
  public void setSampleIndex(int index) {
    // Indices 2 and 3 pick their own pairs, and 1 or any other value falls back to the first pair.
    // The new full-size bitmaps are refitted on the next draw.
    switch (index) {
      case 2: {
        photoBitmap = loadBitmap(R.drawable.pub_identify_4_sample_2);
        cartoonBitmap = loadBitmap(R.drawable.pub_identify_4_sample_cartoon_2);
        break;
      }
      case 3: {
        photoBitmap = loadBitmap(R.drawable.pub_identify_4_sample_3);
        cartoonBitmap = loadBitmap(R.drawable.pub_identify_4_sample_cartoon_3);
        break;
      }
      case 1:
      default: {
        photoBitmap = loadBitmap(R.drawable.pub_identify_4_sample_1);
        cartoonBitmap = loadBitmap(R.drawable.pub_identify_4_sample_cartoon_1);
        break;
      }
    }
    invalidate();
  }
}
