/*
 * Shows film comments in a ListView that measures to its full height, so an enclosing scroll view
 * does the scrolling. The comments live in the adapter's items list. setComments replaces them,
 * resets to collapsed and shows the footer only when there are more than COLLAPSED_COUNT. Until
 * expandContent sets expanded, getCount caps the rows at COLLAPSED_COUNT. Footer clicks go to a
 * CommentFooterClickListener built with this view, and row clicks go to the Listener given to
 * setListener.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.databinding.ListitemCommentBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of film comments that shows its whole height inside a scroll view. It first shows
 * COLLAPSED_COUNT comments; its footer expands it to all of them.
 */
public class CommentListView extends ListView {

    /**
     * With 5 comments the list shows 3 rows plus the footer; with 3 or fewer it shows all of them
     * and no footer.
     */
    public static final int COLLAPSED_COUNT = 3;

    /** told when a comment row is tapped */
    public interface Listener {
        void onCommentClick(int position, FilmCommentVo comment);
    }

    private final CommentAdapter adapter = new CommentAdapter();
    private final TextView footer;

    public CommentListView(Context context) {
        this(context, null);
    }

    public CommentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        footer = new TextView(context);
        footer.setText(R.string.expand_comment);
        footer.setOnClickListener(new CommentFooterClickListener(this));
        // The footer is added before setAdapter and with isSelectable false, so tapping it never
        // reaches the item click listener.
        addFooterView(footer, null, false);
        setAdapter(adapter);
        // Stays hidden until setComments finds more than COLLAPSED_COUNT comments.
        footer.setVisibility(GONE);
    }

    public CommentAdapter getCommentAdapter() {
        return adapter;
    }

    public View getFooter() {
        return footer;
    }

    public void setListener(final Listener listener) {
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list position is used directly as the index into items, which holds only
                // while no header views come before the rows.
                listener.onCommentClick(position, adapter.getItem(position));
            }
        });
    }

    /**
     * A null list leaves the view empty.
     */
    public void setComments(List<FilmCommentVo> comments) {
        adapter.items.clear();
        if (comments != null) {
            adapter.items.addAll(comments);
        }
        // Every new list starts collapsed, even if the previous one had been expanded.
        adapter.expanded = false;
        footer.setVisibility(adapter.items.size() > COLLAPSED_COUNT ? VISIBLE : GONE);
        adapter.notifyDataSetChanged();
    }

    /** shows every comment and hides the footer */
    public void expandContent() {
        adapter.expanded = true;
        footer.setVisibility(GONE);
        adapter.notifyDataSetChanged();
    }

    /**
     * Integer.MAX_VALUE >> 2 is the largest size that fits in a MeasureSpec, whose top two bits
     * carry the mode; AT_MOST with it lets the list report the height of all its rows.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // as tall as all its rows, so the enclosing scroll view does the scrolling
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

    public static class CommentAdapter extends BaseAdapter {
        final List<FilmCommentVo> items = new ArrayList<>();
        boolean expanded;

        @Override
        public int getCount() {
            // With 5 items this gives 3 rows collapsed and 5 expanded; with 2 items it gives 2
            // either way.
            return expanded ? items.size() : Math.min(items.size(), COLLAPSED_COUNT);
        }

        @Override
        public FilmCommentVo getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Positions out of range are ignored, so a stale position does nothing.
         */
        public void removeItem(int position) {
            if (position >= 0 && position < items.size()) {
                items.remove(position);
                notifyDataSetChanged();
            }
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call, and convertView is not reused.
            ListitemCommentBinding row = ListitemCommentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            FilmCommentVo comment = items.get(position);
            row.tvNickname.setText(comment.getNickname());
            // Others' comments get an empty label.
            row.tvExtra.setText(comment.isMine() ? parent.getContext().getString(R.string.my_comment) : "");
            // The rating is halved for the rating bar; for example, 8 shows as 4.
            row.rbFilmRating.setRating(comment.getRating() / 2);
            row.tvContent.setText(comment.getContent());
            row.tvCreateTime.setText(comment.getCreateTime());
            return row.getRoot();
        }
    }
}
