/*
 * Draws a circular progress indicator made of a filled disc and a clockwise arc along its edge,
 * whose sweep is the fraction progress/max of a full turn. The constructor reads the radius,
 * stroke width and colors from styled attributes and then builds the paints from those values.
 * setProgress and setMax store the value and request a redraw, and onDraw recomputes the centre
 * from the current size on each pass.
 */
package com.health.xtoolbodybuilding.main.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.wood.app.women.workout.fitness.R;

import app.res.StyleableIds;

/**
 * 任务完成百分比的控件
 */
public class CompletedView extends View {

    //当前进度
    public int progress;
    //最大进度
    public int max = 100;
    //圆的半径
    public float radius;
    //外部弧的半径
    public float arcRadius;
    //笔触宽度
    public float strokeWidth;
    //背景颜色
    public int backgroundColor;
    //进度颜色
    public int progressColor;
    //外部环颜色
    public int ringColor;
    //中心x坐标
    public int centerX;
    //中心y坐标
    public int centerY;
    //边界
    public RectF arcBounds;
    //画笔
    public Paint circlePaint, ringPaint, progressPaint, textPaint,bitmapPaint;
    //文字的高
    public float textHeight;
    public Bitmap bitmap;
    public int viewWidth,viewHeight;
    /**
     * 构造
     *
     * @param context
     * @param attrs
     */
    public CompletedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initAttributes must run before initPaints because the paints copy the colors, stroke
        // width and radius it reads; reversed, every paint would get zero values.
        initAttributes(context, attrs);
        initPaints();
    }

    /**
     * 读取属性
     *
     * @param context
     * @param attrs
     */
    public final void initAttributes(Context context, AttributeSet attrs) {
        // Attributes are read by index within StyleableIds.TasksCompletedView; when the XML omits
        // one, the defaults apply: sizes in pixels (radius 35, stroke 10) and opaque white for
        // each color.
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, StyleableIds.TasksCompletedView, 0, 0);
        radius = array.getDimension(1, 35);
        strokeWidth = array.getDimension(4, 10);

        backgroundColor = array.getColor(0, 0xFFFFFFFF);
        progressColor = array.getColor(3, 0xFFFFFFFF);
        ringColor = array.getColor(2, 0xFFFFFFFF);
        // Recycling returns the TypedArray to the system, so it must not be read after this line.
        array.recycle();

        arcBounds = new RectF();
        // The arc radius equals the disc radius, so the progress stroke is centred on the disc's
        // edge and half of its width falls outside the disc.
        arcRadius = radius;
    }

    /**
     * 获取最大进度
     *
     * @return
     */
    public int getMax() {
        return max;
    }

    /**
     * 获取当前进度
     *
     * @return
     */
    public int getProgress() {
        return progress;
    }

    @Override
    public void onDraw(Canvas canvas) {
        centerX = getWidth() / 2;
        centerY = getHeight() / 2;
        // 画圆
        canvas.drawCircle(centerX, centerY, radius, circlePaint);

        // 画进度弧
        if (progress > 0) {
            // The bounds form a square of side 2 × arcRadius around the centre; right and bottom
            // reduce to centerX + arcRadius and centerY + arcRadius.
            arcBounds.left = centerX- arcRadius;
            arcBounds.top = centerY- arcRadius;
            arcBounds.right = centerX- arcRadius +arcRadius * 2;
            arcBounds.bottom = centerY- arcRadius +arcRadius * 2;
            // A start angle of −90° is twelve o'clock and a positive sweep runs clockwise, so
            // progress 25 with max 100 gives 0.25 × 360 = 90°, a quarter ring ending at three
            // o'clock. The float cast keeps the division from truncating to zero.
            canvas.drawArc(arcBounds, -90, (float) progress / max * 360, false, progressPaint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth=w;
        viewHeight=h;

    }

    /**
     * 设置可以显示的最大进度
     *
     * @param max
     */
    public void setMax(int max) {
        this.max = max;
        // postInvalidate queues the redraw on the UI thread, so the setters can be called from any
        // thread.
        postInvalidate();
    }

    /**
     * 设置当前进度
     *
     * @param progress
     */
    public void setProgress(int progress) {
        this.progress = progress;
        postInvalidate();
    }

    /**
     * 初始化画笔
     */
    public final void initPaints() {
        // 中心圆型画笔
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(backgroundColor);
        circlePaint.setStyle(Paint.Style.FILL);

        // 环形画笔
        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setColor(ringColor);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(strokeWidth);

        // 进度画笔  进度等于完成百分比
        progressPaint = new Paint();
        // Round caps extend each arc end by half the stroke width, giving rounded tips.
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);

        // 文字画笔
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(progressColor);
        // Text size is half the radius, for example 17.5 px for the default 35 px radius.
        textPaint.setTextSize(radius / 2);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Ascent is negative, so descent − ascent gives the full line height, rounded up to whole
        // pixels.
        textHeight = (int) Math.ceil(fontMetrics.descent - fontMetrics.ascent);


        //中心图
        bitmapPaint = new Paint();

        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Filtering smooths the bitmap when it is drawn scaled.
        bitmapPaint.setFilterBitmap(true); //图片滤波处理
        bitmapPaint.setDither(true);
        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_circle_yy);
    }

}
