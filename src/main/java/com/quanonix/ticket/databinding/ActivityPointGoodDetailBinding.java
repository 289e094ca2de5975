/*
 * Binds the point-goods detail layout to a PointGoodDetailViewModel and a Skin. Setters and change
 * callbacks only set bits in a dirty mask and ask for a rebind. executeBindings later reads that
 * mask, pulls values from the view model, its gift, field value, expert info and exchange state,
 * and pushes them into the views and the two included bindings. Each observed object has its own
 * slot, 0 to 4, whose callback turns property ids into mask bits. Clicks from the header, the
 * fail-refresh include and the exchange button come back through _internalCallbackOnClick and are
 * passed on to the view model.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.card.ExchangeStatePresenter;
import com.quanonix.ticket.app.presenter.card.ExpertInfoViewModel;
import com.quanonix.ticket.app.presenter.card.PointGoodDetailViewModel;
import com.quanonix.ticket.app.presenter.vModel.GiftVo;
import com.quanonix.ticket.app.ui.binding.SkinBindingAdapter;
import com.quanonix.ticket.common.skin.SkinButtonSelector;

/**
 * Implements OnClickListener.Listener so that the three listener objects built in the constructor
 * can call back here with ids 1 to 3.
 */
public class ActivityPointGoodDetailBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Holds two included layouts under the root slot 0, filled in by the static block; the 11
     * matches the view count passed to mapBindings.
     */
    private static final IncludedLayouts INCLUDES = new IncludedLayouts(11);
    /**
     * Maps ids of views that have no binding expressions to slots in the bindings array; only
     * layout_buy_ticket is placed here, at slot 10.
     */
    private static final SparseIntArray sViewsWithIds;
    
    /**
     * No binding expression writes to this view; callers reach it directly through this public
     * field.
     */
    public final LinearLayout layoutBuyTicket;
    private final IncludeHeaderCommonMvvm2Binding headerInclude;
    private final ImageView articleImage;
    private final TextView descText;
    private final Button exchangeButton;
    /**
     * Each listener carries an id (1, 2 or 3) that _internalCallbackOnClick switches on to pick
     * the view-model method.
     */
    private final View.OnClickListener clickListener2;
    private final LinearLayout contentLayout;
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener3;
    private final FailRefreshBinding failRefreshInclude;
    private final TextView inventoryText;
    private final TextView nameText;
    private final TextView noticeText;
    private final TextView pointsText;
    // Bit flags marking which bound values must be re-evaluated on the next binding pass
    private long mDirtyFlags = -1L;
    /**
     * Observed through slot 2; it may be null, and every read below checks for that.
     */
    private PointGoodDetailViewModel viewModel;
    /**
     * Not registered for change notifications; only setSkin marks it dirty.
     */
    private Skin skin;

    static {
        // The header include takes slot 8 and the fail-refresh include takes slot 9, both nested
        // under the root at slot 0.
        INCLUDES.setIncludes(0, new String[]{"include_header_common_mvvm2", "include_mvvm_faill_refresh"}, new int[]{8, 9}, new int[]{R.layout.include_header_common_mvvm2, R.layout.include_mvvm_faill_refresh});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_buy_ticket, 10);
    }

    public ActivityPointGoodDetailBinding(DataBindingComponent component, View view) {
        // 5 is the number of observable slots, matching localFieldId 0 to 4 in onFieldChange.
        super(component, view, 5);
        // Returns one entry per slot: the root at 0, bound views at 1 to 7, includes at 8 and 9,
        // and layout_buy_ticket at 10.
        Object[] bindings = mapBindings(component, view, 11, INCLUDES, ActivityPointGoodDetailBinding.sViewsWithIds);
        this.layoutBuyTicket = (LinearLayout) bindings[10];
        this.headerInclude = (IncludeHeaderCommonMvvm2Binding) bindings[8];
        this.contentLayout = (LinearLayout) bindings[0];
        // Clears the layout's binding tag once the view is mapped; the same is done for every view
        // that a binding expression targets.
        this.contentLayout.setTag(null);
        this.failRefreshInclude = (FailRefreshBinding) bindings[9];
        this.articleImage = (ImageView) bindings[1];
        this.articleImage.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.pointsText = (TextView) bindings[3];
        this.pointsText.setTag(null);
        this.inventoryText = (TextView) bindings[4];
        this.inventoryText.setTag(null);
        this.descText = (TextView) bindings[5];
        this.descText.setTag(null);
        this.noticeText = (TextView) bindings[6];
        this.noticeText.setTag(null);
        this.exchangeButton = (Button) bindings[7];
        this.exchangeButton.setTag(null);
        setRootTag(view);
        this.clickListener2 = new OnClickListener(this, 2);
        this.clickListener1 = new OnClickListener(this, 1);
        this.clickListener3 = new OnClickListener(this, 3);
        // Runs a full first pass so that listeners, skin and all view-model values get applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 512 is the full-rebind bit; every mask tested in executeBindings includes it, so
            // assigning it alone makes every block run.
            this.mDirtyFlags = 512;
        }
        // The includes keep their own dirty state, so they must be invalidated separately or they
        // would keep stale values.
        this.headerInclude.invalidateAll();
        this.failRefreshInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding stays pending while either include still has work, even if this mask is
        // zero.
        if (this.headerInclude.hasPendingBindings() || this.failRefreshInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Maps the generated variable ids 172 and 182 to the skin and view-model setters; any
        // other id returns false to tell the caller the variable isn't used here.
        switch (variableId) {
            case 172:
                setSkin((Skin) variable);
                return true;
            case 182:
                setViewModel((PointGoodDetailViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setSkin(Skin Skin) {
        this.skin = Skin;
        synchronized (this) {
            // Bit 32 is tested only by the 544 checks, so a skin change refreshes just the header
            // skin and the exchange button selector.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    public Skin getSkin() {
        return this.skin;
    }

    public void setViewModel(PointGoodDetailViewModel PointGoodDetailViewModel) {
        // Moves the slot-2 listener onto the new view model so that its property notifications
        // reach onChangeViewModel.
        updateRegistration(2, PointGoodDetailViewModel);
        this.viewModel = PointGoodDetailViewModel;
        synchronized (this) {
            // Bit 4 is part of every view-model mask, so a new view model refreshes every derived
            // value.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    public PointGoodDetailViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVo((GiftVo) object, fieldId);
            case 1:
                return onChangeField((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModel((PointGoodDetailViewModel) object, fieldId);
            case 3:
                return onChangeTimer((ExpertInfoViewModel) object, fieldId);
            case 4:
                return onChangeExchangeState((ExchangeStatePresenter) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVo(GiftVo Vo, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeField(ObservableField<Object> Field, int fieldId) {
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

    /**
     * Field 0 means every property changed and reuses bit 4. The other ids narrow the rebind: 60
     * to the gift block, 44 to the button text, 136 to the button background and 137 to the
     * enabled state. For example, a change of 44 sets 128, and then only the 644 checks fire.
     */
    private boolean onChangeViewModel(PointGoodDetailViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 60:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 44:
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            case 136:
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            case 137:
                synchronized (this) {
                    this.mDirtyFlags |= 256;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 3 holds the view model's expertInfo; bit 8 re-sends it to the header include as its
     * presenter.
     */
    private boolean onChangeTimer(ExpertInfoViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 4 holds the view model's exchangeState; bit 16 re-sends it to the fail-refresh include.
     */
    private boolean onChangeExchangeState(ExchangeStatePresenter Presenter, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long j;
        boolean pointsEnough = false;
        // Taking the mask and zeroing it under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String str2 = null;
        String str3 = null;
        SkinButtonSelector skinButtonSelector = null;
        Skin model = this.skin;
        String str4 = null;
        PointGoodDetailViewModel ViewModel = this.viewModel;
        String str5 = null;
        String str6 = null;
        Drawable drawable = null;
        ExpertInfoViewModel obj = null;
        boolean z3 = false;
        Spanned formatedPoints = null;
        String str7 = null;
        Object obj2 = null;
        GiftVo Vo = null;
        ExchangeStatePresenter Presenter = null;
        // 544 is 512|32: a full rebind or a skin change.
        if ((j & 544) != 0 && model != null) {
            skinButtonSelector = model.getSkinBtNextSelectorModule();
        }
        // 991 is every view-model-driven bit together with 512, but not the skin bit 32, so a
        // skin-only change skips all view-model reads.
        if ((j & 991) != 0) {
            // 772 is 512|256|4: a full rebind, property 137, or a new view model.
            if ((j & 772) != 0) {
                if (ViewModel != null) {
                    pointsEnough = ViewModel.isPointsEnough();
                }
                // The "buy enabled" state is only read when there are enough points
                if ((j & 772) != 0) {
                    if (pointsEnough) {
                        // 2048 and 1024 are local bits added to j only; they never go back into
                        // mDirtyFlags and only steer the buyEnabled read below.
                        j |= 2048;
                    } else {
                        j |= 1024;
                    }
                }
            }
            // 517 is 512|4|1: the gift itself changed, or it may have been replaced.
            if ((j & 517) != 0) {
                if (ViewModel != null) {
                    Vo = ViewModel.gift;
                }
                // Re-points slot 0 at whatever gift the view model now holds, so later gift
                // notifications set bit 1.
                updateRegistration(0, Vo);
                if (Vo != null) {
                    str4 = Vo.getDesc();
                    formatedPoints = Vo.getFormatedPoints();
                    str5 = Vo.getImg();
                    str6 = Vo.getFormatedInventoryLabel();
                    str7 = Vo.getName();
                    str2 = Vo.getNotice();
                }
            }
            // 518 is 512|4|2.
            if ((j & 518) != 0) {
                ObservableField<Object> interFace = null;
                if (ViewModel != null) {
                    interFace = ViewModel.fieldValue;
                }
                updateRegistration(1, interFace);
                if (interFace != null) {
                    obj2 = interFace.get();
                }
            }
            // 644 is 512|128|4.
            if ((j & 644) != 0 && ViewModel != null) {
                str3 = ViewModel.getExchangeText();
            }
            // 524 is 512|8|4; the registration runs even when obj is null, so slot 3 always tracks
            // the current expertInfo.
            if ((j & 524) != 0) {
                obj = null;
                if (ViewModel != null) {
                    obj = ViewModel.expertInfo;
                }
                updateRegistration(3, obj);
            }
            // 580 is 512|64|4.
            if ((j & 580) != 0 && ViewModel != null) {
                drawable = ViewModel.getExchangeBackground();
            }
            // 532 is 512|16|4.
            if ((j & 532) != 0) {
                Presenter = null;
                if (ViewModel != null) {
                    Presenter = ViewModel.exchangeState;
                }
                updateRegistration(4, Presenter);
            }
        }
        // Trace: with j=256 and pointsEnough true, j gains 2048, isBuyEnabled is read, and the
        // button is enabled only if it returns true. If pointsEnough is false, j gains 1024,
        // buyEnabled stays false, and the button is disabled.
        boolean buyEnabled = (j & 2048) != 0 ? ViewModel != null ? ViewModel.isBuyEnabled() : false : false;
        boolean z4 = false;
        if ((j & 772) != 0) {
            if (pointsEnough) {
                z4 = buyEnabled;
            }
            z3 = z4;
        }
        if ((j & 524) != 0) {
            this.headerInclude.setPresenter(obj);
        }
        // Listeners are attached only on a full rebind, because the listener objects never change
        // after construction.
        if ((j & 512) != 0) {
            this.headerInclude.setPrimaryClickListener(this.clickListener1);
            this.failRefreshInclude.setPrimaryClickListener(this.clickListener2);
            this.exchangeButton.setOnClickListener(this.clickListener3);
        }
        if ((j & 544) != 0) {
            this.headerInclude.setSkin(model);
            SkinBindingAdapter.setBackgroundSelector(this.exchangeButton, skinButtonSelector);
        }
        if ((j & 518) != 0) {
            // Passes the field value through untyped; SkinBindingAdapter decides how the content
            // layout reacts to it.
            SkinBindingAdapter.setFieldValue(this.contentLayout, obj2);
        }
        if ((j & 532) != 0) {
            this.failRefreshInclude.setExchangeState(Presenter);
        }
        if ((j & 517) != 0) {
            // The default article image serves as both placeholder and error image; a null URL
            // from a missing gift still goes through here.
            com.quanonix.ticket.app.ui.binding.ImageBindingAdapter.setImageUrl(this.articleImage, str5, getDrawableFromResource(R.drawable.default_article_img), getDrawableFromResource(R.drawable.default_article_img));
            TextViewBindingAdapter.setText(this.nameText, str7);
            SkinBindingAdapter.setSpannedText(this.pointsText, formatedPoints);
            TextViewBindingAdapter.setText(this.inventoryText, str6);
            TextViewBindingAdapter.setText(this.descText, str4);
            TextViewBindingAdapter.setText(this.noticeText, str2);
        }
        if ((j & 580) != 0) {
            ViewBindingAdapter.setBackground(this.exchangeButton, drawable);
        }
        if ((j & 644) != 0) {
            TextViewBindingAdapter.setText(this.exchangeButton, str3);
        }
        if ((j & 772) != 0) {
            this.exchangeButton.setEnabled(z3);
        }
        // The includes run after their variables are set above, so they apply them within this
        // same pass.
        this.headerInclude.executePendingBindings();
        this.failRefreshInclude.executePendingBindings();
    }

    @Override
    public final void _internalCallbackOnClick(int id, View view) {
        boolean z = true;
        PointGoodDetailViewModel ViewModel;
        switch (id) {
            case 1:
                ViewModel = this.viewModel;
                if (ViewModel == null) {
                    z = false;
                }
                if (z) {
                    ViewModel.onPrimaryClick();
                    return;
                }
                return;
            case 2:
                ViewModel = this.viewModel;
                if (ViewModel == null) {
                    z = false;
                }
                if (z) {
                    ViewModel.onSecondaryClick();
                    return;
                }
                return;
            case 3:
                ViewModel = this.viewModel;
                if (ViewModel == null) {
                    z = false;
                }
                if (z) {
                    ViewModel.onExchangeClick();
                    return;
                }
                return;
            default:
                return;
        }
    }

    public static ActivityPointGoodDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPointGoodDetailBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // Inflates with no parent, then goes through bind so that the root tag check still
        // applies.
        return bind(inflater.inflate(R.layout.activity_point_good_detail, null, false), component);
    }

    public static ActivityPointGoodDetailBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPointGoodDetailBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent, DataBindingComponent component) {
        // Lets DataBindingUtil create the binding, which allows attaching it to container.
        return (ActivityPointGoodDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_point_good_detail, container, attachToParent, component);
    }

    public static ActivityPointGoodDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPointGoodDetailBinding bind(View view, DataBindingComponent component) {
        // The tag ending in _0 marks this layout's root view; any other view gets a
        // RuntimeException naming the tag it had.
        if ("layout/activity_point_good_detail_0".equals(view.getTag())) {
            return new ActivityPointGoodDetailBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
