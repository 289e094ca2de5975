/*
 * Binds the buy-level screen to a CardLevelPresenter, a Skin and a header title string, and sends
 * clicks on three views back to the presenter. Setters and observable-change callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views whose masks match. The presenter's rightsText,
 * priceText, noticeAgreed and cardInfo fields are re-read and re-registered for change events when
 * the presenter or that field changes. Skin, title and presenter are passed on to the included
 * back-header binding, whose pending work is flushed at the end of each pass.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.mvvm.binding.BindingAdapters;
import com.quanonix.mvvm.binding.model.CardInfo;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.card.CardLevelPresenter;
import com.quanonix.ticket.app.ui.binding.SkinBindingAdapter;
import com.quanonix.ticket.app.ui.widget.ScrollGridView;
import com.quanonix.ticket.app.ui.widget.ScrollListView;
import com.quanonix.ticket.common.skin.SkinButtonSelector;
import com.quanonix.ticket.common.widget.IconfontTextView;

/**
 * Implements the callback Listener so that the three click listeners built in the constructor all
 * route to _internalCallbackOnClick with their own source id.
 */
public class ActivityBuyLevelBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout; each view with an id but no binding expression is listed
     * in sViewsWithIds instead.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout root;
    public final ScrollGridView gridviewLevelForSale;
    public final ScrollListView listviewLevelOptionalTime;
    private final IconfontTextView checkIcon;
    private final TextView tvTitle;
    final TextView tvSubtitle;
    private final Button btnConfirm;
    public final HeaderBackBinding headerBinding;
    public final TextView tvStatus;
    private final View.OnClickListener btnConfirmClick;
    private final View.OnClickListener tvTitleClick;
    private final View.OnClickListener checkIconClick;
    private Skin skin;
    private String text;
    CardLevelPresenter viewModel;
    /**
     * Attached to tvSubtitle as its after-text-changed listener, and only during a full rebind
     * (bit 256).
     */
    private InverseBindingListener textAttrChanged = new PrivilegeTextSync(this);
    // Dirty bits: 0 header, 1 title, 2 hint, 3 checked, 4 viewModel, 5 card, 6 skin, 7 text, 8 rebind all
    private long mDirtyFlags = -1L;

    static {
        // Nine slots match the nine views that mapBindings collects, indices 0 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The root view, index 0, hosts the back-header include at binding index 6, which becomes
        // headerBinding.
        sIncludes.setIncludes(0, new String[]{"include_mvvm_header_back"}, new int[]{6}, new int[]{R.layout.include_mvvm_header_back});
        sViewsWithIds = new SparseIntArray();
        // Grid and list are only looked up by id, so the constructor never clears their tags.
        sViewsWithIds.put(R.id.gridview_level_for_sale, 7);
        sViewsWithIds.put(R.id.listview_level_optional_time, 8);
    }

    public ActivityBuyLevelBinding(DataBindingComponent bindingComponent, View root) {
        // The 6 is the number of observable slots, 0 to 5, that onFieldChange and
        // updateRegistration use.
        super(bindingComponent, root, 6);
        // Returns views indexed as set up in the static block; indices 1 to 5 come from tagged
        // views in the layout.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        // Tags on bound views are cleared after lookup, so only setRootTag below leaves a tag on
        // the root.
        this.root.setTag(null);
        this.gridviewLevelForSale = (ScrollGridView) bindings[7];
        this.listviewLevelOptionalTime = (ScrollListView) bindings[8];
        this.checkIcon = (IconfontTextView) bindings[2];
        this.checkIcon.setTag(null);
        this.tvTitle = (TextView) bindings[3];
        this.tvTitle.setTag(null);
        this.tvSubtitle = (TextView) bindings[4];
        this.tvSubtitle.setTag(null);
        this.btnConfirm = (Button) bindings[5];
        this.btnConfirm.setTag(null);
        this.headerBinding = (HeaderBackBinding) bindings[6];
        this.tvStatus = (TextView) bindings[1];
        this.tvStatus.setTag(null);
        // Stores this binding on the root view so later lookups of the same view find it.
        setRootTag(root);
        this.btnConfirmClick = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.tvTitleClick = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.checkIconClick = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings sets listeners and all values even
        // if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, since bit 256 alone is enough to pass every mask in
            // executeBindings.
            mDirtyFlags = 256;
        }
        // The included header keeps its own dirty state, so it must be invalidated separately.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any pending bit here counts, including bit 0 from the header, before the header's
            // own flags are checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return headerBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for unknown ids so the caller can tell that this layout does not declare
        // that variable.
        switch (variableId) {
            case 172:
                setSkin((Skin) variable);
                return true;
            case 72:
                setText((String) variable);
                return true;
            case 182:
                setViewModel((CardLevelPresenter) variable);
                return true;
        }
        return false;
    }

    /**
     * Marks bit 64; in executeBindings that bit reaches only the button background and header
     * skin, through mask 320.
     */
    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized (this) {
            mDirtyFlags |= 64;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    public Skin getSkin() {
        return skin;
    }

    /**
     * Marks bit 128, which reaches only the header title, through mask 384.
     */
    public void setText(String Text) {
        this.text = Text;
        synchronized (this) {
            mDirtyFlags |= 128;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    public String getText() {
        return text;
    }

    public void setViewModel(CardLevelPresenter viewModel) {
        // Registers the presenter itself in slot 4, so a change it reports with field id 0 reaches
        // onChangeViewModelItem and marks bit 16 again. Passing null drops that registration.
        updateRegistration(4, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 16 is part of the masks for every presenter field, so a new presenter causes all
            // four fields to be re-read and re-registered.
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    public CardLevelPresenter getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls; field id 0 in each handler below is the
        // only change that sets a dirty bit, and any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeHeaderBinding((HeaderBackBinding) object, fieldId);
            case 1:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelHint((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelChecked((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelItem((CardLevelPresenter) object, fieldId);
            case 5:
                return onChangeViewModelCard((ObservableField<CardInfo>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderBinding(HeaderBackBinding headerBinding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 2;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelHint(ObservableField<String> viewModelHint, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 4;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelChecked(ObservableBoolean viewModelChecked, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 8;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelItem(CardLevelPresenter viewModelItem, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 16;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelCard(ObservableField<CardInfo> viewModelCard, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 32;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock before any view work, so changes made during
        // this pass set fresh bits and cause another rebind.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean viewModelCheckedGet = false;
        int checkIconTextColor = 0;
        String checkIconText = null;
        String viewModelTitleGet = null;
        String viewModelHintGet = null;
        CardInfo viewModelCardGet = null;
        Skin skin = this.skin;
        String text = this.text;
        CardLevelPresenter viewModel = this.viewModel;
        SkinButtonSelector buttonSelector = null;
        // 320 is skin (64) or full rebind (256). For example, after only setSkin the flags are 64:
        // 64 & 320 is nonzero, so the selector is read, while 64 & 318 is zero and the presenter
        // branch is skipped.
        if ((dirtyFlags & 320) != 0) {
            if (skin != null) {
                buttonSelector = skin.getSkinBtNextSelectorModule();
            }
        }
        // 318 joins the title, hint, checked, presenter, card and full-rebind bits; each inner
        // block then tests its own narrower mask.
        if ((dirtyFlags & 318) != 0) {
            if ((dirtyFlags & 274) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.rightsText;
                }
                // Re-registering on each pass moves the slot to the current presenter's field;
                // with a null presenter it unregisters and the status text stays null.
                updateRegistration(1, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 276) != 0) {
                ObservableField<String> viewModelHint = null;
                if (viewModel != null) {
                    viewModelHint = viewModel.priceText;
                }
                updateRegistration(2, viewModelHint);
                if (viewModelHint != null) {
                    viewModelHintGet = viewModelHint.get();
                }
            }
            // 280 is checked (8), presenter (16) or full rebind (256). For example, toggling
            // noticeAgreed sets only bit 8, so this block and the check icon update run while the
            // status text (274) and subtitle (276) are left alone.
            if ((dirtyFlags & 280) != 0) {
                ObservableBoolean viewModelChecked = null;
                if (viewModel != null) {
                    viewModelChecked = viewModel.noticeAgreed;
                }
                updateRegistration(3, viewModelChecked);
                if (viewModelChecked != null) {
                    viewModelCheckedGet = viewModelChecked.get();
                }
                if ((dirtyFlags & 280) != 0) {
                    if (viewModelCheckedGet) {
                        dirtyFlags |= 1024 | 4096;
                    } else {
                        dirtyFlags |= 512 | 2048;
                    }
                }
                // With no presenter or no noticeAgreed field the value stays false, so the icon
                // shows the empty-box string and the t2 color.
                if (viewModelCheckedGet) {
                    checkIconTextColor = DynamicUtil.getColorFromResource(getRoot(), R.color.iconf_trash_color);
                } else {
                    checkIconTextColor = DynamicUtil.getColorFromResource(getRoot(), R.color.t2);
                }
                if (viewModelCheckedGet) {
                    checkIconText = getRoot().getResources().getString(R.string.iconf_fangxinggouxuankuang);
                } else {
                    checkIconText = getRoot().getResources().getString(R.string.iconf_fangxinggouxuankuangkong);
                }
            }
            // 304 is card (32), presenter (16) or full rebind; a null presenter or field passes
            // null on to backToFrontActivity.
            if ((dirtyFlags & 304) != 0) {
                ObservableField<CardInfo> viewModelCard = null;
                if (viewModel != null) {
                    viewModelCard = viewModel.cardInfo;
                }
                updateRegistration(5, viewModelCard);
                if (viewModelCard != null) {
                    viewModelCardGet = viewModelCard.get();
                }
            }
        }
        if ((dirtyFlags & 304) != 0) {
            BindingAdapters.backToFrontActivity(this.root, viewModelCardGet);
        }
        // Listeners and the text watcher do not depend on any variable, so they are set only on a
        // full rebind.
        if ((dirtyFlags & 256) != 0) {
            this.checkIcon.setOnClickListener(this.checkIconClick);
            this.tvTitle.setOnClickListener(this.tvTitleClick);
            TextViewBindingAdapter.setTextWatcher(this.tvSubtitle, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.textAttrChanged);
            this.btnConfirm.setOnClickListener(this.btnConfirmClick);
        }
        if ((dirtyFlags & 280) != 0) {
            TextViewBindingAdapter.setText(this.checkIcon, checkIconText);
            this.checkIcon.setTextColor(checkIconTextColor);
        }
        if ((dirtyFlags & 276) != 0) {
            TextViewBindingAdapter.setText(this.tvSubtitle, viewModelHintGet);
        }
        // The skin goes to the header in the same mask as the button background, so the two stay
        // in sync.
        if ((dirtyFlags & 320) != 0) {
            SkinBindingAdapter.setBackgroundSelector((View) this.btnConfirm, buttonSelector);
            this.headerBinding.setSkin(skin);
        }
        if ((dirtyFlags & 384) != 0) {
            this.headerBinding.setTitle(text);
        }
        if ((dirtyFlags & 272) != 0) {
            this.headerBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 274) != 0) {
            TextViewBindingAdapter.setText(this.tvStatus, viewModelTitleGet);
        }
        // Runs last so that skin, title and presenter set on the header in this pass are applied
        // now rather than on a later frame.
        this.headerBinding.executePendingBindings();
    }

    /**
     * Source ids are those given to the listeners in the constructor: 1 check icon, 2 title, 3
     * confirm button. Each case reads the presenter at click time and does nothing while it is
     * null.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        CardLevelPresenter viewModel;
        boolean viewModelNotNull;
        switch (sourceId) {
            case 1:
                viewModel = this.viewModel;
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.toggleNoticeAgreed();
                }
                return;
            case 2:
                viewModel = this.viewModel;
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.showPurchaseNotice();
                }
                return;
            case 3:
                viewModel = this.viewModel;
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.confirmSelection();
                }
                return;
            default:
                return;
        }
    }

    /**
     * Uses the default component; the overload below inflates the layout through DataBindingUtil.
     */
    public static ActivityBuyLevelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBuyLevelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityBuyLevelBinding) DataBindingUtil.inflate(inflater, R.layout.activity_buy_level, root, attachToRoot, bindingComponent);
    }

    public static ActivityBuyLevelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then binds the resulting view.
     */
    public static ActivityBuyLevelBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_buy_level, null, false), bindingComponent);
    }

    public static ActivityBuyLevelBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a view whose tag marks it as the root of this layout is accepted; any other tag,
     * including null, throws.
     */
    public static ActivityBuyLevelBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_buy_level_0".equals(view.getTag())) {
            return new ActivityBuyLevelBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
