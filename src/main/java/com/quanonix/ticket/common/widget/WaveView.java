/*
 * A view that draws a filled wave whose base line rises from the bottom edge, redrawn every frame.
 * On the first measure it optionally scales the waveDrawable into a view-sized bitmap used as the
 * fill shader, and builds points a quarter wavelength apart that alternate base line, below, base
 * line, above. Each onDraw calls advance, which moves the points right by SPEED and lifts the base
 * line half a pixel, then joins the points with quadratic curves, closes the shape along the
 * bottom edge, draws it and invalidates to request the next frame. After one wavelength of travel
 * the points jump back, and when the base line reaches the top it restarts at the bottom.
 */
package com.quanonix.ticket.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.quanonix.ticket.common.R;

import java.util.ArrayList;
import java.util.List;

public class WaveView extends View {

    /**
     * Mutable so advance and resetPoints can move the same point objects each frame instead of
     * allocating new ones.
     */
    class WavePoint {
        private float x;
        private float y;

        public float getX() {
            return x;
        }

        public void setX(float x) {
            this.x = x;
        }

        public float getY() {
            return y;
        }

        public void setY(float y) {
            this.y = y;
        }

        public WavePoint(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }

    private int viewHeight;
    private Canvas bufferCanvas;
    private Paint wavePaint;
    private Bitmap waveBitmap;
    private Bitmap shaderBitmap;
    private int viewWidth;
    private Rect dstRect;
    private Rect srcRect;
    private Paint bitmapPaint;
    /**
     * The initial amplitude and wavelength are replaced in onMeasure by values taken from the view
     * width.
     */
    private float amplitude = 80;// 振幅
    private float wavelength = 200;// 波长
    private float phaseOffset;// 相位偏移
    /**
     * Vertical line the wave oscillates about; starts at the view's height and moves up as frames
     * pass.
     */
    private float waveBaseY;
    /**
     * Pixels per frame for both the rightward shift of the points and the phase counter.
     */
    private static final float SPEED = 3.7f;
    private boolean initialized = false;
    private Path wavePath;
    private float startX;
    private List<WavePoint> points;

    public WaveView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public WaveView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {

        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WaveView, defStyle, 0);

        // A waveDrawable must be a BitmapDrawable, otherwise construction fails. Without one, as
        // when created in code, the wave is filled with the paint's plain colour.
        BitmapDrawable waveDrawable = (BitmapDrawable)a.getDrawable(R.styleable.WaveView_waveDrawable);
        waveBitmap = waveDrawable != null ? waveDrawable.getBitmap() : null;
        a.recycle();

        points = new ArrayList<>();
        wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        wavePaint.setAntiAlias(true);
        wavePaint.setStyle(Paint.Style.FILL);
        wavePaint.setColor(Color.BLUE);
        wavePath = new Path();


        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bitmapPaint.setColor(Color.BLACK);
        bitmapPaint.setFilterBitmap(false);
        bufferCanvas = new Canvas();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Built on the first measure, and again on the first one after the view is detached. Other
        // size changes do not rebuild the bitmap or the points.
        if (!initialized) {
            initialized = true;
            viewHeight = getMeasuredHeight();
            viewWidth = getMeasuredWidth();

            if (waveBitmap != null) {
                // The whole drawable bitmap is drawn scaled into a view-sized area, so the shader
                // image matches the view exactly.
                dstRect = new Rect(0, 0, waveBitmap.getWidth(), waveBitmap.getHeight());
                srcRect = new Rect(0, 0, viewWidth, viewHeight);

                shaderBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
                bufferCanvas.setBitmap(shaderBitmap);
                bufferCanvas.drawBitmap(waveBitmap, dstRect, srcRect, bitmapPaint);
                BitmapShader shader = new BitmapShader(shaderBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                wavePaint.setShader(shader);
            }
            waveBaseY = viewHeight;
            // For a width of 960 this gives an amplitude of 120 and a wavelength of 800.
            amplitude = viewWidth/8.0f;
            wavelength = viewWidth/1.2f;
            startX = -wavelength;
            // Width 960 gives round(960 / 800 + 0.5) = round(1.7) = 2 cycles, so 2 * 4 + 5 = 13
            // points at x from -800 to 1600 in steps of 200; starting one wavelength left of the
            // view keeps it covered while the points shift right.
            int cycle = (int)Math.round(viewWidth/wavelength+0.5);
            for (int i=0; i<cycle*4+5; i++) {
                float waveX = i*wavelength/4-wavelength;
                float waveY = 0;
                // Even indices lie on the base line and are curve end points; odd ones are control
                // points, with index 1 below it and index 3 above it because y grows downward.
                switch (i % 4) {
                    case 0:
                    case 2:
                        waveY = waveBaseY;
                        break;
                    case 1:
                        waveY = waveBaseY+amplitude;
                        break;
                    case 3:
                        waveY = waveBaseY-amplitude;
                        break;
                }
                points.add(new WavePoint(waveX, waveY));
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Measures again, so a view attached again rebuilds what detaching released.
        requestLayout();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only a view with a shader bitmap resets here; without a waveDrawable the points and
        // initialized flag stay as they are across detach.
        if (shaderBitmap != null &&  !shaderBitmap.isRecycled()) {
            shaderBitmap.recycle();
            initialized = false;
            points.clear();
            phaseOffset = 0;
        }
    }

    private void advance() {
        phaseOffset += SPEED;
        // The wave rises half a pixel per frame and is clamped at the top edge.
        waveBaseY -= 0.5f;
        if (waveBaseY < 0) {
            waveBaseY = 0;
        }
        startX += SPEED;
        // Every point moves right by SPEED, and its y is rewritten from the current base line with
        // the same quarter pattern as in onMeasure.
        for (int i=0; i<points.size(); i++) {
            points.get(i).x += SPEED;
            switch (i % 4) {
                case 0:
                case 2:
                    points.get(i).y = waveBaseY;
                    break;
                case 1:
                    points.get(i).y = waveBaseY+amplitude;
                    break;
                case 3:
                    points.get(i).y = waveBaseY-amplitude;
                    break;
            }
        }

        // The point pattern repeats every wavelength, so once the phase reaches one wavelength the
        // points return to their starting x; with a wavelength of 800 this happens on about the
        // 217th frame.
        if (phaseOffset >= wavelength) {
            phaseOffset = 0f;
            resetPoints();
        }
        // Reaching the top edge restarts the rise from the bottom.
        if (waveBaseY == 0) {
            waveBaseY = viewHeight;
        }
    }

    private void resetPoints() {
        startX = -wavelength;
        for (int i=0; i<points.size(); i++) {
            float waveX = i*wavelength/4-wavelength;
            points.get(i).x = waveX;
        }

    }


    @Override
    protected void onDraw(Canvas canvas) {
        advance();

        wavePath.reset();
        // Needs the points built by onMeasure.
        wavePath.moveTo(points.get(0).x, points.get(0).y);
        int i;
        // Each quadTo uses the odd point as control and the next even point as end; the point
        // count cycle * 4 + 5 is always odd, so the loop stops with i on the last point.
        for (i = 0;i < points.size() - 2;i = i + 2) {
            wavePath.quadTo(points.get(i+1).x, points.get(i+1).y,  points.get(i + 2).x, points.get(i + 2).y);
        }
        // 封闭曲线
        wavePath.lineTo(points.get(i).x, viewHeight);
        // startX moves and resets together with the first point, so this runs back along the
        // bottom edge to below the path's start before closing.
        wavePath.lineTo(startX, viewHeight);
        wavePath.close();

        canvas.drawPath(wavePath, wavePaint);
        // Invalidating from onDraw requests another frame right away, so the wave moves a fixed
        // step per frame rather than per unit of time.
        invalidate();
    }

}
