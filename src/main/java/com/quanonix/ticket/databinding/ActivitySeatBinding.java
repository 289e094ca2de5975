/*
 * Exposes the seat screen's views by slot and binds one value, headerName, to the header title
 * view. Only setHeaderName changes that value, since setVariable accepts no id. Bit 1 marks a new
 * name and bit 2 a full rebind. executeBindings writes the title when either bit is set and
 * rebinds nothing else.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prisaro.movie.seat.SeatTable;
import com.quanonix.ticket.R;

/**
 * Binds activity_seat: the header title shows headerName; the other views are found by id.
 */
public class ActivitySeatBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id's slot is its position plus 2: tv_cinema_name is 2 and tv_select_seat_count is
        // 17. Slot 0 is the root, and slot 1 is the header title, which is not in this id table.
        int[] ids = {R.id.tv_cinema_name, R.id.tv_date_time, R.id.tv_language_vision, R.id.tv_hall_name,
                R.id.layout_section, R.id.tv_section_first, R.id.layout_section_addition, R.id.tv_section_addition1,
                R.id.divider_section_addition2, R.id.tv_section_addition2, R.id.tv_section_last, R.id.layout_seat,
                R.id.seat_table, R.id.iv_thumbnail, R.id.layout_seat_info, R.id.tv_select_seat_count};
        for (int i = 0; i < ids.length; i++) {
            sViewsWithIds.put(ids[i], i + 2);
        }
    }

    /**
     * Slot 1, and the only view that executeBindings writes.
     */
    private final TextView headerNameView;
    public final TextView tvCinemaName;
    public final TextView tvDateTime;
    public final TextView tvLanguageVision;
    public final TextView tvHallName;
    public final LinearLayout layoutSection;
    public final TextView tvSectionFirst;
    public final LinearLayout layoutSectionAddition;
    public final TextView tvSectionAddition1;
    public final View dividerSectionAddition2;
    public final TextView tvSectionAddition2;
    public final TextView tvSectionLast;
    public final FrameLayout layoutSeat;
    public final SeatTable seatTable;
    public final ImageView ivThumbnail;
    public final LinearLayout layoutSeatInfo;
    public final TextView tvSelectSeatCount;

    private String headerName;
    /**
     * -1 sets all bits, so the first pass writes the title.
     */
    private long dirtyFlags = -1L;

    public ActivitySeatBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 18 slots and no includes: the root, the header title and the 16 views that have an id.
        Object[] bindings = mapBindings(bindingComponent, root, 18, null, sViewsWithIds);
        ((View) bindings[0]).setTag(null);
        headerNameView = (TextView) bindings[1];
        headerNameView.setTag(null);
        tvCinemaName = (TextView) bindings[2];
        tvDateTime = (TextView) bindings[3];
        tvLanguageVision = (TextView) bindings[4];
        tvHallName = (TextView) bindings[5];
        layoutSection = (LinearLayout) bindings[6];
        tvSectionFirst = (TextView) bindings[7];
        layoutSectionAddition = (LinearLayout) bindings[8];
        tvSectionAddition1 = (TextView) bindings[9];
        dividerSectionAddition2 = (View) bindings[10];
        tvSectionAddition2 = (TextView) bindings[11];
        tvSectionLast = (TextView) bindings[12];
        layoutSeat = (FrameLayout) bindings[13];
        seatTable = (SeatTable) bindings[14];
        ivThumbnail = (ImageView) bindings[15];
        layoutSeatInfo = (LinearLayout) bindings[16];
        tvSelectSeatCount = (TextView) bindings[17];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 makes the title be written again even when headerName has not changed.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted; the name comes only through setHeaderName.
        return false;
    }

    public void setHeaderName(String headerName) {
        this.headerName = headerName;
        synchronized (this) {
            // Bit 1 marks a new name.
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    public String getHeaderName() {
        return headerName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        // The flags are taken and reset together under the lock, so a setter called later starts a
        // new pass.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // 3 covers both bits. After only setHeaderName the flags are 1, and 1 & 3 is 1, so the
        // text is set. After invalidateAll the flags are 2, and the current name is written again.
        if ((flags & 3L) != 0) {
            TextViewBindingAdapter.setText(headerNameView, headerName);
        }
    }

    public static ActivitySeatBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view not inflated from activity_seat fails this check and throws.
        if (!"layout/activity_seat_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySeatBinding(bindingComponent, view);
    }
}
