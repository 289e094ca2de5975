/*
 * Binds the pay-detail dialog layout to six variables: a confirm listener, a skin, a subtitle, a
 * title, a visible flag and a fee text. Each setter stores its value, sets its own bit in
 * dirtyFlags under the object lock and schedules a rebind. executeBindings then takes and clears
 * the bits and updates only the included header and divider whose bits are set. invalidateAll sets
 * bit 0x80, which every mask tests, so the first pass after construction writes everything. The
 * ticket, goods, fee and discount views are only looked up and exposed for callers to fill.
 */
package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public class PopPayDetailDialogBinding extends android.databinding.ViewDataBinding {

    /**
     * Describes one included layout under the root (slot 0): the header binding, which is placed
     * at index 2 of the 15-slot bindings array.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(15);
    /**
     * Maps view ids to fixed indexes 3 to 14 in the bindings array, so mapBindings can place views
     * that have an id but no binding expression.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView favourablePrice;
    public final TextView favourableText;
    public final LinearLayout feeLayout;
    public final TextView feeText2;
    public final LinearLayout goodContentLayout;
    public final LinearLayout goodFeeLayout;
    public final TextView goodFeeText;
    public final ListView goodList;
    public final HeaderTwoTextButtonBinding header;
    public final View dividerView;
    public final LinearLayout otherFavourableLayout;
    public final ScrollView scrollView;
    public final LinearLayout ticketContentLayout;
    public final ListView ticketList;
    // views
    public final LinearLayout rootLayout;
    // variables
    private View.OnClickListener confirmListener;

    private Skin skin;
    private String subtitle;
    private String title;
    private boolean visible;
    private String feeText;
    /**
     * Bits are 0x1 header changed, 0x2 confirm listener, 0x4 skin, 0x8 subtitle, 0x10 title, 0x20
     * visible, 0x40 fee text and 0x80 full rebind. Starting at -1 has every bit set.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0, new String[]{"include_header_two_text_button"}, new int[]{2}, new int[]{R.layout.include_header_two_text_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ppdd_scroll_view, 3);
        sViewsWithIds.put(R.id.ppdd_ticket_content_layout, 4);
        sViewsWithIds.put(R.id.ppdd_ticket_list, 5);
        sViewsWithIds.put(R.id.ppdd_fee_layout, 6);
        sViewsWithIds.put(R.id.ppdd_fee_tv, 7);
        sViewsWithIds.put(R.id.ppdd_good_content_layout, 8);
        sViewsWithIds.put(R.id.ppdd_good_list, 9);
        sViewsWithIds.put(R.id.ppdd_good_fee_layout, 10);
        sViewsWithIds.put(R.id.ppdd_good_fee_tv, 11);
        sViewsWithIds.put(R.id.ppdd_other_favourable_layout, 12);
        sViewsWithIds.put(R.id.ppdd_favourable_text, 13);
        sViewsWithIds.put(R.id.ppdd_favourable_price, 14);
    }

    public PopPayDetailDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, which the header uses as local field id 0.
        super(bindingComponent, root, 1);
        // Index 0 is the root layout, 1 the divider, 2 the header binding, and 3 to 14 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.favourablePrice = (TextView) bindings[14];
        this.favourableText = (TextView) bindings[13];
        this.feeLayout = (LinearLayout) bindings[6];
        this.feeText2 = (TextView) bindings[7];
        this.goodContentLayout = (LinearLayout) bindings[8];
        this.goodFeeLayout = (LinearLayout) bindings[10];
        this.goodFeeText = (TextView) bindings[11];
        this.goodList = (ListView) bindings[9];
        this.header = (HeaderTwoTextButtonBinding) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the marker tag the layout gives views that carry expressions; the root gets its
        // own tag again from setRootTag below.
        this.rootLayout.setTag(null);
        this.dividerView = (View) bindings[1];
        this.dividerView.setTag(null);
        this.otherFavourableLayout = (LinearLayout) bindings[12];
        this.scrollView = (ScrollView) bindings[3];
        this.ticketContentLayout = (LinearLayout) bindings[4];
        this.ticketList = (ListView) bindings[5];
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x80 alone is enough: every mask in executeBindings
            // includes it.
            dirtyFlags = 128;
        }
        // The header binding keeps its own dirty state, so it is invalidated as well.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts, even when this binding's own bits are
        // clear.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids are generated variable ids. Returns false for any id this layout does not declare,
        // so the caller can tell the variable was not applied.
        switch (variableId) {
            case 109:
                setConfirmListener((View.OnClickListener) variable);
                return true;
            case 172:
                setSkin((Skin) variable);
                return true;
            case 47:
                setSubtitle((String) variable);
                return true;
            case 45:
                setTitle((String) variable);
                return true;
            case 104:
                // The value is unboxed here, so it must be a non-null Boolean.
                setVisible((Boolean) variable);
                return true;
            case 46:
                setFeeText((String) variable);
                return true;
            default:
                return false;
        }
    }

    public void setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
        synchronized (this) {
            // Every setter follows the same order: store the field, set its bit under the lock,
            // notify observers, then schedule a rebind. The bit is set before requestRebind so the
            // scheduled pass sees it.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    public View.OnClickListener getConfirmListener() {
        return confirmListener;
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    public Skin getSkin() {
        return skin;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x10;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    public String getTitle() {
        return title;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        synchronized (this) {
            dirtyFlags |= 0x20;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    public boolean isVisible() {
        return visible;
    }

    public void setFeeText(String feeText) {
        this.feeText = feeText;
        synchronized (this) {
            dirtyFlags |= 0x40;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public String getFeeText() {
        return feeText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the header slot reserved in the constructor; no other id is observed
        // here.
        switch (localFieldId) {
            case 0:
                return onHeaderChange((HeaderTwoTextButtonBinding) object, fieldId);
        }
        return false;
    }

    private boolean onHeaderChange(HeaderTwoTextButtonBinding Header, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole header object changed; returning true reports the change
            // as relevant.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied into a local and cleared under the lock, so a setter running during
        // this pass sets fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each field is read into a local once, so every view in this pass sees the same values.
        final View.OnClickListener confirmListener = this.confirmListener;
        final Skin skin = this.skin;
        final String subtitle = this.subtitle;
        final String title = this.title;
        final boolean visible = this.visible;
        final String feeText = this.feeText;
        int visibilityInvisibleVisibleVisibility = 0;

        // 0xa0 means the visible flag (0x20) changed or a full rebind (0x80) is due.
        if ((dirtyFlags & 0xa0L) != 0) {

            if ((dirtyFlags & 0xa0L) != 0) {
                if (visible) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // visible == true gives INVISIBLE, false gives VISIBLE.
            visibilityInvisibleVisibleVisibility = (visible) ? View.INVISIBLE : View.VISIBLE;
        }

        // 0x88 means the subtitle or a full rebind. For example, after only setSubtitle,
        // dirtyFlags is 0x8, so this branch runs and no other header setter does.
        if ((dirtyFlags & 0x88L) != 0) {

            // The subtitle becomes the header's left text.
            header.setLeftText(subtitle);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            header.setSkin(skin);
        }
        // 0x82 means the confirm listener changed or a full rebind; the listener is attached to
        // the header's right-hand click.
        if ((dirtyFlags & 0x82L) != 0) {


            header.setRightClickListener(confirmListener);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            header.setTitle(title);
        }
        // 0xc0 means the fee text or a full rebind; the fee text becomes the header's right text.
        if ((dirtyFlags & 0xc0L) != 0) {

            header.setRightText(feeText);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // Uses the same mask as the visibility computation above, so the value applied here
            // was computed in this pass.
            dividerView.setVisibility(visibilityInvisibleVisibleVisibility);
        }
        // Runs the header's own pending bindings now, so the header and divider update in the same
        // pass.
        header.executePendingBindings();
    }

    public static PopPayDetailDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PopPayDetailDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates pop_pay_detail_dialog and builds this binding for its root.
        return (PopPayDetailDialogBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.pop_pay_detail_dialog, root, attachToRoot, bindingComponent);
    }

    public static PopPayDetailDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PopPayDetailDialogBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the new root directly.
        return bind(inflater.inflate(R.layout.pop_pay_detail_dialog, null, false), bindingComponent);
    }

    public static PopPayDetailDialogBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PopPayDetailDialogBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag; any other view, including an
        // untagged one, is rejected here.
        if (!"layout/pop_pay_detail_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopPayDetailDialogBinding(bindingComponent, view);
    }
}
