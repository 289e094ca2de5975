/*
 * Binds the coupon screen's views to a CouponViewModel2, a Skin, a keyword and a list position,
 * and redraws only what changed. Each setter and observable callback ORs one bit into dirtyFlags
 * and requests a rebind. executeBindings then takes a snapshot of those bits, clears them under
 * the object lock, and tests masks to decide which values to read and which views to update. The
 * view model's observable fields are registered as numbered local fields so their changes reach
 * onFieldChange, and a nested header binding receives the title, view model and skin. Clicks on
 * the icon and the button reach the view model through _internalCallbackOnClick.
 */
package com.quanonix.ticket.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.quanonix.mvvm.adapter.ViewBindingAdapters;
import com.quanonix.mvvm.adapter.observable.ObservableListAdapter;
import com.quanonix.mvvm.binding.BindingAdapters;
import com.quanonix.mvvm.binding.model.CardInfo;
import com.quanonix.mvvm.binding.model.NavigationInfo;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.card.CouponViewModel2;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.ui.binding.SkinBindingAdapter;
import com.quanonix.ticket.app.ui.widget.CancelEditTextView;
import com.quanonix.ticket.common.skin.SkinButtonSelector;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class CouponActivityBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single included layout: the root, at binding index 0, hosts the header
     * include, which is stored at binding index 4.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view that has an id but no binding tag to binding index 5, so mapBindings can find
     * the coupon edit view.
     */
    private static final SparseIntArray sViewsWithIds;
    public final RecyclerView couponRecycler;
    private final LinearLayout rootBaseLayout;
    private final IconfontTextView iconText;
    private final Button couponButton;
    public final CancelEditTextView couponEdit;
    /**
     * Nested binding for the included header. Its invalidation, pending-state check and execution
     * are all driven from this binding.
     */
    private final MvvmHeaderTwoTextBinding includedHeader;

    private int position;
    private Skin skin;
    private String keyword;
    private CouponViewModel2 viewModel;
    /**
     * Created with callback id 2, so a click lands in the case 2 branch of
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener buttonClickListener;
    private final View.OnClickListener iconClickListener;

    /**
     * Bit map: 0x1 to 0x40 are the seven observable slots, 0x80 is position, 0x100 is skin, 0x200
     * is keyword and 0x400 means everything. Bits 0x800 to 0x4000 are only set locally inside
     * executeBindings to record branch choices.
     */
    private long dirtyFlags = -1L;
    static {
        // Sized for the six views in the layout, indices 0 to 5.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"include_mvvm_header_two_text"},
            new int[] {4},
            new int[] {R.layout.include_mvvm_header_two_text});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_vou_edittext, 5);
    }


    public CouponActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 7 is the number of observable registration slots, matching local field ids 0 to 6 in
        // onFieldChange.
        super(bindingComponent, root, 7);
        // Returns views by binding index. Indices 0 to 3 are tagged views, 4 is the header include
        // and 5 is the id-only edit view.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.couponRecycler = (RecyclerView) bindings[3];
        // The tag was only used to locate this view during mapBindings and is cleared once the
        // reference is held.
        this.couponRecycler.setTag(null);
        this.couponEdit = (CancelEditTextView) bindings[5];
        this.includedHeader = (MvvmHeaderTwoTextBinding) bindings[4];
        this.rootBaseLayout = (LinearLayout) bindings[0];
        this.rootBaseLayout.setTag(null);
        this.iconText = (IconfontTextView) bindings[1];
        this.iconText.setTag(null);
        this.couponButton = (Button) bindings[2];
        this.couponButton.setTag(null);
        setRootTag(root);
        // listeners
        this.buttonClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.iconClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings pass to apply every value and attach the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x400 is part of every mask tested in
                // executeBindings, so any bits already set add nothing.
                dirtyFlags = 0x400L;
        }
        // Marks the header dirty as well, so it is fully redrawn when this binding executes it.
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone 0x400, means a pass is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts, because it is only run from this binding's
        // executeBindings.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Dispatches on variable ids and returns false for any id this layout does not declare. A
        // position value must be a non-null Integer, since the cast unboxes it.
        if (36 == variableId) {
            setPosition((int) variable);
        }
        else if (172 == variableId) {
            setSkin((Skin) variable);
        }
        else if (72 == variableId) {
            setKeyword((String) variable);
        }
        else if (182 == variableId) {
            setViewModel((CouponViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(int position) {
        this.position = position;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        // Notifies listeners observing this binding itself that the position property changed. The
        // redraw is driven by the 0x80 bit and requestRebind.
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public int getPosition() {
        return this.position;
    }
    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public Skin getSkin() {
        return this.skin;
    }
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public String getKeyword() {
        return this.keyword;
    }
    public void setViewModel(CouponViewModel2 viewModel) {
        // Registers the view model in slot 5 so whole-object change notifications from it call
        // onChangeViewModel. Passing another model moves the registration, and null clears it.
        updateRegistration(5, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 is part of every view-model mask (0x425, 0x422, 0x428, 0x430, 0x460,
            // 0x420), so a new model re-reads every field it exposes and passes it on to the
            // header.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    public CouponViewModel2 getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Slots 0 to 6 map to bits 0x1 to
        // 0x40, and an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFlag((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTitleField((android.databinding.ObservableField<com.quanonix.mvvm.binding.model.NavigationInfo>) object, fieldId);
            case 2 :
                return onChangeSubtitleField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeHintField((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeCouponListField((android.databinding.ObservableField<com.quanonix.mvvm.adapter.observable.ObservableListAdapter<com.quanonix.ticket.app.presenter.vModel.CouponVo>>) object, fieldId);
            case 5 :
                return onChangeViewModel((com.quanonix.ticket.app.presenter.card.CouponViewModel2) object, fieldId);
            case 6 :
                return onChangeEmptyField((android.databinding.ObservableField<com.quanonix.mvvm.binding.model.CardInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFlag(android.databinding.ObservableBoolean Flag, int fieldId) {
        // Only fieldId 0, a whole-object change such as an ObservableField being set, marks the
        // slot dirty. Any other id returns false, so no rebind follows.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitleField(android.databinding.ObservableField<com.quanonix.mvvm.binding.model.NavigationInfo> TitleField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSubtitleField(android.databinding.ObservableField<java.lang.String> SubtitleField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHintField(android.databinding.ObservableField<java.lang.String> HintField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCouponListField(android.databinding.ObservableField<com.quanonix.mvvm.adapter.observable.ObservableListAdapter<com.quanonix.ticket.app.presenter.vModel.CouponVo>> CouponListField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(CouponViewModel2 ViewModel, int fieldId) {
        // Only a whole-object change on the view model counts. Changes reported for a single
        // property return false and do not mark it dirty.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEmptyField(android.databinding.ObservableField<com.quanonix.mvvm.binding.model.CardInfo> EmptyField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and reset under the same lock the setters use, so a change that
        // arrives during this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int position = this.position;
        java.lang.String subtitleGet = null;
        SkinButtonSelector skinBtnBuyColorSelectorModule = null;
        Skin skin = this.skin;
        boolean isShowEmptyGet = false;
        java.lang.String keyword = this.keyword;
        CouponViewModel2 viewModel = this.viewModel;
        SkinButtonSelector skinBtnDefaultSelectorModule = null;
        boolean skinNull;

        // Runs when skin changed or on full invalidation. It reads both button selectors and
        // records whether a skin exists by adding bit 0x1000 when there is none or 0x800 when
        // there is.
        if ((dirtyFlags & 0x500L) != 0) {
            if (skin != null) {
                skinBtnBuyColorSelectorModule = skin.getSkinBtnBuyColorSelectorModule();
                skinBtnDefaultSelectorModule = skin.getSkinBtnDefaultSelectorModule();
            }
            skinNull = skin == null;
            if ((dirtyFlags & 0x500L) != 0) {
                if (skinNull) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
        }
        else {
            skinBtnBuyColorSelectorModule = null;
            skinBtnDefaultSelectorModule = null;
            skinNull = false;
        }

        CardInfo emptyInfoGet;
        NavigationInfo titleNavigationGet;
        ObservableListAdapter<CouponVo> couponListGet;
        java.lang.String toastMessageGet;
        // 0x47f covers the seven observable slots plus 0x400. If none is set, none of the
        // view-model values below are read or applied.
        if ((dirtyFlags & 0x47fL) != 0) {
            if ((dirtyFlags & 0x425L) != 0) {
                ObservableBoolean isShowEmpty;
                ObservableField<java.lang.String> subtitle;
                // A null view model yields null fields. Registering null then drops any listener
                // left on the previous model's field.
                if (viewModel != null) {
                    isShowEmpty = viewModel.isShowEmpty;
                    subtitle = viewModel.subtitle;
                }
                else {
                    subtitle = null;
                    isShowEmpty = null;
                }
                // The fields are re-registered on every read so the listeners follow whatever
                // field objects the current view model holds.
                updateRegistration(0, isShowEmpty);
                updateRegistration(2, subtitle);
                if (isShowEmpty != null) {
                    // Left at false and null when the field is absent, which setEmptyState then
                    // receives.
                    isShowEmptyGet = isShowEmpty.get();
                }
                if (subtitle != null) {
                    subtitleGet = subtitle.get();
                }
            }
            if ((dirtyFlags & 0x422L) != 0) {
                ObservableField<NavigationInfo> titleNavigation;
                if (viewModel != null) {
                    titleNavigation = viewModel.navigation;
                }
                else {
                    titleNavigation = null;
                }
                updateRegistration(1, titleNavigation);
                if (titleNavigation != null) {
                    titleNavigationGet = titleNavigation.get();
                }
                else {
                    titleNavigationGet = null;
                }
            }
            else {
                titleNavigationGet = null;
            }
            // Slot 3 is named a hint field, but the value read and shown is the view model's toast
            // field.
            if ((dirtyFlags & 0x428L) != 0) {
                ObservableField<java.lang.String> toastMessage;
                if (viewModel != null) {
                    toastMessage = viewModel.toast;
                }
                else {
                    toastMessage = null;
                }
                updateRegistration(3, toastMessage);
                if (toastMessage != null) {
                    toastMessageGet = toastMessage.get();
                }
                else {
                    toastMessageGet = null;
                }
            }
            else {
                toastMessageGet = null;
            }
            if ((dirtyFlags & 0x430L) != 0) {
                ObservableField<ObservableListAdapter<CouponVo>> couponList;
                if (viewModel != null) {
                    couponList = viewModel.couponItems;
                }
                else {
                    couponList = null;
                }
                updateRegistration(4, couponList);
                if (couponList != null) {
                    couponListGet = couponList.get();
                }
                else {
                    couponListGet = null;
                }
            }
            else {
                couponListGet = null;
            }
            if ((dirtyFlags & 0x460L) != 0) {
                ObservableField<CardInfo> emptyInfo;
                if (viewModel != null) {
                    emptyInfo = viewModel.result;
                }
                else {
                    emptyInfo = null;
                }
                updateRegistration(6, emptyInfo);
                if (emptyInfo != null) {
                    emptyInfoGet = emptyInfo.get();
                }
                else {
                    emptyInfoGet = null;
                }
            }
            else {
                emptyInfoGet = null;
            }
        }
        else {
            toastMessageGet = null;
            couponListGet = null;
            emptyInfoGet = null;
            titleNavigationGet = null;
            isShowEmptyGet = false;
            subtitleGet = null;
        }

        java.lang.Integer skinThemeColorGet;
        boolean useDefaultThemeColor;
        // 0x800 is set only when a skin exists, so the theme color is read only from a non-null
        // skin.
        if ((dirtyFlags & 0x800L) != 0) {
            if (skin != null) {
                skinThemeColorGet = skin.getSkinThemeColor();
            }
            else {
                skinThemeColorGet = null;
            }
            // A skin that has no theme color, meaning getSkinThemeColor returns null, also falls
            // back to the resource color.
            useDefaultThemeColor = skinThemeColorGet == null;
        }
        else {
            useDefaultThemeColor = false;
            skinThemeColorGet = null;
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // no skin or no theme color on the skin: fall back to the resource color
            if (skinNull) {
                useDefaultThemeColor = true;
            }
            if ((dirtyFlags & 0x500L) != 0) {
                // Records the chosen color source: 0x4000 for the resource color, 0x2000 for the
                // skin's own color.
                if (useDefaultThemeColor) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }
        else {
            useDefaultThemeColor = false;
        }
        // Example: after setSkin with a skin whose theme color is present, the bits are 0x100 plus
        // 0x800 plus 0x2000, so the skin's color is used. With a null skin, the bits are 0x100
        // plus 0x1000 plus 0x4000, so R.color.skinThemeColor is used.
        java.lang.Integer skinThemeColor = (dirtyFlags & 0x2000L) != 0 && skin != null ? skin.getSkinThemeColor() : skinThemeColorGet;
        int iconTextTextColor = (dirtyFlags & 0x500L) != 0
                ? useDefaultThemeColor
                ? android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.skinThemeColor)
                : skinThemeColor.intValue() : 0;

        // Position is passed as the recycler's layout id, and only when it changed or on full
        // invalidation.
        if ((dirtyFlags & 0x480L) != 0) {
            ViewBindingAdapters.setLayoutId(couponRecycler, position);
        }
        if ((dirtyFlags & 0x430L) != 0) {
            // Runs on a coupon list change, a new view model or full invalidation. A null list is
            // passed through as is.
            ViewBindingAdapters.setListData(couponRecycler, couponListGet);
        }
        // The keyword is shown as the header title.
        if ((dirtyFlags & 0x600L) != 0) {
            includedHeader.setTitle(keyword);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            includedHeader.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            includedHeader.setSkin(skin);
            iconText.setTextColor(iconTextTextColor);
            SkinBindingAdapter.setBackgroundSelector((View) couponButton, skinBtnDefaultSelectorModule);
            SkinBindingAdapter.setTextColorSelector(couponButton, skinBtnBuyColorSelectorModule);
        }
        if ((dirtyFlags & 0x460L) != 0) {
            // The view model's result value and its navigation value (below) are passed to the
            // root layout's activity-handling adapters whenever they change.
            BindingAdapters.backToFrontActivity(rootBaseLayout, emptyInfoGet);
        }
        if ((dirtyFlags & 0x422L) != 0) {
            BindingAdapters.gotoNextActivity(rootBaseLayout, titleNavigationGet);
        }
        if ((dirtyFlags & 0x428L) != 0) {
            SkinBindingAdapter.setMessage(rootBaseLayout, toastMessageGet);
        }
        if ((dirtyFlags & 0x425L) != 0) {
            // Uses a combined mask, because the empty state depends on both the flag (0x1) and the
            // subtitle (0x4).
            SkinBindingAdapter.setEmptyState(rootBaseLayout, isShowEmptyGet, subtitleGet);
        }
        // Listeners are attached only on a full invalidation, which the constructor guarantees for
        // the first pass. They are not re-set later.
        if ((dirtyFlags & 0x400L) != 0) {
            iconText.setOnClickListener(iconClickListener);
            couponButton.setOnClickListener(buttonClickListener);
        }
        // Runs the header's own pending bindings in this same pass, so the title, view model and
        // skin just set on it show up immediately.
        includedHeader.executePendingBindings();
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int change, android.view.View view1) {
        // change is the callback id given to each listener: 1 is the icon and 2 is the button.
        switch(change) {
            case 1: {

                // The field is read once into a local, so the null check and the call use the same
                // model even if setViewModel runs meanwhile.
                com.quanonix.ticket.app.presenter.card.CouponViewModel2 viewModel = this.viewModel;
                // read viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel != null);
                // With no view model bound, the click is ignored.
                if(viewModelJavaLangObjectNull) {

                    viewModel.openCouponPicker();
                }
                break;
            }
            case 2: {

                com.quanonix.ticket.app.presenter.card.CouponViewModel2 viewModel = this.viewModel;
                // read viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel != null);
                // The button only submits when both the view model and the edit view are present.
                // It then hands the edit view's current text to addCode.
                if(viewModelJavaLangObjectNull && couponEdit != null) {
                    // read couponEdit.getEditText()
                    couponEdit.getEditText();

                    viewModel.addCode(couponEdit.getEditText());
                }
            }
            break;
        }
    }

    public static CouponActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CouponActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil so the layout's binding class is resolved and an optional
        // parent and attach flag are honoured.
        return (CouponActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_coupon_layout, root, attachToRoot, bindingComponent);
    }
    public static CouponActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CouponActivityBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the detached root directly.
        return bind(inflater.inflate(R.layout.activity_coupon_layout, null, false), bindingComponent);
    }
    public static CouponActivityBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CouponActivityBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Refuses any view whose root tag does not name this layout, so a binding is never built
        // over the wrong view tree.
        if (!"layout/activity_coupon_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CouponActivityBinding(bindingComponent, view);
    }
}
