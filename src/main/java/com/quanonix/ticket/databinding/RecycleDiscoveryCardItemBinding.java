/*
 * Binds a member-card row in a discovery list, showing a card's cinema logo, name, discount,
 * amount and grade on skinned backgrounds, or an included empty placeholder when the card has no
 * number. Setters for the card, a count and two ItemRemovable handlers store the value, set a bit
 * in mDirtyFlags and request a rebind. Only the card bit and the full-invalidate bit drive
 * executeBindings, while the count and both handlers are read only when a click arrives. Clicks on
 * the placeholder root and on the upgrade text go through two listener objects that call back into
 * _internalCallbackOnClick, which asks the matching handler to remove the item at count. The
 * MemberCardVo is observed as local field 0, so its change notices re-mark the card bit.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.mvvm.adapter.item.ItemRemovable;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.ui.binding.SkinBindingAdapter;
import com.quanonix.ticket.common.widget.CircleImageView;

public class RecycleDiscoveryCardItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Thirteen binding slots. The root at index 0 includes include_empty_discovery_item, whose
        // binding is stored at index 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"include_empty_discovery_item"}, new int[]{11}, new int[]{com.quanonix.ticket.R.layout.include_empty_discovery_item});
        sViewsWithIds = new SparseIntArray();
        // lmc_member_card_layout has an id but no bound value, so it is found by id into slot 12
        // and exposed as the public memberCardLayout field.
        sViewsWithIds.put(com.quanonix.ticket.R.id.lmc_member_card_layout, 12);
    }

    // views
    public final LinearLayout memberCardLayout;
    private final LinearLayout emptyRoot;
    private final com.quanonix.ticket.databinding.IncludeEmptyDiscoveryItemBinding emptyDiscovery;
    private final LinearLayout numberLayout;
    private final View topDivider;
    private final View bottomDivider;
    private final LinearLayout cardContainer;
    private final CircleImageView cardLogo;
    private final TextView cinemaName;
    private final TextView discountText;
    private final TextView amountText;
    private final TextView gradeText;
    private final TextView upgradeText;
    // variables
    private MemberCardVo memberCard;
    private Integer count;
    /**
     * Both handlers share the ItemRemovable type. cardPresenter serves clicks on the placeholder
     * root, and cardListener serves clicks on the upgrade text.
     */
    private ItemRemovable cardPresenter;
    private ItemRemovable cardListener;
    // listeners
    private final View.OnClickListener upgradeClickListener;
    /**
     * Each listener object carries a source id (2 for the upgrade text, 1 for the placeholder
     * root) that _internalCallbackOnClick switches on. They are created once and attached only
     * during a full rebind.
     */
    private final View.OnClickListener moreClickListener;

    public RecycleDiscoveryCardItemBinding(DataBindingComponent bindingComponent, View root) {
        // One observable local field, the MemberCardVo.
        super(bindingComponent, root, 1);
        // The casts below depend on mapBindings filling slots by layout index; slot 11 holds the
        // included binding, not a view.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.memberCardLayout = (LinearLayout) bindings[12];
        this.emptyRoot = (LinearLayout) bindings[0];
        this.emptyRoot.setTag(null);
        this.emptyDiscovery = (com.quanonix.ticket.databinding.IncludeEmptyDiscoveryItemBinding) bindings[11];
        this.numberLayout = (LinearLayout) bindings[1];
        this.numberLayout.setTag(null);
        this.topDivider = (View) bindings[10];
        this.topDivider.setTag(null);
        this.bottomDivider = (View) bindings[2];
        this.bottomDivider.setTag(null);
        this.cardContainer = (LinearLayout) bindings[3];
        this.cardContainer.setTag(null);
        this.cardLogo = (CircleImageView) bindings[4];
        this.cardLogo.setTag(null);
        this.cinemaName = (TextView) bindings[5];
        this.cinemaName.setTag(null);
        this.discountText = (TextView) bindings[6];
        this.discountText.setTag(null);
        this.amountText = (TextView) bindings[7];
        this.amountText.setTag(null);
        this.gradeText = (TextView) bindings[8];
        this.gradeText.setTag(null);
        this.upgradeText = (TextView) bindings[9];
        this.upgradeText.setTag(null);
        setRootTag(root);
        // listeners
        upgradeClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        moreClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets only the full-invalidate bit and queues the first bind, which attaches the
        // listeners and sets the placeholder icon and title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 is in both the 0x10 and 0x11 masks, so it refreshes the one-time setup and
            // every card-driven view. It is assigned rather than OR-ed since it covers any pending
            // bits.
            mDirtyFlags = 0x10L;
        }
        // The included placeholder is invalidated as well, so it rebinds fully too.
        emptyDiscovery.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyDiscovery.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each matched id is the one its setter passes to notifyPropertyChanged; an unknown id
        // changes nothing and returns false.
        if (93 == variableId) {
            setMemberCard((MemberCardVo) variable);
        } else if (97 == variableId) {
            setCount((Integer) variable);
        } else if (94 == variableId) {
            setCardPresenter((ItemRemovable) variable);
        } else if (153 == variableId) {
            setCardListener((ItemRemovable) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMemberCard(MemberCardVo memberCard) {
        // Moves the field-0 observer, so change notices from the new card reach onFieldChange and
        // those from the old card no longer do.
        updateRegistration(0, memberCard);
        this.memberCard = memberCard;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    public MemberCardVo getMemberCard() {
        return memberCard;
    }

    public void setCount(Integer count) {
        this.count = count;
        synchronized (this) {
            // Bits 0x2, 0x4 and 0x8 are never tested in executeBindings. A new count or handler
            // takes effect at the next click, because the callback reads the fields at that time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    public Integer getCount() {
        return count;
    }

    public void setCardPresenter(ItemRemovable cardPresenter) {
        this.cardPresenter = cardPresenter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    public ItemRemovable getCardPresenter() {
        return cardPresenter;
    }

    public void setCardListener(ItemRemovable cardListener) {
        this.cardListener = cardListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    public ItemRemovable getCardListener() {
        return cardListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMemberCard((MemberCardVo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMemberCard(MemberCardVo memberCard, int fieldId) {
        switch (fieldId) {
            // Only field id 0 re-marks the card; other property ids return false and trigger no
            // rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a setter running during this pass leaves
        // fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MemberCardVo memberCard = this.memberCard;
        java.lang.String memberCardCardCinemaLogo = null;
        int memberCardDiscoveryPadding = 0;
        java.lang.String memberCardCardNumber = null;
        java.lang.String memberCardCardColor = null;
        int memberCardShowGradeType = 0;
        java.lang.String memberCardCreateAmt = null;
        java.lang.String memberCardOptimalDiscountMessage = null;
        int memberCardCardNumberViewVISIBLEViewGONE = 0;
        int memberCardRoundPadding = 0;
        int memberCardCardNumberNullViewVISIBLEViewGONE = 0;
        java.lang.String memberCardCardCinemaName = null;
        boolean memberCardCardNumberNull = false;
        boolean memberCardCardNumberNotNull = false;

        // Every card-driven view reads from memberCard. A null card leaves all strings null, both
        // paddings and the grade at 0, and the card number null.
        if ((dirtyFlags & 0x11L) != 0) {
            if (memberCard != null) {
                // read memberCard.cardCinemaLogo
                memberCardCardCinemaLogo = memberCard.getCardCinemaLogo();
                // read memberCard.discoveryPadding
                memberCardDiscoveryPadding = memberCard.discoveryPadding;
                // read memberCard.cardNumber
                memberCardCardNumber = memberCard.getCardNumber();
                // read memberCard.cardColor
                memberCardCardColor = memberCard.getCardColor();
                // read memberCard.showGradeType
                memberCardShowGradeType = memberCard.getShowGradeType();
                // read memberCard.createAmt
                memberCardCreateAmt = memberCard.getCreateAmt();
                // read memberCard.optimalDiscountMessage
                memberCardOptimalDiscountMessage = memberCard.getOptimalDiscountMessage();
                // read memberCard.roundPadding
                memberCardRoundPadding = memberCard.roundPadding;
                // read memberCard.cardCinemaName
                memberCardCardCinemaName = memberCard.getCardCinemaName();
            }


            // read memberCard.cardNumber == null
            memberCardCardNumberNull = (memberCardCardNumber) == (null);
            // read memberCard.cardNumber != null
            memberCardCardNumberNotNull = (memberCardCardNumber) != (null);
            if ((dirtyFlags & 0x11L) != 0) {
                if (memberCardCardNumberNull) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (memberCardCardNumberNotNull) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }


            // read memberCard.cardNumber == null ? View.VISIBLE : View.GONE
            memberCardCardNumberNullViewVISIBLEViewGONE = ((memberCardCardNumberNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read memberCard.cardNumber != null ? View.VISIBLE : View.GONE
            memberCardCardNumberViewVISIBLEViewGONE = ((memberCardCardNumberNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // This block runs only on a full invalidation (the constructor or invalidateAll), so
            // listeners, icon and title are set once and not on every card change.
            this.emptyRoot.setOnClickListener(moreClickListener);
            this.emptyDiscovery.setIcon(getDrawableFromResource(R.drawable.default_empty_card));
            this.emptyDiscovery.setTitle(getRoot().getResources().getString(R.string.wait_more_cards));
            this.upgradeText.setOnClickListener(upgradeClickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Exactly one of the two is visible. A null card number, including the null-card case,
            // shows the placeholder and hides the number row, and any non-null number does the
            // reverse.
            this.emptyDiscovery.getRoot().setVisibility(memberCardCardNumberNullViewVISIBLEViewGONE);
            this.numberLayout.setVisibility(memberCardCardNumberViewVISIBLEViewGONE);
            // All three backgrounds use the card color with a distinct suffix each. The top
            // divider takes roundPadding, while the bottom divider and the container take
            // discoveryPadding.
            SkinBindingAdapter.setSkinBackground(this.topDivider, memberCardCardColor, memberCardRoundPadding, "_3");
            SkinBindingAdapter.setSkinBackground(this.bottomDivider, memberCardCardColor, memberCardDiscoveryPadding, "_1");
            SkinBindingAdapter.setSkinBackground(this.cardContainer, memberCardCardColor, memberCardDiscoveryPadding, "_2");
            // The same default_good drawable is passed for both drawable arguments of the image
            // adapter.
            com.quanonix.ticket.app.ui.binding.ImageBindingAdapter.setImageUrl(this.cardLogo, memberCardCardCinemaLogo, getDrawableFromResource(R.drawable.default_good), getDrawableFromResource(R.drawable.default_good));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cinemaName, memberCardCardCinemaName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, memberCardOptimalDiscountMessage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, memberCardCreateAmt);
            // TextView.setText(int) reads showGradeType as a string resource id, not as a number
            // to print, so the value must name a string resource.
            this.gradeText.setText(memberCardShowGradeType);
            SkinBindingAdapter.setSkinTextColor(this.upgradeText, memberCardCardColor);
        }
        // Flushes the placeholder binding in this pass, so its icon and title update together with
        // the row.
        emptyDiscovery.executePendingBindings();
    }

    // click callback: 1 = empty item root, 2 = upgrade text
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // cardPresenter != null
        boolean cardPresenterJavaLangObjectNull = false;
        // count
        Integer count = this.count;
        // cardPresenter
        ItemRemovable cardPresenter = this.cardPresenter;
        // cardListener != null
        boolean cardListenerJavaLangObjectNull = false;
        // cardListener
        ItemRemovable cardListener = this.cardListener;


        // Handlers and count are read at click time, so the latest values apply without a rebind,
        // and a null handler makes the click do nothing. For example, a tap on the upgrade text
        // with cardListener set and count 3 calls cardListener.removeItem(3).
        switch (sourceId) {
            case 2: {
                // is cardListener != null
                cardListenerJavaLangObjectNull = (cardListener) != (null);
                // cardListener != null ? cardListener.removeItem(count) : null
                if (cardListenerJavaLangObjectNull) {


                    cardListener.removeItem(count);
                }
                break;
            }
            case 1: {
                // is cardPresenter != null
                cardPresenterJavaLangObjectNull = (cardPresenter) != (null);
                // is(cardPresenter != null) ? cardPresenter.removeItem(count) : null
                if (cardPresenterJavaLangObjectNull) {


                    // The placeholder root reports to cardPresenter, not cardListener, with the
                    // same count.
                    cardPresenter.removeItem(count);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): memberCard
        flag 1 (0x2L): count
        flag 2 (0x4L): cardPresenter
        flag 3 (0x8L): cardListener
        flag 4 (0x10L): null
    flag mapping end*/

    public static RecycleDiscoveryCardItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RecycleDiscoveryCardItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (RecycleDiscoveryCardItemBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, com.quanonix.ticket.R.layout.recycle_discovery_card_item, root, attachToRoot, bindingComponent);
    }

    public static RecycleDiscoveryCardItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RecycleDiscoveryCardItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent and not attached, then checked and bound through bind.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.recycle_discovery_card_item, null, false), bindingComponent);
    }

    public static RecycleDiscoveryCardItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RecycleDiscoveryCardItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root not tagged for this layout is rejected with a RuntimeException rather than being
        // bound with mismatched slots.
        if (!"layout/recycle_discovery_card_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecycleDiscoveryCardItemBinding(bindingComponent, view);
    }
}
