/*
 * Draws a set of Snowflake objects over the layout's children, using one bitmap and one white fill
 * paint. Once the view has a size, onSizeChanged decodes the image and creates N flakes. Each
 * dispatchDraw draws every flake and then posts tickRunnable after DELTAT milliseconds, so drawing
 * and the posted task alternate. Setters change the image, the sample size, the flake count or the
 * delay; setDensity rebuilds the flakes only after the first size is known.
 */
package com.health.xtoolbodybuilding.main.view.snowdrftanim;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.wood.app.women.workout.fitness.R;

import app.res.StyleableIds;
import app.ui.snow.RedrawTask;
import app.ui.snow.Snowflake;

public class FallingView extends RelativeLayout {

  public Paint paint;
  public Bitmap img;
  public Snowflake[] snows;

  public int width;
  public int height;
  public int imgWidth;
  public int sampleSize = 1;
  public int imgId = R.drawable.ic_snow_drift;

  /**
   * Number of flakes createFlakes makes.
   */
  public int N = 80;
  /**
   * Delay in milliseconds before tickRunnable runs after each draw.
   */
  public int DELTAT = 10;

  public Runnable tickRunnable = new RedrawTask(this);

  public FallingView(Context context) {
    this(context, null);
  }

  public FallingView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public FallingView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.init(context, attrs);
  }

  public final void init(Context context, AttributeSet attrs) {
    setBackgroundColor(Color.TRANSPARENT);
    if (attrs != null) {
      // Attributes are read by index, with defaults of sample size 1, 80 flakes and a 10 ms delay.
      TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.FallingView);
      imgId = a.getResourceId(3, R.drawable.ic_snow_drift);
      sampleSize = a.getInt(2, 1);
      N = a.getInt(1, 80);
      DELTAT = a.getInt(0, 10);
    }
    paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setColor(Color.WHITE);
    paint.setStyle(Paint.Style.FILL);
  }

  @Override
  public void dispatchDraw(Canvas canvas) {
    super.dispatchDraw(canvas);

    for (Snowflake sp : snows) {
      sp.draw(canvas, img);
    }
    // Posting from each draw schedules the next pass only after this one has finished drawing.
    getHandler().postDelayed(tickRunnable, DELTAT);
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // A call with the same size keeps the existing flakes and bitmap.
    if (w != oldw || h != oldh) {
      this.width = w;
      this.height = h;
      this.imgWidth = decodeBitmap(sampleSize);
      createFlakes(w, h, imgWidth);
    }
  }

  public final void createFlakes(int width, int height, int imageWidth) {
    snows = new Snowflake[N];
    for (int i = 0; i < snows.length; i++) {
      // imageWidth is the full-resolution width, so dividing by sampleSize estimates the decoded
      // width. For example, 64px with sample size 2 gives 32.
      snows[i] = Snowflake.create(width, height, paint, imageWidth / this.sampleSize);
    }
  }

  public final int decodeBitmap(int sampleSize) {
    final BitmapFactory.Options options = new BitmapFactory.Options();

    // The first pass reads only the dimensions, without allocating pixels, to get the
    // full-resolution width. The second pass decodes the bitmap at 1/sampleSize.
    options.inJustDecodeBounds = true;
    BitmapFactory.decodeResource(getResources(), imgId, options);
    int width = imgWidth = options.outWidth;
    options.inSampleSize = sampleSize;
    options.inJustDecodeBounds = false;
    img = BitmapFactory.decodeResource(getResources(), imgId, options);

    return width;
  }

  public void setScale(int scale) {
    // Decodes img again at the given sample size. The sampleSize field that createFlakes divides
    // by stays as it is.
    decodeBitmap(scale);
  }

  public void setImageResource(int resId) {
    this.imgId = resId;
    // Decodes again at the current sample size. Existing flakes are kept and draw the new bitmap
    // on the next pass.
    decodeBitmap(sampleSize);
  }

  public void setDensity(int density) {
    this.N = density;
    // Before the first layout only N is stored, and onSizeChanged uses it when it creates the
    // flakes.
    if (width > 0 && height > 0) {
      createFlakes(width, height, imgWidth);
    }
  }

  public void setDelay(int delay) {
    // The new delay applies from the next post made by dispatchDraw.
    this.DELTAT = delay;
  }
}
