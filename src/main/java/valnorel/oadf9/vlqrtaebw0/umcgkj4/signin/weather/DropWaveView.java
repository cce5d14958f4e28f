/*
 * Draws a droplet outline and fills it from the bottom up to a level given as a percentage, with a
 * vertical gradient and a lens shape marking the water surface. onSizeChanged builds the gradient
 * and places the curve points for the current size. onDraw rebuilds all three paths on every frame
 * from those points and the current percent. setPercent animates the level from 0 to the target
 * through an ObjectAnimator, which drives setCurrentPercent by reflection.
 */
package valnorel.oadf9.vlqrtaebw0.umcgkj4.signin.weather;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.app.core.R;

public class DropWaveView extends View {

    private Paint wavePaint;
    private PointF startPoint;
    private PointF endPoint;
    private PointF controlPoint1;// 控制点1
    private PointF bottomControl;
    private PointF controlPoint2;// 控制点2
    private PointF topRightPoint;

    private Path wavePath;

    private Path fillPath;

    private Path strokePath;

    private PathMeasure pathMeasure;

    /**
     * Fill level, read as 0 = empty and 100 = full by the distance formula in onDraw.
     */
    private int percent;

    private Paint fillPaint;

    private LinearGradient gradient;

    private Paint strokePaint;

    private ObjectAnimator percentAnimator;

    /**
     * Never read in the code shown.
     */
    private String LOG_TAG = "pwqshr8";


    public DropWaveView(Context context) {
        this(context, null);
    }

    public DropWaveView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropWaveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWave(context);
    }

    /**
     * 水波纹路径，做动画要用
     */
    private void initPaths() {
        wavePath = new Path();
        fillPath = new Path();
        strokePath = new Path();
    }

    private void initPaints() {
        wavePaint = new Paint();
        wavePaint.setColor(getResources().getColor(R.color.pub_identify_ffefefef));
        wavePaint.setAntiAlias(true);
        fillPaint = new Paint();
        strokePaint = new Paint();
        strokePaint.setColor(getResources().getColor(R.color.pub_identify_ff6eb9fa));
        strokePaint.setAntiAlias(true);
    }


    private void initPoints() {
        startPoint = new PointF();
        endPoint = new PointF();
        controlPoint1 = new PointF();
        bottomControl = new PointF();
        controlPoint2 = new PointF();
        topRightPoint = new PointF();
    }


    private void initWave(Context context) {
        initPoints();
        initPaths();
        initPaints();
    }

    /**
     * Path.op, used on the fill path, needs API 19, which is why the method carries this
     * annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onDraw(Canvas canvas) {
        wavePath.reset();
        wavePath.moveTo(startPoint.x, startPoint.y);
        // The first curve runs from the top apex down the left side to the bottom centre, and the
        // second returns up the right side. This makes the droplet symmetric, so its bottom sits
        // at half the path length.
        wavePath.cubicTo(controlPoint1.x, controlPoint1.y,
                bottomControl.x, bottomControl.y,
                endPoint.x, endPoint.y);
        wavePath.cubicTo(topRightPoint.x, topRightPoint.y,
                controlPoint2.x, controlPoint2.y,
                startPoint.x, startPoint.y);
        canvas.drawPath(wavePath, wavePaint);
        pathMeasure = new PathMeasure(wavePath, true);
        float length = pathMeasure.getLength();

        // Walks from the top apex along the left side. Percent 0 gives half the length, which is
        // the bottom point, and 100 gives 0, which is the apex. For example, length 400 and
        // percent 25 give 200 - 50 = 150.
        float distance = (length / 2f) - percent * (length / 2f) / 100f;
        float[] pos = new float[2];
        float[] tan = new float[2];
        boolean flag = pathMeasure.getPosTan(distance, pos, tan);
        float positionHeight;
        if (flag) {
            positionHeight = pos[1];
        } else {
            // Fallback when no point is found: a straight height fraction. For example, a height
            // of 200 at 25 percent gives y = 150.
            positionHeight = getHeight() - getHeight() * percent / 100f;
        }
        fillPath.reset();
        fillPath.moveTo(0, positionHeight);
        fillPath.lineTo(0, getHeight());
        fillPath.lineTo(getWidth(), getHeight());
        fillPath.lineTo(getWidth(), positionHeight);
        fillPath.close();
        // Cuts the rectangle below the water line down to the droplet outline, so the gradient
        // fills only the inside.
        fillPath.op(wavePath, Path.Op.INTERSECT);
        canvas.drawPath(fillPath, fillPaint);
        if (flag) {
            strokePath.reset();
            strokePath.moveTo(pos[0], positionHeight);
            // Width of the water surface between the left point and its mirror on the right side.
            // For example, a width of 200 with pos[0] = 40 gives 120.
            float startWidth = getWidth() - pos[0] * 2;
            // The upper control point sits 20px above the surface and is clamped at 0 so it stays
            // inside the view.
            float startHeight = positionHeight - 20;
            if (startHeight < 0) {
                startHeight = 0;
            }
            // The lower bulge grows with the surface width, a quarter of it, and is clamped to the
            // view bottom.
            float endHeight = positionHeight + startWidth / 4f;
            if (endHeight > getHeight()) {
                endHeight = getHeight();
            }
            strokePath.quadTo(getWidth() / 2f, startHeight, getWidth() - pos[0], positionHeight);
            strokePath.quadTo(getWidth() / 2f, endHeight, pos[0], positionHeight);
            // strokePaint keeps Paint's default FILL style, so the lens is drawn filled rather
            // than as an outline.
            canvas.drawPath(strokePath, strokePaint);
        }

    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        gradient = new LinearGradient(
                0,
                0,
                0,
                getHeight(),
                getResources().getColor(R.color.pub_identify_ff95d6fc),
                getResources().getColor(R.color.pub_identify_ff5cacf8),
                Shader.TileMode.MIRROR);
        // The gradient spans the full view height, so it has to be rebuilt whenever the size
        // changes.
        fillPaint.setShader(gradient);
        resetPoints();
    }

    /**
     * Coordinates not set here stay 0 from new PointF(). That puts startPoint at the top centre
     * and controlPoint1 and bottomControl on the left edge, mirrored by controlPoint2 and
     * topRightPoint on the right edge at width w.
     */
    private void resetPoints() {
        float middleX = getWidth() / 2f;
        startPoint.x = middleX;
        endPoint.x = middleX;
        endPoint.y = getHeight();
        controlPoint1.y = getHeight() * 0.41f;
        bottomControl.y = getHeight();
        controlPoint2.x = getWidth();
        topRightPoint.x = getWidth();
        topRightPoint.y = bottomControl.y;
        controlPoint2.y = controlPoint1.y;
    }

    private ObjectAnimator createPercentAnimator(int percent) {
        if (percentAnimator == null) {
            // The property name "currentPercent" makes the animator call setCurrentPercent. One
            // animator is kept and reused.
            percentAnimator = ObjectAnimator.ofInt(this, "currentPercent", 0);
        }
        percentAnimator.setDuration(2000);
        // Every call restarts from 0, so each new percent animates up from empty over 2 seconds.
        percentAnimator.setIntValues(0, percent);
        return percentAnimator;
    }

    public void setCurrentPercent(int percent) {
        this.percent = percent;
        // postInvalidate lets the animator update the level from any thread.
        postInvalidate();
    }

    public void setPercent(int percent) {
        ObjectAnimator animator = createPercentAnimator(percent);
        animator.start();
    }
}
