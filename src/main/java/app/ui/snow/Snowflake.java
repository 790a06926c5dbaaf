/*
 * One falling flake. create puts it at a random point with a near-downward heading and a step of 2
 * to 4 px. Each draw moves it first and then paints its bitmap there. A flake that leaves the
 * bounds restarts just above the top at a random x. All flakes share one static random helper.
 */
package app.ui.snow;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

/** 雪花 */
public class Snowflake {

    /** 雪花坐标 */
    public Point position;

    /** 运动角度 */
    public float angle;

    /** 每次移动的距离 */
    public float radius;

    /** 雪花尺寸 */
    public float size;

    /** 画笔 */
    public Paint paint;

    public static RandomHelper helper = new RandomHelper();

    public Snowflake(Point position, float angle, float radius, int size, Paint paint) {
        this.position = position;
        this.angle = angle;
        this.radius = radius;
        this.size = size;
        this.paint = paint;
    }

    public static Snowflake create(int viewW, int viewH, Paint paint, int size) {
        int x = helper.nextInt(viewW);
        int y = helper.nextInt(viewH);
        Point position = new Point(x, y);
        // A random value from 0 to 25 is scaled to 0 to 0.1 and shifted by -0.05, giving π/2 ±
        // 0.05 rad. With y growing downward, that points down with a slight tilt.
        float angle = helper.nextFloatScaled(25) / 25 * 0.1f + (float) Math.PI / 2 - 0.05f;

        float radius = helper.nextFloatInRange(2, 4);
        return new Snowflake(position, angle, radius, size, paint);
    }

    // 移动雪花
    public final void move(int screenW, int screenH) {
        double x = position.x + radius * Math.cos(angle);
        double y = position.y + radius * Math.sin(angle);

        // The heading drifts by at most ±0.0025 rad per move, so the path wavers gently.
        angle += helper.nextFloatInRange(-25, 25) / 10000.0f;
        position.set((int) x, (int) y);

        // 如果雪花移出屏幕则重新置位
        if (!isVisible(screenW, screenH)) {
            reset(screenW);
        }
    }

    // 在画布上绘制雪花
    public void draw(Canvas canvas, Bitmap bitmap) {
        // Because draw moves the flake first, each frame advances it one step.
        move(canvas.getWidth(), canvas.getHeight());
        canvas.drawBitmap(bitmap, position.x, position.y, paint);
    }

    // 判断雪花是否在屏幕内
    public final boolean isVisible(int screenWidth, int screenHeight) {
        int x = position.x;
        int y = position.y;

        // The extra pixel lets a reset flake at y = -size - 1 still count as visible.
        return x >= -size - 1 && x + size <= screenWidth && y >= -size - 1 && y - size < screenHeight;
    }

    // 移动出屏后的重置
    public final void reset(int screenWidth) {
        position.x = helper.nextInt(screenWidth);
        position.y = (int) (-size - 1);
        angle = helper.nextFloatScaled(25) / 25 * 0.1f + (float) Math.PI / 2 - 0.05f;
    }
}
