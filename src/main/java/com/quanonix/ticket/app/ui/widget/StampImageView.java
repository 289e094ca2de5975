/*
 * Draws an image clipped to a rounded rectangle or circle, optionally with a fill-colored border
 * ring and an extra path from an Extension. onLayout sizes the clip and inner shapes, the mask
 * bitmap and the extension path. onDraw then composites the border layer, the XOR path and the
 * DST_IN clip, in that order, over what ImageView drew. The mask bitmap is rebuilt on attach or on
 * a size change.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.quanonix.ticket.R;

import java.util.Arrays;

public class StampImageView extends ImageView {

	private static final int ALL_SAVE_FLAGS = Canvas.MATRIX_SAVE_FLAG | Canvas.CLIP_SAVE_FLAG
			| Canvas.HAS_ALPHA_LAYER_SAVE_FLAG | Canvas.FULL_COLOR_LAYER_SAVE_FLAG
			| Canvas.CLIP_TO_LAYER_SAVE_FLAG;

	/**
	 * Any other shapeType, including the default 0, skips clipping.
	 */
	private static final int SHAPE_ROUNDED_RECT = 1;
	private static final int SHAPE_CIRCLE = 2;

	private int shapeType = 0;
	private float radius = 0f;
	private int fillColor = 0x26000000;
	private float borderWidth = 0f;

	private Shape clipShape;
	private Paint clipPaint;
	private Bitmap maskBitmap;
	private Paint bitmapPaint;
	private Shape innerShape;
	private Paint pathPaint;
	private Path path;

	private Extension extension;

	public StampImageView(Context context) {
		super(context);
		initAttributes(null);
	}

	public StampImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAttributes(attrs);
	}

	public StampImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initAttributes(attrs);
	}

	private void initAttributes(AttributeSet attrs) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			// A hardware layer gives the view its own buffer, so the DST_IN and XOR modes below
			// blend only with this view's pixels.
			setLayerType(LAYER_TYPE_HARDWARE, null);
		}
		if (attrs != null) {
			TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.StampImageView);
			// Attributes are read by position in the styleable array: shape, radius, border width,
			// fill color.
			shapeType = array.getInt(0, 0);
			radius = array.getDimension(1, 0);
			borderWidth = array.getDimension(2, 0);
			fillColor = array.getColor(3, fillColor);
			array.recycle();
		}
		clipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		clipPaint.setFilterBitmap(true);
		clipPaint.setColor(0xFF000000);
		clipPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

		bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		bitmapPaint.setFilterBitmap(true);
		bitmapPaint.setColor(fillColor);

		pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		pathPaint.setFilterBitmap(true);
		pathPaint.setColor(0xFF000000);
		pathPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.XOR));

		path = new Path();
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);

		if (changed) {
			switch (shapeType) {
			case SHAPE_CIRCLE:
				// A circle is a rounded rectangle whose radius is half the shorter side, e.g.
				// 200x120 gives 60.
				radius = Math.min(getWidth(), getHeight()) / 2f;
				break;
			}
			if (clipShape == null) {
				float[] outerRadius = new float[8];
				Arrays.fill(outerRadius, radius);
				clipShape = new RoundRectShape(outerRadius, null, null);
				innerShape = new RoundRectShape(outerRadius, null, null);
			}
			clipShape.resize(getWidth(), getHeight());
			// The inner shape is smaller by the border on each side, and onDraw translates by
			// borderWidth to center it, e.g. a 100x100 view with border 4 cuts a 92x92 hole.
			innerShape.resize(getWidth() - borderWidth * 2, getHeight() - borderWidth * 2);
			if (borderWidth > 0 && (maskBitmap == null || maskBitmap.getWidth() != getWidth()
					|| maskBitmap.getHeight() != getHeight())) {
				maskBitmap = createMaskBitmap(getWidth(), getHeight());
			}
			if (extension != null) {
				extension.updatePath(path, getWidth(), getHeight());
			}
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// Paint the border: fill the whole view, then cut out the inner shape
		if (borderWidth > 0 && innerShape != null && maskBitmap != null) {
			int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, ALL_SAVE_FLAGS);
			bitmapPaint.setXfermode(null);
			// The layer is flooded with the fill color, then DST_OUT erases where the inner shape
			// draws, leaving only the border ring.
			canvas.drawBitmap(maskBitmap, 0, 0, bitmapPaint);
			canvas.translate(borderWidth, borderWidth);
			bitmapPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
			innerShape.draw(canvas, bitmapPaint);
			canvas.restoreToCount(save);
		}

		if (extension != null) {
			// XOR with opaque black clears pixels where the path covers existing content and
			// paints black where the view is empty.
			canvas.drawPath(path, pathPaint);
		}

		switch (shapeType) {
		case SHAPE_ROUNDED_RECT:
		case SHAPE_CIRCLE:
			if (clipShape != null) {
				// DST_IN keeps existing pixels only where the shape is opaque, so everything
				// outside the outline becomes transparent.
				clipShape.draw(canvas, clipPaint);
			}
			break;
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// A non-null innerShape means a layout has run, so the size is known and the recycled mask
		// can be rebuilt.
		if (borderWidth > 0 && maskBitmap == null && innerShape != null) {
			maskBitmap = createMaskBitmap(getWidth(), getHeight());
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (maskBitmap != null) {
			// onDraw skips the border while the mask is null, until reattach or a new layout
			// recreates it.
			maskBitmap.recycle();
			maskBitmap = null;
		}
	}

	/**
	 * Builds the fill-colored, full-size source of the border ring.
	 */
	private Bitmap createMaskBitmap(int width, int height) {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		bgPaint.setColor(fillColor);

		canvas.drawRect(new RectF(0, 0, width, height), bgPaint);
		return bitmap;
	}

	public void setExtension(Extension extension) {
		this.extension = extension;
		// A layout at an unchanged size does not reach onLayout's path update, so build it here.
		if (extension != null) {
			extension.updatePath(path, getWidth(), getHeight());
		}
		requestLayout();
		invalidate();
	}

	public interface Extension {

		void updatePath(Path path, int width, int height);
	}
}
