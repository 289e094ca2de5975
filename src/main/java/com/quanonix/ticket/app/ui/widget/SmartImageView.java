/*
 * Sizes the image view so its width-to-height proportion follows ratio whenever exactly one side
 * is fixed by the parent.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SmartImageView extends ImageView{

	/**
	 * Width divided by height; zero disables the adjustment.
	 */
	private float	ratio	= 2.43f;

	public SmartImageView(Context context) {
		super(context);
	}

	public SmartImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SmartImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setRatio(float r) {
		ratio = r;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int widthSize = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
		int heightSize = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();

		// Only the free side is derived, from the content size minus padding with padding added
		// back, e.g. exact width 243, no padding, ratio 2.43 gives height (int)(100 + 0.5) = 100.
		if (widthMode == MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY && ratio != 0) {
			// 宽度精确, 高度不精确
			heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (widthSize / ratio + 0.5f)
					+ getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY);

		} else if (widthMode != MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY
				&& ratio != 0) {
			// 高度精确, 宽度不精确
			widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) (heightSize * ratio + 0.5f)
					+ getPaddingLeft() + getPaddingRight(), MeasureSpec.EXACTLY);
		}

		// When both sides or neither side are exact, the specs pass through unchanged.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
