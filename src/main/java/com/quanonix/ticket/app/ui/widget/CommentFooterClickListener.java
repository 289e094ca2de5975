/*
 * Click handler that forwards every click to the CommentListView it was built with by calling its
 * expandContent method.
 */
package com.quanonix.ticket.app.ui.widget;

import android.view.View;

class CommentFooterClickListener implements View.OnClickListener {
	final CommentListView commentListView;
	
	CommentFooterClickListener(CommentListView commentListView){
		this.commentListView = commentListView;
	}

	@Override
	public void onClick(View v) {
		this.commentListView.expandContent();
	}
}
