/*
 * Draws a line chart as a custom Android view: horizontal grid lines with tick marks and text
 * labels, a smoothed curve through the data with a filled region beneath it, an optional dashed
 * average line, a faint wedge left of the first point and a short text mark. initPaints sets up
 * sizes and paints at construction, and onSizeChanged derives the plot rectangle (bottomY,
 * chartWidth, chartHeight). The data setters map values into pixel points using that geometry and
 * hand them to buildPaths, which rebuilds the line, fill and average paths, while onDraw only
 * replays the prepared paths plus labels. Data must therefore be set after the view has been sized
 * and after the label counts, value range and average are set; points are not recomputed when the
 * size later changes.
 */
package com.velmerex.cmlib.main.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.DrawFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.PointF;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import app.res.ColorIds;

import androidx.core.content.ContextCompat;

import util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据图表
 */
public class XLineChartView extends View {

    public List<Integer> data = null;

    /**
     * Value range mapped onto the plot height: setData and setFloatData place the minimum at
     * bottomY and the maximum at paddingTop, so the two must differ or the mapping divides by
     * zero.
     */
    public int backgroundVerticalMinValue = 0;
    public float backgroundVerticalMaxValue = 100;
    /**
     * Stored only; computeAverageY turns it into averageY on the next setData or setFloatData
     * call.
     */
    public float averageValue;
    /**
     * Column offset of the first value in setData and setFloatData; with 2 and horizontalCount 6,
     * the first point lands two fifths of chartWidth right of paddingLeft.
     */
    public int dataStartIndex = 0;

    public Context context = null;
    public DrawFilter drawFilter = null;
    public Paint horizontalTextPaint = null;
    public Paint verticalTextPaint = null;
    public Paint gridPaint = null;
    public Paint linePaint = null;
    public Paint signPaint = null;
    public Paint fillPaint = null;
    public Paint averageLinePaint;
    public Paint fillStrokePaint = null;
    public Paint areaPaint = null;
    public Path linePath = null;
    public Path fillPath = null;
    public Path areaPath = null;
    public Path averagePath = null;
    /**
     * Shared by the average line and the dashed edge of the left wedge.
     */
    public PathEffect dashEffect = null;
    public Shader lineGradient = null;
    public Shader fillGradient = null;

    public int gridStrokeWidth = 0;
    public int textSize = 0;
    public int lineStrokeWidth = 0;
    public int averageStrokeWidth ;
    public float fillStrokeWidth = 0;
    public int paddingTop = 0;
    public int paddingBottom = 0;
    public float paddingLeft = 0;
    public float paddingRight = 0;
    public float extraWidth = 0;
    public int labelGap = 0;
    /**
     * Plot rectangle in pixels, set in onSizeChanged; all zero until the view is first sized.
     */
    public int bottomY = 0;
    public float chartWidth = 0;
    public int chartHeight = 0;
    /**
     * Column and row spacing, recomputed at the start of every onDraw from the counts.
     */
    public float horizontalStep = 0;
    public int verticalStep = 0;
    /**
     * Number of columns and grid rows; setHorizontalText and setVerticalText replace them with
     * their list sizes. Both need at least 2, since positions divide by count minus one.
     */
    public int horizontalCount = 6;
    public int verticalCount = 5;
    public int width = 0;
    public int height = 0;
    public List<String> horizontalTexts = null;
    public List<String> verticalTexts = null;
    /**
     * points holds the pixel positions of the last data set; buildPaths copies its first and last
     * entries into firstPoint and lastPoint, and sets firstPoint to null when there is no data.
     */
    public ArrayList<PointF> points = null;
    public PointF firstPoint = null;
    public PointF lastPoint = null;

    /**
     * Set by the data setters to true when at least one point was produced.
     */
    public boolean hasData = false;
    public boolean showAverage = false;

    public String sign; // 右上角标记
    /**
     * Dash and gap length in pixels, not dp; read once when initPaints builds dashEffect, so later
     * changes do not alter that effect.
     */
    public int dashLength = 15;


    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public XLineChartView(Context context) {
        super(context);
        this.context = context;
        initPaints();
    }


    public XLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        initPaints();
    }


    /**
     * 设置虚线平均值
     */
    public void setAverageValue(float averageValue) {
        this.averageValue = averageValue;
    }


    public List<Integer> getData() {
        return data;
    }

    public float getBackgroundVerticalMaxValue() {
        return backgroundVerticalMaxValue;
    }

    public int getBackgroundVerticalMinValue() {
        return backgroundVerticalMinValue;
    }


    public void setBackgroundVerticalMaxValue(float maxValue) {
        this.backgroundVerticalMaxValue = maxValue;
    }

    public void setBackgroundVerticalMinValue(int minValue) {
        this.backgroundVerticalMinValue = minValue;
    }

    public String unitString = null;

    public void setUnitString(String unit) {
        this.unitString = unit;
    }

    /**
     * Keeps the given list itself, so later changes to it show on the next draw; null is ignored
     * and the previous labels and count stay. The size also sets the number of grid lines.
     */
    public void setVerticalText(List<String> texts) {
        if (texts == null)
            return;
        verticalTexts = texts;
        verticalCount = texts.size();
    }

    /**
     * The size becomes horizontalCount, which sets the column spacing used by later data calls, so
     * call this before setData.
     */
    public void setHorizontalText(List<String> texts) {
        if (texts == null)
            return;
        horizontalTexts = texts;
        horizontalCount = texts.size();
    }


    /**
     * Maps each value to a pixel point: x from its column (dataStartIndex + i) across chartWidth,
     * y from its share of the min–max range measured up from bottomY. With min 0, max 100,
     * chartHeight 200, chartWidth 300 and horizontalCount 6, value 25 at index 2 becomes x =
     * paddingLeft + 120, y = paddingTop + 150. A null list clears the chart.
     */
    public void setData(List<Integer> data) {
        points.clear();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                int da = data.get(i);
                PointF point = new PointF();
                float centerX = (float) (chartWidth * (dataStartIndex + i)) / (float) (horizontalCount - 1);

                point.x = paddingLeft + centerX;
                float centerY = ((float) da - (float) backgroundVerticalMinValue) / (backgroundVerticalMaxValue - (float) backgroundVerticalMinValue) * ((float) chartHeight);
                float y = paddingTop + ((float) chartHeight - centerY);
                // Only the bottom is clamped: values at or below the minimum sit lineStrokeWidth
                // above bottomY, while values above the maximum rise past paddingTop.
                float maxHeight = bottomY - lineStrokeWidth;

                point.y = y >= maxHeight ? maxHeight : y;
                points.add(point);
            }
        }
        // averageY must be ready before buildPaths, which lays the average path at that height.
        computeAverageY();
        buildPaths(points);

        hasData = !points.isEmpty();
        invalidate();
    }

    /**
     * Uses the same mapping and bottom clamp as the data points, so the dashed line meets points
     * of equal value; average 50 on range 0–100 with chartHeight 200 gives paddingTop + 100.
     */
    public final void computeAverageY() {
        float centerY = ((float) averageValue - (float) backgroundVerticalMinValue) / (backgroundVerticalMaxValue - (float) backgroundVerticalMinValue) * ((float) chartHeight);
        float averageY = paddingTop + ((float) chartHeight - centerY);
        this.averageY = averageY >= bottomY - lineStrokeWidth
                ? bottomY - lineStrokeWidth :
                averageY;
    }


    /**
     * Called from both constructors once context is set; sizes come from dp so they scale with
     * density, and the lists and paths created here must exist before any data setter runs, since
     * setData clears points.
     */
    public void initPaints() {
        gridStrokeWidth = DensityUtils.dpToPx(context, 0.4f);
        textSize = DensityUtils.dpToPx(context, 9);
        lineStrokeWidth = DensityUtils.dpToPx(context, 1.0f);
        fillStrokeWidth = DensityUtils.dpToPx(context, 1.3f);
        averageStrokeWidth = DensityUtils.dpToPx(context, 0.5f);

        paddingTop = DensityUtils.dpToPx(context, 20);
        paddingBottom = DensityUtils.dpToPx(context, 20);
        paddingLeft = DensityUtils.dpToPx(context, 32);
        paddingRight = DensityUtils.dpToPx(context, 20);
        extraWidth = 0;
        labelGap = DensityUtils.dpToPx(context, 3);

        horizontalTexts = new ArrayList<String>();
        verticalTexts = new ArrayList<String>();
        points = new ArrayList<PointF>();

        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        horizontalTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        horizontalTextPaint.setTextSize(textSize);
        horizontalTextPaint.setColor(0xFF999999);
        verticalTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // This alignment is overridden to LEFT by drawVerticalTexts on every draw.
        verticalTextPaint.setTextAlign(Paint.Align.RIGHT);
        verticalTextPaint.setTextSize(textSize);
        verticalTextPaint.setColor(0xFF999999);

        signPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        signPaint.setTextAlign(Paint.Align.RIGHT);
        signPaint.setTextSize(textSize);
        signPaint.setColor(ContextCompat.getColor(getContext(), ColorIds.colorScale));


        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setColor(ContextCompat.getColor(getContext(), ColorIds.colorChartLine));
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(gridStrokeWidth);

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setDither(true);
        linePaint.setFilterBitmap(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setStrokeWidth(lineStrokeWidth);
        linePaint.setColor(ContextCompat.getColor(getContext(), ColorIds.colorPath));
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setDither(true);
        fillPaint.setFilterBitmap(true);
        fillPaint.setStyle(Paint.Style.FILL);

        fillPaint.setColor(ContextCompat.getColor(getContext(), ColorIds.colorPathFill));

        fillStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillStrokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        fillStrokePaint.setStrokeWidth(fillStrokeWidth);

        areaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        linePath = new Path();
        fillPath = new Path();
        areaPath = new Path();
        averagePath = new Path();

        averageLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        averageLinePaint.setStrokeWidth(averageStrokeWidth);
        averageLinePaint.setStyle(Paint.Style.STROKE);
        averageLinePaint.setColor(ContextCompat.getColor(getContext(), ColorIds.colorChartDashLine));
        averageLinePaint.setStrokeCap(Paint.Cap.ROUND);
        averageLinePaint.setStrokeJoin(Paint.Join.ROUND);

        // Four equal intervals give dash and gap runs of dashLength; a phase of one dash length
        // makes the pattern start with a gap.
        dashEffect = new DashPathEffect(new float[]{dashLength, dashLength, dashLength, dashLength}, dashLength);

        averageLinePaint.setPathEffect(dashEffect);


    }


    /**
     * Derives the plot area from the new size: with height 300 and both vertical paddings 20 px,
     * bottomY is 280 and chartHeight 260. chartWidth excludes both side paddings and extraWidth.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;

        bottomY = height - paddingBottom;
        chartWidth = width - paddingLeft - extraWidth - paddingRight;
        chartHeight = bottomY - paddingTop;

        // Both gradients span the plot's vertical range, so they are rebuilt whenever the height
        // changes.
        lineGradient = new LinearGradient(0, paddingTop, 0, bottomY,
                0xFF43B6FF, 0xFF43B6FF, Shader.TileMode.CLAMP);
        fillGradient = new LinearGradient(0, paddingTop, 0, bottomY,
                0x4D1CFFF2, 0x4D1CFFF2, Shader.TileMode.CLAMP);
    }

    /**
     * Paints back to front: grid, labels, ticks, mark, left wedge, optional average line, and
     * finally the data so it sits on top.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        horizontalStep = (float) chartWidth / (float) (horizontalCount - 1);
        // Integer division truncates: chartHeight 203 with verticalCount 5 gives 50, so the top
        // grid line sits at bottomY − 200, three pixels below paddingTop.
        verticalStep = (int) chartHeight / (verticalCount - 1);

        drawGridLines(canvas);
        drawHorizontalTexts(canvas);
        drawTicks(canvas);
        drawVerticalTexts(canvas);
        drawSign(canvas);

        drawAverageArea(canvas);

        if (showAverage) {
            drawAverageLine(canvas);
        }
        drawPaths(canvas);
    }

    /**
     * The fill is drawn after the line, so it covers the line where they overlap. With a single
     * point buildPaths makes no path, so the point is drawn alone; linePaint's round cap makes it
     * a dot lineStrokeWidth wide.
     */
    public final void drawPaths(Canvas canvas) {
        canvas.drawPath(linePath, linePaint);
        canvas.drawPath(fillPath, fillPaint);
        if (points != null && points.size() == 1) {
            PointF pf = points.get(0);
            canvas.drawPoint(pf.x, pf.y, linePaint);
        }
    }

    /**
     * 绘制各右上角标识
     */
    public void drawSign(Canvas canvas) {
        Paint.FontMetrics fontMetrics = signPaint.getFontMetrics();
        if (!TextUtils.isEmpty(sign)) {
            // Right-aligned labelGap from the right edge, with its baseline half a text height
            // less 2 px above the bottom edge, the same formula as the horizontal labels.
            canvas.drawText(sign, width - labelGap, height - (fontMetrics.descent - fontMetrics.ascent) / 2f + 2, signPaint);
        }
    }

    /**
     * Pixel y of the dashed average line, set by computeAverageY and read by buildPaths.
     */
    public float averageY;

    public final void drawAverageLine(Canvas canvas) {
        canvas.drawPath(averagePath, averageLinePaint);
    }

    /**
     * 绘制首个数据点左侧的区域
     */
    public final void drawAverageArea(Canvas canvas) {
        // Only acts when the first point lies right of paddingLeft, as with a positive
        // dataStartIndex in setData; the empty columns then get a dashed edge from the bottom-left
        // corner up to the first point and a faint triangle beneath it.
        if (firstPoint == null)
            return;
        if (paddingLeft == firstPoint.x)
            return;
        // areaPaint serves both shapes, so color and effect are set before each; the triangle uses
        // a lower alpha, and the effect is cleared so its fill is not dashed.
        areaPaint.setColor(0x30FFFFFF);
        areaPaint.setPathEffect(dashEffect);
        canvas.drawLine(paddingLeft, bottomY, firstPoint.x, firstPoint.y, areaPaint);

        areaPath.reset();
        areaPath.moveTo(paddingLeft, bottomY);
        areaPath.lineTo(firstPoint.x, firstPoint.y);
        areaPath.lineTo(firstPoint.x, bottomY);
        areaPath.close();
        areaPaint.setColor(0x08FFFFFF);
        areaPaint.setPathEffect(null);
        canvas.drawPath(areaPath, areaPaint);
    }

    /**
     * Rebuilds all three paths from pts. On empty input they stay empty and firstPoint becomes
     * null, which turns off drawAverageArea, though lastPoint keeps its previous value. The
     * average path is laid out only when there is data.
     */
    public final void buildPaths(List<PointF> pts) {
        linePath.reset();
        fillPath.reset();
        averagePath.reset();
        if (pts == null || pts.isEmpty()) {
            firstPoint = null;
            return;
        }


        float lastX = 0, startX = 0;
        firstPoint = new PointF(pts.get(0).x, pts.get(0).y);
        lastPoint = new PointF(pts.get(0).x, pts.get(0).y);

        averagePath.moveTo(paddingLeft, averageY);
        averagePath.lineTo(paddingLeft + chartWidth, averageY);

        PointF point = new PointF();
        PointF point0;
        PointF point1 = new PointF();
        PointF point2 = new PointF();
        PointF point3 = new PointF();

        // 相邻两点之间用三次贝塞尔曲线平滑连接
        for (int i = 0; i < pts.size() - 1; i++) {
            float x = pts.get(i).x;
            float y = pts.get(i).y;
            if (i == 0) {
                fillPath.moveTo(x, y);
                linePath.moveTo(x, y);
                startX = x;
            }
            point0 = pts.get(i);
            point = pts.get(i + 1);

            // Both control points sit at the horizontal midpoint, the first at the start height
            // and the second at the end height, so each point is entered and left level and the
            // curve stays between the two heights: from (0,100) to (100,50) the controls are
            // (50,100) and (50,50).
            lastX = (point0.x + point.x) / 2;
            point1.y = point0.y;
            point1.x = lastX;
            point2.y = point.y;
            point2.x = lastX;
            point3.x = point.x;
            point3.y = point.y;

            fillPath.cubicTo(point1.x, point1.y, point2.x, point2.y, point3.x, point3.y);
            linePath.cubicTo(point1.x, point1.y, point2.x, point2.y, point3.x, point3.y);
            // With one point the loop does not run and lastPoint stays equal to the first point.
            if (i == pts.size() - 2) {
                lastPoint.x = point.x;
                lastPoint.y = point.y;
            }
        }
        // After the loop, point is the last data point; the fill drops to bottomY there and
        // returns along the bottom to startX.
        if (pts.size() > 1) {
            fillPath.lineTo(point.x, bottomY);
            fillPath.lineTo(startX, bottomY);
            fillPath.close();
        }
    }

    /**
     * 设置 double 类型的数据
     */
    public void setDataValue(List<Double> dblArray) {
        // Unlike setData, this ignores backgroundVerticalMinValue and dataStartIndex: values
        // spread across the full width by their own count, and y is a share of the maximum
        // measured up from bottomY. Null returns without clearing the current points, and averageY
        // is not recomputed, so the average path reuses the last value.
        if (dblArray == null) {
            return;
        }
        points.clear();
        for (int i = 0; i < dblArray.size(); i++) {
            double da = dblArray.get(i);
            PointF point = new PointF();
            // Math.max keeps a single value from dividing by zero and puts it at paddingLeft;
            // three values land at 0, chartWidth/2 and chartWidth.
            float centerX = (float) (chartWidth * i) / (float) Math.max(1, dblArray.size() - 1);
            point.x = paddingLeft + centerX;
            float centerY = ((float) da / (float) backgroundVerticalMaxValue);
            float y = paddingTop + ((float) chartHeight - centerY * (float) chartHeight);
            float maxHeight = bottomY - lineStrokeWidth;
            point.y = y >= maxHeight ? maxHeight : y;
            points.add(point);
        }
        buildPaths(points);
        hasData = !points.isEmpty();
        postInvalidate();
    }

    /**
     * Draws verticalCount lines from bottomY upward, verticalStep apart; they end at width −
     * paddingRight, so they also span extraWidth beyond chartWidth.
     */
    public final void drawGridLines(Canvas canvas) {
        int y = 0;
        for (int i = 0; i < verticalCount; i++) {
            y = bottomY - verticalStep * i;
            canvas.drawLine(paddingLeft, y, width - paddingRight, y, gridPaint);
        }
    }

    /**
     * Draws nothing when fewer than horizontalCount labels exist. Each label is centered on its
     * column; with more than 12 labels only every fifth index is drawn, so 24 labels show indices
     * 0, 5, 10, 15 and 20.
     */
    public final void drawHorizontalTexts(Canvas canvas) {
        if (horizontalTexts == null || horizontalTexts.isEmpty())
            return;
        if (horizontalTexts.size() < horizontalCount)
            return;
        int length = horizontalTexts.size();
        // Takes metrics from verticalTextPaint; both paints share textSize, so the height is the
        // same.
        Paint.FontMetrics fontMetrics = verticalTextPaint.getFontMetrics();
        float y = height - (fontMetrics.descent - fontMetrics.ascent) / 2f + 2;
        int x = 0;
        // Set on every draw because the unit string below switches this shared paint to LEFT.
        horizontalTextPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < horizontalCount; i++) {
            if (length <= 12 || i % 5 == 0) {
                x = (int) (paddingLeft + ((float) i / (float) (horizontalCount - 1)) * chartWidth);
                canvas.drawText(horizontalTexts.get(i), x, y, horizontalTextPaint);
            }
        }
        String unitString = this.unitString;
        if (TextUtils.isEmpty(unitString)) {
            return;
        }
        horizontalTextPaint.setTextAlign(Paint.Align.LEFT);
        // The unit sits at the far left on the labels' baseline.
        canvas.drawText(unitString, 0, y, horizontalTextPaint);
    }

    /**
     * Label i pairs with grid line i counted up from bottomY; each is drawn from x = 0 with its
     * baseline half a text height above its line.
     */
    public final void drawVerticalTexts(Canvas canvas) {
        if (verticalTexts == null || verticalTexts.isEmpty())
            return;
        if (verticalTexts.size() < verticalCount)
            return;
        int y = 0;
        verticalTextPaint.setTextAlign(Paint.Align.LEFT);
        Paint.FontMetrics fontMetrics = verticalTextPaint.getFontMetrics();
        for (int i = 0; i < verticalCount; i++) {
            y = bottomY - verticalStep * i;
            canvas.drawText(verticalTexts.get(i), 0, y - (fontMetrics.descent - fontMetrics.ascent) / 2f, verticalTextPaint);
        }
    }

    /**
     * Ticks labelGap long hang below the bottom grid line at each column except the first, at the
     * plot's left edge.
     */
    public final void drawTicks(Canvas canvas) {
        float x = 0;
        for (int i = 0; i < horizontalCount; i++) {
            x = paddingLeft + i * horizontalStep;
            if (i != 0)
                canvas.drawLine(x, bottomY, x, bottomY + labelGap, gridPaint);
        }
    }

    /**
     * 设置带数据游标左移的配置
     */
    public void setDataStartIndex(int index) {
        dataStartIndex = index;
    }

    /**
     * Only toggles drawing; the data setters build averagePath.
     */
    public void setShowAverage(boolean showAverage) {
        this.showAverage = showAverage;
        invalidate();
    }

    /**
     * Same mapping, clamping and call order as setData, for float values.
     */
    public void setFloatData(List<Float> data) {
        points.clear();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                float da = data.get(i);
                PointF point = new PointF();
                float centerX = (float) (chartWidth * (dataStartIndex + i)) / (float) (horizontalCount - 1);

                point.x = paddingLeft + centerX;
                float centerY = ((float) da - (float) backgroundVerticalMinValue) / (backgroundVerticalMaxValue - (float) backgroundVerticalMinValue) * ((float) chartHeight);
                float y = paddingTop + ((float) chartHeight - centerY);
                float maxHeight = bottomY - lineStrokeWidth;

                point.y = y >= maxHeight ? maxHeight : y;
                points.add(point);
            }
        }
        computeAverageY();
        buildPaths(points);

        hasData = !points.isEmpty();
        invalidate();
    }
}
