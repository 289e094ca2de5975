/*
 * Connects the confirm-order screen layout to a set of values and click listeners, and to two
 * included child bindings: a back-button header and a payment-detail popup. Each setter stores its
 * value, sets one bit in mDirtyFlags under the object lock, notifies observers and asks for a
 * rebind. executeBindings later takes and clears those bits, pushes only the changed values to
 * views and child bindings, then flushes both children. Instances come from the static inflate and
 * bind factories, which build the binding only after the root view's tag has been checked.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.ui.binding.SkinBindingAdapter;
import com.quanonix.ticket.common.skin.SkinButtonSelector;
import com.quanonix.ticket.common.widget.IconfontTextView;

/**
 * The public view fields are fixed once the constructor's slot lookup has run; only the private
 * m-prefixed values change later, and only through the setters or setVariable.
 */
public class ActivityConfirmGoodOrderBinding extends ViewDataBinding {

    /**
     * The slot table holds 29 entries; setIncludes below places the two included layouts in slots
     * 7 and 8 of the root, so the constructor can cast those slots to child binding types.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(29);
    /**
     * Maps view ids to binding slots for views that are found by id only and take no bound value,
     * slots 9 to 27.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public final View aco;
    public final Button acgoConfirmBt;
    public final TextView acgoGoodFeeTv;
    public final RelativeLayout acgoGoodLayout;
    public final TextView acgoGoodPriceTv;
    public final IncludeHeaderBackBinding acgoHeader;
    public final LinearLayout acgoInvoiceLayout;
    public final View acgoInvoiceLine;
    public final TextView acgoInvoiceInformationTv;
    public final IconfontTextView acgoInvoiceRightArrow;
    public final View acgoLine;
    public final LinearLayout acgoPayLayout;
    public final EditText acgoRemarkEt;
    public final IconfontTextView acgoRefundIcon;
    public final LinearLayout acgoRefundLayout;
    public final TextView acgoRefundMessage;
    public final IconfontTextView acgoRightArrow;
    public final RelativeLayout acgoSelectFavLayout;
    private final RelativeLayout acgo_select_fav_layout;
    public final TextView acgoSelectFavTypeTv;
    public final TextView acgoTotalTextTv;
    public final TextView acgoTotalTv;
    public final View acoDarkView;
    public final PopPayDetailDialogBinding acoPopupLayout;
    public final IconfontTextView acoShowDetailArrow;
    public final LinearLayout acoShowDetailLayout;
    public final IconfontTextView rightArrow;
    private View.OnClickListener mBackClickListener;
    private View.OnClickListener mConfirmClickListener;
    private String mHeaderTitle;
    /**
     * Bit layout: 1 popup child changed, 2 header child changed, 4 back listener, 8 skin, 16 popup
     * link listener, 32 visible, 64 header title, 128 popup hint, 256 popup message, 512 confirm
     * listener, 1024 secondary text, 2048 full rebind. The initial -1 is replaced by invalidateAll
     * in the constructor.
     */
    private long mDirtyFlags = -1;
    private String mPopupHint;
    private String mPopupMessage;
    private View.OnClickListener mPopupMsgLinkClickListener;
    private String mSecondaryText;
    private Skin mSkin;
    private Boolean mVisible;
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;

    static {
        // Index 0 means both layouts are included directly under the root view; the two int arrays
        // pair each layout name with its slot and its layout resource.
        INCLUDES.setIncludes(0, new String[]{"include_header_back", "pop_pay_detail_dialog"}, new int[]{7, 8}, new int[]{R.layout.include_header_back, R.layout.pop_pay_detail_dialog});
        VIEWS_WITH_IDS.put(R.id.right_arrow, 9);
        VIEWS_WITH_IDS.put(R.id.acgo_invoice_information_tv, 10);
        VIEWS_WITH_IDS.put(R.id.acgo_invoice_right_arrow, 11);
        VIEWS_WITH_IDS.put(R.id.acgo_good_layout, 12);
        VIEWS_WITH_IDS.put(R.id.acgo_good_fee_tv, 13);
        VIEWS_WITH_IDS.put(R.id.acgo_good_price_tv, 14);
        VIEWS_WITH_IDS.put(R.id.acgo_select_fav_layout, 15);
        VIEWS_WITH_IDS.put(R.id.acgo_select_fav_type_tv, 16);
        VIEWS_WITH_IDS.put(R.id.acgo_right_arrow, 17);
        VIEWS_WITH_IDS.put(R.id.acgo_refund_layout, 18);
        VIEWS_WITH_IDS.put(R.id.acgo_refund_icon, 19);
        VIEWS_WITH_IDS.put(R.id.acgo_refund_message, 20);
        VIEWS_WITH_IDS.put(R.id.aco_dark_view, 21);
        VIEWS_WITH_IDS.put(R.id.acgo_line, 22);
        VIEWS_WITH_IDS.put(R.id.acgo_pay_layout, 23);
        VIEWS_WITH_IDS.put(R.id.aco_show_detail_layout, 24);
        VIEWS_WITH_IDS.put(R.id.aco_show_detail_arrow_image, 25);
        VIEWS_WITH_IDS.put(R.id.acgo_total_text_tv, 26);
        VIEWS_WITH_IDS.put(R.id.acgo_total_tv, 27);
    }

    public ActivityConfirmGoodOrderBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of local fields the base class tracks, matching the two ids handled
        // in onFieldChange.
        super(bindingComponent, root, 2);
        // mapBindings walks the inflated tree once and fills an array indexed by slot; the casts
        // below depend on each slot holding the view type its layout declares.
        Object[] bindings = mapBindings(bindingComponent, root, 28, INCLUDES, VIEWS_WITH_IDS);
        this.aco = (View) bindings[1];
        // Clearing the tag that mapBindings used to locate a bound view keeps that tag from being
        // matched again; views found by id keep their tags.
        this.aco.setTag(null);
        this.acgoConfirmBt = (Button) bindings[6];
        this.acgoConfirmBt.setTag(null);
        this.acgoGoodFeeTv = (TextView) bindings[13];
        this.acgoGoodLayout = (RelativeLayout) bindings[12];
        this.acgoGoodPriceTv = (TextView) bindings[14];
        this.acgoHeader = (IncludeHeaderBackBinding) bindings[7];
        this.acgoInvoiceLayout = (LinearLayout) bindings[5];
        this.acgoInvoiceLayout.setTag(null);
        this.acgoInvoiceLine = (View) bindings[4];
        this.acgoInvoiceLine.setTag(null);
        this.acgoInvoiceInformationTv = (TextView) bindings[10];
        this.acgoInvoiceRightArrow = (IconfontTextView) bindings[11];
        this.acgoLine = (View) bindings[22];
        this.acgoPayLayout = (LinearLayout) bindings[23];
        this.acgoRemarkEt = (EditText) bindings[3];
        this.acgoRemarkEt.setTag(null);
        this.acgoRefundIcon = (IconfontTextView) bindings[19];
        this.acgoRefundLayout = (LinearLayout) bindings[18];
        this.acgoRefundMessage = (TextView) bindings[20];
        this.acgoRightArrow = (IconfontTextView) bindings[17];
        this.acgoSelectFavLayout = (RelativeLayout) bindings[15];
        this.acgoSelectFavTypeTv = (TextView) bindings[16];
        this.acgoTotalTextTv = (TextView) bindings[26];
        this.acgoTotalTv = (TextView) bindings[27];
        this.acoDarkView = (View) bindings[21];
        this.acoPopupLayout = (PopPayDetailDialogBinding) bindings[8];
        this.acoShowDetailArrow = (IconfontTextView) bindings[25];
        this.acoShowDetailLayout = (LinearLayout) bindings[24];
        // Slot 0 is the root view that was passed in.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.acgo_select_fav_layout = (RelativeLayout) bindings[2];
        this.acgo_select_fav_layout.setTag(null);
        this.rightArrow = (IconfontTextView) bindings[9];
        // Stores this binding on the root view so the data binding library can find it again from
        // the view.
        setRootTag(root);
        // Runs after every field is assigned, because the rebind it schedules reads those fields
        // and the child bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing discards any earlier bits; 2048 is part of every mask
            // executeBindings tests, so the next pass pushes all values, nulls included.
            this.mDirtyFlags = 2048;
        }
        // Children are invalidated as well, so their views are redrawn in the same pass.
        this.acgoHeader.invalidateAll();
        this.acoPopupLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // True if this binding or either child still has work queued; the lock is released before
        // the children are asked.
        return this.acgoHeader.hasPendingBindings() || this.acoPopupLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches a variable id to its setter; each cast throws ClassCastException if a value
        // of the wrong type is passed for a known id.
        if (47 == variableId) {
            setPopupHint((String) variable);
            return true;
        } else if (45 == variableId) {
            setPopupMessage((String) variable);
            return true;
        } else if (110 == variableId) {
            setPopupMsgLinkClickListener((View.OnClickListener) variable);
            return true;
        } else if (46 == variableId) {
            setSecondaryText((String) variable);
            return true;
        } else if (174 == variableId) {
            setVisible((Boolean) variable);
            return true;
        } else if (172 == variableId) {
            setSkin((Skin) variable);
            return true;
        } else if (72 == variableId) {
            setHeaderTitle((String) variable);
            return true;
        } else if (111 == variableId) {
            setConfirmClickListener((View.OnClickListener) variable);
            return true;
        } else if (109 != variableId) {
            return false;
        } else {
            setBackClickListener((View.OnClickListener) variable);
            return true;
        }
    }

    /**
     * Same order in every setter: store the field, set its bit under the lock, notify the id that
     * setVariable uses, then request a rebind. The value is stored before the bit is set, so the
     * rebind it triggers reads the new value.
     */
    public void setBackClickListener(View.OnClickListener BackClickListener) {
        this.mBackClickListener = BackClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    public View.OnClickListener getBackClickListener() {
        return this.mBackClickListener;
    }

    /**
     * Bit 8 is read through mask 2056 and drives the confirm button background and both children's
     * skins.
     */
    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    public Skin getSkin() {
        return this.mSkin;
    }

    public void setPopupMsgLinkClickListener(View.OnClickListener PopupMsgLinkClickListener) {
        this.mPopupMsgLinkClickListener = PopupMsgLinkClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    public View.OnClickListener getPopupMsgLinkClickListener() {
        return this.mPopupMsgLinkClickListener;
    }

    /**
     * Bit 32 is read through mask 2080; the value sets the invoice row's visibility, not the
     * popup's.
     */
    public void setVisible(Boolean Visible) {
        this.mVisible = Visible;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    public Boolean getVisible() {
        return this.mVisible;
    }

    public void setHeaderTitle(String HeaderTitle) {
        this.mHeaderTitle = HeaderTitle;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    public String getHeaderTitle() {
        return this.mHeaderTitle;
    }

    public void setPopupHint(String PopupHint) {
        this.mPopupHint = PopupHint;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    public String getPopupHint() {
        return this.mPopupHint;
    }

    public void setPopupMessage(String PopupMessage) {
        this.mPopupMessage = PopupMessage;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    public String getPopupMessage() {
        return this.mPopupMessage;
    }

    /**
     * Bit 512 is read through mask 2560.
     */
    public void setConfirmClickListener(View.OnClickListener ConfirmClickListener) {
        this.mConfirmClickListener = ConfirmClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    public View.OnClickListener getConfirmClickListener() {
        return this.mConfirmClickListener;
    }

    /**
     * Bit 1024 is read through mask 3072 and reaches the popup as its fee text.
     */
    public void setSecondaryText(String SecondaryText) {
        this.mSecondaryText = SecondaryText;
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public String getSecondaryText() {
        return this.mSecondaryText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the popup child and 1 is the header child; the return value reports
        // whether this binding marked itself dirty.
        switch (localFieldId) {
            case 0:
                return onChangeAcoPopupLayout((PopPayDetailDialogBinding) object, fieldId);
            case 1:
                return onChangeAcgoHeader((IncludeHeaderBackBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeAcoPopupLayout(PopPayDetailDialogBinding acoPopupLayout, int fieldId) {
        // Only fieldId 0 marks this binding dirty; any other id from the child reports no change.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bits 1 and 2 are in none of the masks executeBindings tests, so they select
                    // no branch; they only keep hasPendingBindings true until the children are
                    // flushed.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeAcgoHeader(IncludeHeaderBackBinding acgoHeader, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock; a setter that runs during this pass sets bits for the
        // next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener backClickListener = this.mBackClickListener;
        int acgoInvoiceLayoutVisibility = 0;
        Skin skin = this.mSkin;
        View.OnClickListener popupMsgLinkClickListener = this.mPopupMsgLinkClickListener;
        Boolean visible = this.mVisible;
        String headerTitle = this.mHeaderTitle;
        String popupHint = this.mPopupHint;
        SkinButtonSelector skinBtNextSelectorModuleInt0 = null;
        String popupMessage = this.mPopupMessage;
        View.OnClickListener confirmClickListener = this.mConfirmClickListener;
        String secondaryText = this.mSecondaryText;
        // 2056 is 2048 plus 8. With a null skin the selector stays null and is still handed to the
        // adapter below.
        if ((dirtyFlags & 2056) != 0 && skin != null) {
            skinBtNextSelectorModuleInt0 = skin.getSkinBtNextSelectorModule();
        }
        // 2080 is 2048 plus 32, so the invoice visibility is recomputed on a full rebind or when
        // visible changes.
        if ((dirtyFlags & 2080) != 0) {
            if ((dirtyFlags & 2080) != 0) {
                if (visible != null && visible) {
                    dirtyFlags |= 8192;
                } else {
                    dirtyFlags |= 4096;
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE. A null visible counts as false, so the
            // invoice row is hidden when nothing has been set.
            if (visible != null && visible) {
                acgoInvoiceLayoutVisibility = 0;
            } else {
                acgoInvoiceLayoutVisibility = 8;
            }
        }
        // The skin goes to the confirm button background and to both children in one branch, so
        // they all change together.
        if ((dirtyFlags & 2056) != 0) {
            SkinBindingAdapter.setBackgroundSelector((View) this.acgoConfirmBt, skinBtNextSelectorModuleInt0);
            this.acgoHeader.setSkin(skin);
            this.acoPopupLayout.setSkin(skin);
        }
        // 2112 is 2048 plus 64: the header title.
        if ((dirtyFlags & 2112) != 0) {
            this.acgoHeader.setTitle(headerTitle);
        }
        // 2052 is 2048 plus 4: the back listener goes to the header child.
        if ((dirtyFlags & 2052) != 0) {
            this.acgoHeader.setClickListener(backClickListener);
        }
        // The invoice layout and its divider line share one computed value, so they are always
        // shown or hidden together.
        if ((dirtyFlags & 2080) != 0) {
            this.acgoInvoiceLayout.setVisibility(acgoInvoiceLayoutVisibility);
            this.acgoInvoiceLine.setVisibility(acgoInvoiceLayoutVisibility);
        }
        // 2560 is 2048 plus 512. The same listener goes to both views.
        if ((dirtyFlags & 2560) != 0) {
            this.acgoRemarkEt.setOnClickListener(confirmClickListener);
            this.acgo_select_fav_layout.setOnClickListener(confirmClickListener);
        }
        // 2064 is 2048 plus 16: the popup link listener becomes the popup child's confirm
        // listener.
        if ((dirtyFlags & 2064) != 0) {
            this.acoPopupLayout.setConfirmListener(popupMsgLinkClickListener);
        }
        // 2304 is 2048 plus 256. The popup message becomes the child's title, and popupHint below
        // becomes its subtitle under mask 2176 (2048 plus 128).
        if ((dirtyFlags & 2304) != 0) {
            this.acoPopupLayout.setTitle(popupMessage);
        }
        // 3072 is 2048 plus 1024.
        if ((dirtyFlags & 3072) != 0) {
            this.acoPopupLayout.setFeeText(secondaryText);
        }
        if ((dirtyFlags & 2176) != 0) {
            this.acoPopupLayout.setSubtitle(popupHint);
        }
        // Runs only on a full rebind; no setter here changes the popup child's visibility
        // afterwards.
        if ((dirtyFlags & 2048) != 0) {
            this.acoPopupLayout.setVisible(true);
        }
        // Children are flushed last, so the values set on them above are applied within this same
        // pass.
        this.acgoHeader.executePendingBindings();
        this.acoPopupLayout.executePendingBindings();
    }

    /**
     * Factories that take a parent use the data binding library to inflate and bind; those without
     * a parent inflate and then go through bind, so the root tag check applies there.
     */
    public static ActivityConfirmGoodOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityConfirmGoodOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityConfirmGoodOrderBinding) DataBindingUtil.inflate(inflater, (int) R.layout.activity_confirm_good_order, root, attachToRoot, bindingComponent);
    }

    public static ActivityConfirmGoodOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityConfirmGoodOrderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the new root to bind for the
        // tag check.
        return bind(inflater.inflate(R.layout.activity_confirm_good_order, null, false), bindingComponent);
    }

    public static ActivityConfirmGoodOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityConfirmGoodOrderBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry the layout's tag string; a null or different tag fails equals
        // and throws, and the message includes the tag it found.
        if ("layout/activity_confirm_good_order_0".equals(view.getTag())) {
            return new ActivityConfirmGoodOrderBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
