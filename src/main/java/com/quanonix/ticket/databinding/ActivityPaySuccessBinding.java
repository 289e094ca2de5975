/*
 * Binds the pay-success screen layout: a root LinearLayout, an included header with right-side
 * text, and ten views for the result icon, tips, film details and a detail button, exposed as
 * public fields. Four variables (skin, title, click listener and message) are stored by their
 * setters. Each setter sets one dirty bit and schedules a rebind. executeBindings then forwards
 * only the changed values to the header binding: the listener goes to its right-side listener and
 * the message to its right-side text. The dirty bits are guarded by a lock on the binding.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class ActivityPaySuccessBinding extends ViewDataBinding  {

    /**
     * Layout slot 0 (the root) includes the header layout, whose binding goes in slot 1 of the
     * twelve-slot array.
     */
    private static final IncludedLayouts includes;
    /**
     * Maps the ten view ids to slots 2 through 11, in the order the constructor casts them.
     */
    private static final SparseIntArray sViewsWithIds;

    public final TextView cinemaName;
    public final LinearLayout filmDetailLayout;
    public final TextView filmName;
    public final TextView good;
    public final Button payDetailButton;
    public final IconfontTextView payResultIcon;
    public final TextView payResultTips;
    public final TextView payTipMessage;
    public final TextView seat;
    public final TextView showTimeVersion;
    private final MvvmHeaderWidthRightTextBinding includeHeader;
    private final LinearLayout root;
    // variables
    private Skin skin;
    private View.OnClickListener clickListener;
    private String title;
    private String message;
    /**
     * Bits: 0x1 skin, 0x2 title, 0x4 click listener, 0x8 message, 0x10 refresh everything.
     * Starting at -1 leaves every bit set until the constructor's invalidateAll sets it to 0x10.
     */
    private long dirtyFlags = -1L;

    static {
        includes = new IncludedLayouts(12);
        includes.setIncludes(0, new String[]{"include_mvvm_header_width_right_text"}, new int[]{1},
                new int[]{R.layout.include_mvvm_header_width_right_text});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.aps_pay_result_icon, 2);
        sViewsWithIds.put(R.id.aps_pay_result_tips, 3);
        sViewsWithIds.put(R.id.aps_pay_tip_message, 4);
        sViewsWithIds.put(R.id.aps_film_detail_layout, 5);
        sViewsWithIds.put(R.id.aps_film_name, 6);
        sViewsWithIds.put(R.id.aps_cinema_name, 7);
        sViewsWithIds.put(R.id.aps_show_time_version, 8);
        sViewsWithIds.put(R.id.aps_seat, 9);
        sViewsWithIds.put(R.id.aps_good, 10);
        sViewsWithIds.put(R.id.aps_pay_detail_bt, 11);
    }

    public ActivityPaySuccessBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills twelve slots: slot 0 is the root, slot 1 the header binding, and slots 2 to 11 the
        // views from sViewsWithIds. Each cast below must match the view type in the layout, or it
        // fails here.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, includes, sViewsWithIds);
        this.cinemaName = (TextView) bindings[7];
        this.filmDetailLayout = (LinearLayout) bindings[5];
        this.filmName = (TextView) bindings[6];
        this.good = (TextView) bindings[10];
        this.payDetailButton = (Button) bindings[11];
        this.payResultIcon = (IconfontTextView) bindings[2];
        this.payResultTips = (TextView) bindings[3];
        this.payTipMessage = (TextView) bindings[4];
        this.seat = (TextView) bindings[9];
        this.showTimeVersion = (TextView) bindings[8];
        this.includeHeader = (MvvmHeaderWidthRightTextBinding) bindings[1];
        this.root = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, once mapping is done.
        this.root.setTag(null);
        setRootTag(root);
        // Sets the refresh-everything bit, so the first pass pushes all four variables into the
        // header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x10 outright; that bit alone matches each mask in executeBindings.
            dirtyFlags = 0x10L;
        }
        // The header binding tracks its own dirty bits, so it is invalidated too.
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A change waiting only inside the header still counts as pending.
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        switch (variableId) {
        case 172 :
            setSkin((Skin) variable);
            break;
        case 72 :
            setTitle((String) variable);
            break;
        case 112 :
            setClickListener((View.OnClickListener) variable);
            break;
        case 156 :
            setMessage((String) variable);
            break;
        default :
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        // The lock guards only the bits; the field write happens before it.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public Skin getSkin() {
        return skin;
    }
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public String getTitle() {
        return title;
    }
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // Notifies under the same id that setVariable accepts for this listener.
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    public View.OnClickListener getClickListener() {
        return clickListener;
    }
    public void setMessage(String message) {
        this.message = message;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        // Observers registered on this binding hear id 156 for the message.
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    public String getMessage() {
        return message;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The super constructor registered zero observed fields, so there is nothing to react to
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under one lock, so a setter racing with this pass sets a fresh bit
            // and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final Skin skin = this.skin;
        final String title = this.title;
        final View.OnClickListener clickListener = this.clickListener;
        final String message = this.message;
        // Example: after setMessage and setSkin, the flags are 0x9. 0x9 & 0x12 is 0, so the title
        // is skipped. 0x9 & 0x11 is nonzero, so the skin is pushed. 0x9 & 0x14 is 0, so the
        // listener is skipped. 0x9 & 0x18 is nonzero, so the message is pushed.
        if ((dirtyFlags & 0x12L) != 0) {

                this.includeHeader.setTitle(title);
        }
        if ((dirtyFlags & 0x11L) != 0) {

                this.includeHeader.setSkin(skin);
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // The screen's click listener becomes the header's right-side listener, not a
                // listener on any view of this layout.
                this.includeHeader.setRightListener(clickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // The message variable fills the header's right-side text; the payTipMessage view
                // is not bound here.
                this.includeHeader.setRightText(message);
        }
        // Runs the header's bindings now, so its views reflect these values by the end of this
        // pass.
        includeHeader.executePendingBindings();
    }
    public static ActivityPaySuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPaySuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPaySuccessBinding)DataBindingUtil.inflate(inflater, R.layout.activity_pay_success, root, attachToRoot, bindingComponent);
    }
    public static ActivityPaySuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPaySuccessBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then relies on bind's tag check to confirm the
        // layout.
        return bind(inflater.inflate(R.layout.activity_pay_success, null, false), bindingComponent);
    }
    public static ActivityPaySuccessBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPaySuccessBinding bind(View view, DataBindingComponent bindingComponent) {
        // The view must be the root inflated from activity_pay_success; anything else throws, and
        // the message includes the tag actually found.
        if (!"layout/activity_pay_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPaySuccessBinding(bindingComponent, view);
    }
}
