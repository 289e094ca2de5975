/*
 * Compound layout that shows a title text followed by up to four mark labels. init inflates the
 * layout, reads an optional title size, title color and mark size from XML attributes, and then
 * looks up the five text views. setType and setStyle only store values, which take effect on the
 * next setTitle or setTitleWithMarks call. Those calls choose the mark texts, backgrounds and
 * colors. setMarkVisible hides or shows mark1 and mark2 at once, and while it is false, later
 * title calls keep them hidden.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.util.MarkTextProvider;
import com.quanonix.ticket.common.logging.AppLogger;
import com.quanonix.ticket.common.widget.HeadEllipsisLinearLayout;

public class TitleMarkView extends HeadEllipsisLinearLayout {

	private TextView title;

	private TextView mark1;
	private TextView mark2;
	private TextView mark3;
	private TextView mark4;
	/**
	 * Read only by setTitle, where it picks MarkTextProvider.getDefaultMark for TYPE_DEFAULT and
	 * getAlternateMark for any other value.
	 */
	private int type = TYPE_DEFAULT;
	
	public static final int	TYPE_DEFAULT = 0, TYPE_ALTERNATE = 1;

	private int extra;
	/**
	 * Read only inside setTitleWithMarks, so a setStyle call does not restyle marks that are
	 * already shown until the title is set again.
	 */
	private int style = STYLE_NONE;
	/**
	 * White is used on filled mark backgrounds and on every mark in translucent style; gray is
	 * used on the empty frame and on the second marks in the plain style.
	 */
	private static final int whiteTextColor = 0xFFFFFFFF;
	private static final int grayTextColor = 0xFF969EBE;
	private static final int halfWhiteColor = 0x80ffffff;
	
	/**
	 * Zero means no color was given, so the title keeps the color from the layout; for that reason
	 * a fully transparent black from the attribute is never applied.
	 */
	private int titleTextColor;

	
	public static final int STYLE_NONE = 0;
	public static final int STYLE_TRANSLUCENT = 1;

	public TitleMarkView(Context context) {
		super(context);
		init(context, null);
	}
	
	public TitleMarkView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}
	
	public TitleMarkView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs);
	}
	
	/**
	 * Already in pixels from getDimension, applied with COMPLEX_UNIT_PX; zero leaves the layout's
	 * size in place, and the same holds for markTextSize.
	 */
	private float titleTextSize;
	private int markTextSize;
	
    private void init(Context context, AttributeSet attrs)
    {
		// Inflating with this view as the root attaches the children directly, so the findViewById
		// calls below can find them.
		LayoutInflater.from(context).inflate(R.layout.oscar_title_mark_view, this);
		if(attrs!=null){
			// The attributes are read by index 0, 1 and 2 of the styleable array, so they depend
			// on the order of the attributes in its declaration; the array must be recycled after
			// reading.
			TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleMarkView);
			titleTextSize = a.getDimension(0, 0);
			titleTextColor = a.getInt(1, 0);
			markTextSize = a.getDimensionPixelSize(2, 0);
			a.recycle();
		}

		title = (TextView) findViewById(R.id.name_title);
		mark1 = (TextView) findViewById(R.id.name_mark1);
		mark2 = (TextView) findViewById(R.id.name_mark2);
		mark3 = (TextView) findViewById(R.id.name_mark3);
		mark4 = (TextView) findViewById(R.id.name_mark4);
    }
    
    public void setMark1LayoutParams(LinearLayout.LayoutParams params){
    	mark1.setLayoutParams(params);
    }
    
    public void setType(int type){
    	this.type = type;
    }
    
    /**
     * Builds the marks array from markText according to type and never shows mark3 or mark4.
     */
    public final void setTitle(CharSequence titleText, String markText){
    	setTitleWithMarks(titleText, TYPE_DEFAULT == type ? MarkTextProvider.getDefaultMark(markText)
    			: MarkTextProvider.getAlternateMark(markText), false);
    }
    
    private boolean markVisible = true;
    
    /**
     * Renders the title and the marks: a null or empty array hides mark1 and mark2, one entry
     * shows mark1 on an empty frame, and two or more entries show only the first two, with mark1
     * filled. hasMark3 shows or hides mark3 and mark4 independently of marks, and their texts are
     * not set here.
     */
    public final void setTitleWithMarks(CharSequence titleText, String[] marks, boolean hasMark3){
    	if(titleTextSize!=0){
    		title.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize );
    	}
    	if(titleTextColor!=0)
    		title.setTextColor(titleTextColor);
    	title.setText(titleText);
    	
    	// A false markVisible wins over any marks passed in, so both labels stay hidden.
    	if(marks==null || marks.length==0 || !markVisible){
    		mark1.setVisibility(View.GONE);
    		mark2.setVisibility(View.GONE);
    	}else if(marks.length == 1){
    		mark1.setVisibility(View.VISIBLE);
    		mark1.setText(marks[0]);
    		
    		// changing the background resets the padding, so it is saved and restored
    		int fmpt = mark1.getPaddingTop();
    		int fmpl = mark1.getPaddingLeft();
    		int fmpb = mark1.getPaddingBottom();
    		int fmpr = mark1.getPaddingRight();
    		
    		// A single mark gets white text on the translucent frame and gray text on the plain
    		// frame.
    		if(style == STYLE_TRANSLUCENT){
    			mark1.setBackgroundResource(R.drawable.oscar_film_mark_empty_alpha_50);
    			mark1.setTextColor(whiteTextColor);
    		}else{
    			mark1.setBackgroundResource(R.drawable.oscar_film_mark_empty);
        		mark1.setTextColor(grayTextColor);
    		}
    		mark1.setPadding(fmpl, fmpt, fmpr, fmpb);
    		if(markTextSize!=0)
    			mark1.setTextSize(TypedValue.COMPLEX_UNIT_PX, markTextSize);
    		
    		mark2.setVisibility(View.GONE);
    	}else{
    		// The padding is captured before setBackgroundResource for the same reason as in the
    		// single-mark branch.
    		int fmpt = mark1.getPaddingTop();
    		int fmpl = mark1.getPaddingLeft();
    		int fmpb = mark1.getPaddingBottom();
    		int fmpr = mark1.getPaddingRight();
    		mark1.setVisibility(View.VISIBLE);
    		mark1.setText(marks[0]);
    		if(style == STYLE_TRANSLUCENT){
    			mark1.setBackgroundResource(R.drawable.oscar_film_mark1_alpha_50);
    		}else{
    			mark1.setBackgroundResource(R.drawable.oscar_film_mark1);
    		}
    		// White text in both styles, because the mark1 backgrounds in this branch are the
    		// filled ones.
    		mark1.setTextColor(whiteTextColor);
    		mark1.setPadding(fmpl, fmpt, fmpr, fmpb);
    		
    		int smpt = mark2.getPaddingTop();
    		int smpl = mark2.getPaddingLeft();
    		int smpb = mark2.getPaddingBottom();
    		int smpr = mark2.getPaddingRight();
    		mark2.setVisibility(View.VISIBLE);
    		mark2.setText(marks[1]);
    		if(style == STYLE_TRANSLUCENT){
    			mark2.setBackgroundResource(R.drawable.oscar_film_mark2_alpha_50);
    			mark2.setTextColor(whiteTextColor);
    		}else{
    			mark2.setBackgroundResource(R.drawable.oscar_film_mark2);
    			mark2.setTextColor(grayTextColor);
    		}
    		
    		mark2.setPadding(smpl, smpt, smpr, smpb);
    	}
    	
    	// Only the visibility, background, color and padding of mark3 and mark4 change here; their
    	// texts come from the layout or from earlier code.
    	if(hasMark3){
    		int mark3Pt = mark3.getPaddingTop();
    		int mark3Pl = mark3.getPaddingLeft();
    		int mark3Pb = mark3.getPaddingBottom();
    		int mark3Pr = mark3.getPaddingRight();
    		mark3.setVisibility(View.VISIBLE);
    		if(style == STYLE_TRANSLUCENT){
    			mark3.setBackgroundResource(R.drawable.oscar_film_mark1_alpha_50);
    		}else{
    			mark3.setBackgroundResource(R.drawable.oscar_film_mark1);
    		}
    		mark3.setTextColor(whiteTextColor);
    		mark3.setPadding(mark3Pl, mark3Pt, mark3Pr, mark3Pb);
    		
    		int mark4Pt = mark4.getPaddingTop();
    		int mark4Pl = mark4.getPaddingLeft();
    		int mark4Pb = mark4.getPaddingBottom();
    		int mark4Pr = mark4.getPaddingRight();
    		mark4.setVisibility(View.VISIBLE);
    		if(style == STYLE_TRANSLUCENT){
    			mark4.setBackgroundResource(R.drawable.oscar_film_mark2_alpha_50);
    			mark4.setTextColor(whiteTextColor);
    		}else{
    			mark4.setBackgroundResource(R.drawable.oscar_film_mark2);
    			mark4.setTextColor(grayTextColor);
    		}
    		
    		mark4.setPadding(mark4Pl, mark4Pt, mark4Pr, mark4Pb);
    		
    		// match the height of mark3 to the measured height of mark4
    		try {
				// measure(0, 0) passes UNSPECIFIED specs, so mark4's measured height is its
				// natural content height. That height is written into mark3's existing layout
				// params, and any exception is only logged.
				mark4.measure(0, 0);
				if(mark3.getLayoutParams()!=null){
					mark3.getLayoutParams().height = mark4.getMeasuredHeight();
				}
			} catch (Exception e) {
				AppLogger.warn("titleMarkView", e.getMessage());
			}	
    		
    	}else{
    		// Without hasMark3 both extra labels are removed from the layout with GONE.
    		mark3.setVisibility(View.GONE);
    		mark4.setVisibility(View.GONE);
    	}
    }
    public void setTitleColor(int color){
    	title.setTextColor(color);
    }
    
    public void setStyle(int style){
    	this.style = style;
    }
    
    /**
     * Records the flag for later setTitleWithMarks calls and updates the visibility of mark1 and
     * mark2 now; mark3 and mark4 are unaffected.
     */
    public void setMarkVisible(boolean visible){
    	markVisible = visible;
    	
    	if(!visible){
    		mark1.setVisibility(View.GONE);
    		mark2.setVisibility(View.GONE);
    	}else{
    		mark1.setVisibility(View.VISIBLE);
    		mark2.setVisibility(View.VISIBLE);
    	}
    }
}
