/*
 * Footer for a list that shows a normal hint, a ready hint or a loading progress bar. init
 * inflates listview_comment_footer as the only child, at full width, and caches its content,
 * progress bar and hint views. setState switches between the three states; showHint and
 * showProgress toggle the hint and the progress bar with GONE. The bottom-margin accessors and
 * collapseContent or expandContent resize the content view through its LinearLayout params.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;

public class XListViewFooter extends LinearLayout {
	private Context context;

	private View footerContent;
	private View progressBar;
	private TextView hintView;
	
	public final static int STATE_NORMAL = 0;
	public final static int STATE_READY = 1;
	public final static int STATE_LOADING = 2;
	
	public XListViewFooter(Context context) {
		super(context);
		init(context);
	}
	
	public XListViewFooter(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}
	
	public void setState(int state){
		// Everything is made invisible first, so each state ends with exactly the views it sets
		// visible.
		hintView.setVisibility(INVISIBLE);
		progressBar.setVisibility(INVISIBLE);
		hintView.setVisibility(INVISIBLE);
		
		// For example, STATE_LOADING shows only the progress bar, and any value other than READY
		// or LOADING falls through to the normal hint.
		if(state == STATE_READY){
			hintView.setVisibility(VISIBLE);
			hintView.setText(R.string.xlistview_footer_hint_ready);
		}else if(state == STATE_LOADING){
			progressBar.setVisibility(VISIBLE);
		}else{
			hintView.setVisibility(VISIBLE);
			hintView.setText(R.string.xlistview_footer_hint_normal);
		}
	}
	
	public void setBottomMargin(int height) {
		// Negative heights are ignored and the previous margin stays; zero is accepted.
		if (height < 0) return ;
		// The cast needs footerContent to hold LinearLayout params, so it must sit directly inside
		// a LinearLayout in the inflated layout.
		LayoutParams lp = (LayoutParams)footerContent.getLayoutParams();
		lp.bottomMargin = height;
		footerContent.setLayoutParams(lp);
	}
	
	public int getBottomMargin() {
		LayoutParams lp = (LayoutParams)footerContent.getLayoutParams();
		return lp.bottomMargin;
	}
	
	/** 隐藏进度框，显示提示语*/
	public void showHint() {
		hintView.setVisibility(View.VISIBLE);
		progressBar.setVisibility(View.GONE);
	}

	/** 显示进度框，隐藏提示语*/
	public void showProgress() {
		hintView.setVisibility(View.GONE);
		progressBar.setVisibility(View.VISIBLE);
	}
	
	public void collapseContent(){
		LayoutParams lp = (LayoutParams)footerContent.getLayoutParams();
		// Zero height hides the content while the footer view itself stays attached; expandContent
		// restores it with WRAP_CONTENT.
		lp.height = 0;
		footerContent.setLayoutParams(lp);
	}
	
	public void expandContent(){
		LayoutParams lp = (LayoutParams)footerContent.getLayoutParams();
		lp.height = LayoutParams.WRAP_CONTENT;
		footerContent.setLayoutParams(lp);
	}
	
	private void init(Context context){
		this.context = context;
		// With a null root the inflated view gets no layout params from the XML, so they are set
		// explicitly after addView.
		LinearLayout moreView = (LinearLayout)LayoutInflater.from(this.context).inflate(R.layout.listview_comment_footer, null);
		addView(moreView);
		
		// FILL_PARENT has the same value as MATCH_PARENT, so the footer spans the full width and
		// is as tall as its content.
		moreView.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
		
		footerContent = moreView.findViewById(R.id.xlistview_footer_content);
		progressBar = moreView.findViewById(R.id.xlistview_footer_progressbar);
		hintView = (TextView)moreView.findViewById(R.id.xlistview_footer_hint_textview);
	}
}
