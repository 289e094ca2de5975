/*
 * Binds a settings screen whose back header, six theme icons, action-button background and on/off
 * switch icon follow a skin and a presenter, while two rows forward clicks to the presenter.
 * Setters and observable changes set dirty bits. executeBindings takes and clears those bits, then
 * adds branch bits while it works out the switch text, the theme colour and the switch colour. It
 * then writes only to the views whose masks match. The presenter is watched in observable slot 1,
 * and its autoPassFlag is registered again in slot 0 on each pass that reads it, so toggling the
 * flag by itself causes a rebind.
 */
package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class SettingBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 11 holds the included header binding; the five ids below belong to views with no
        // expressions and map to slots 12 to 16.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[] {"include_header_back"}, new int[] {11}, new int[] {com.quanonix.ticket.R.layout.include_header_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quanonix.ticket.R.id.as_clean_cache_layout, 12);
        sViewsWithIds.put(com.quanonix.ticket.R.id.as_update_layout, 13);
        sViewsWithIds.put(com.quanonix.ticket.R.id.as_problem_layout, 14);
        sViewsWithIds.put(com.quanonix.ticket.R.id.layout_modify_pass, 15);
        sViewsWithIds.put(com.quanonix.ticket.R.id.btn_seturl, 16);
    }
    // views
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.LinearLayout asCleanCacheLayout;
    public final android.widget.LinearLayout layoutAbout;
    public final android.widget.LinearLayout asProblemLayout;
    public final com.quanonix.ticket.common.widget.IconfontTextView iconSwitch;
    public final android.widget.LinearLayout asUpdateLayout;
    public final android.widget.Button btnAction;
    public final android.widget.Button btnSetUrl;
    public final android.widget.LinearLayout layoutModifyPass;
    private final com.quanonix.ticket.databinding.IncludeHeaderBackBinding includeHeaderBack;
    private final android.widget.LinearLayout layoutMain;
    private final com.quanonix.ticket.common.widget.IconfontTextView themeIcon1;
    private final com.quanonix.ticket.common.widget.IconfontTextView themeIcon2;
    private final com.quanonix.ticket.common.widget.IconfontTextView themeIcon3;
    private final com.quanonix.ticket.common.widget.IconfontTextView themeIcon4;
    private final com.quanonix.ticket.common.widget.IconfontTextView themeIcon5;
    private final com.quanonix.ticket.common.widget.IconfontTextView themeIcon6;
    /**
     * The ids 1 and 2 given to these callbacks are what _internalCallbackOnClick switches on. The
     * callbacks never change, so they are attached only on a full pass.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;
    // variables
    private android.view.View.OnClickListener mListener;
    private com.quanonix.ticket.app.base.Skin mSkin;
    private java.lang.String mTitle;
    private com.quanonix.ticket.app.presenter.card.SettingPresenter mViewModel;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x20.
     */
    private long mDirtyFlags = -1L;

    public SettingBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // There are two observable slots: 0 for the presenter's autoPassFlag and 1 for the
        // presenter itself.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.contentLayout = (android.widget.LinearLayout) bindings[7];
        // Each view found through a layout tag has that tag cleared here; the views mapped by id
        // keep theirs.
        this.contentLayout.setTag(null);
        this.asCleanCacheLayout = (android.widget.LinearLayout) bindings[12];
        this.layoutAbout = (android.widget.LinearLayout) bindings[2];
        this.layoutAbout.setTag(null);
        this.asProblemLayout = (android.widget.LinearLayout) bindings[14];
        this.iconSwitch = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[4];
        this.iconSwitch.setTag(null);
        this.asUpdateLayout = (android.widget.LinearLayout) bindings[13];
        this.btnAction = (android.widget.Button) bindings[10];
        this.btnAction.setTag(null);
        this.btnSetUrl = (android.widget.Button) bindings[16];
        this.layoutModifyPass = (android.widget.LinearLayout) bindings[15];
        this.includeHeaderBack = (com.quanonix.ticket.databinding.IncludeHeaderBackBinding) bindings[11];
        this.layoutMain = (android.widget.LinearLayout) bindings[0];
        this.layoutMain.setTag(null);
        this.themeIcon1 = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[1];
        this.themeIcon1.setTag(null);
        this.themeIcon2 = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[3];
        this.themeIcon2.setTag(null);
        this.themeIcon3 = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[5];
        this.themeIcon3.setTag(null);
        this.themeIcon4 = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[6];
        this.themeIcon4.setTag(null);
        this.themeIcon5 = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[8];
        this.themeIcon5.setTag(null);
        this.themeIcon6 = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[9];
        this.themeIcon6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The first full pass runs only after both callbacks exist, because that pass attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x20 alone starts a full pass because every mask tested in executeBindings
                // includes it.
                mDirtyFlags = 0x20L;
        }
        includeHeaderBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHeaderBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false; a value of the wrong type for a known id fails its cast.
        boolean variableSet = true;
        if (109 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (172 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        else if (72 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (182 == variableId) {
            setViewModel((com.quanonix.ticket.app.presenter.card.SettingPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }
    public void setSkin(com.quanonix.ticket.app.base.Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return mSkin;
    }
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public java.lang.String getTitle() {
        return mTitle;
    }
    public void setViewModel(com.quanonix.ticket.app.presenter.card.SettingPresenter ViewModel) {
        // Moves the slot-1 registration to the new presenter, so notifications from a previous one
        // no longer mark this binding dirty.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.card.SettingPresenter getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Runs when an observable registered in either slot notifies; returning true reports that
        // a bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeAutoPassFlag((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((com.quanonix.ticket.app.presenter.card.SettingPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAutoPassFlag(android.databinding.ObservableBoolean AutoPassFlag, int fieldId) {
        // Only field id 0 marks the flag dirty; any other id is ignored and returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only field id 0 is acted on here as well. It marks the whole presenter dirty, and bit 0x2
     * lies in mask 0x2b, so the next pass reads autoPassFlag again.
     */
    private boolean onChangeViewModel(com.quanonix.ticket.app.presenter.card.SettingPresenter ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the bits are taken and cleared under the lock, a setter or notification that
            // arrives during this pass sets bits for the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        boolean skinNull = false;
        java.lang.String title = mTitle;
        com.quanonix.ticket.app.presenter.card.SettingPresenter viewModel = mViewModel;
        boolean autoPassFlagGet = false;
        com.quanonix.ticket.common.skin.SkinButtonSelector skinNullSkinGetSkinBtNextSelectorModuleSkin = null;
        java.lang.Integer skinThemeColor = null;
        boolean skinSkinGetSkinThemeColorNull = false;
        int iconSwitchTextColor = 0;
        android.databinding.ObservableBoolean autoPassFlag = null;
        java.lang.String iconSwitchText = null;
        int themeColor = 0;

        // On a skin change or a full pass, the button selector is fetched and the null check
        // chooses branch bit 0x40 or 0x80. Inside this block the inner 0x2028 test always passes,
        // since 0x28 lies within it.
        if ((dirtyFlags & 0x28L) != 0) {
                if (skin != null) {
                    skinNullSkinGetSkinBtNextSelectorModuleSkin = skin.getSkinBtNextSelectorModule();
                }

                skinNull = (skin) == (null);
            if((dirtyFlags & 0x2028L) != 0) {
                if(skinNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Mask 0x2b covers the flag, the presenter, the skin and a full pass. The skin is included
        // because the switch colour uses the theme colour when the flag is on.
        if ((dirtyFlags & 0x2bL) != 0) {
                if (viewModel != null) {
                    autoPassFlag = viewModel.autoPassFlag;
                }
                // Registering again on each pass keeps slot 0 on the current presenter's flag. A
                // null presenter or null flag registers null, and the flag then reads as false.
                updateRegistration(0, autoPassFlag);

                if (autoPassFlag != null) {
                    autoPassFlagGet = autoPassFlag.get();
                }
            if((dirtyFlags & 0x23L) != 0) {
                // Bits 0x200 and 0x100 record the flag for the switch text, and 0x2000 and 0x1000
                // record it for the switch colour. Only 0x2000 brings in the skin-based theme
                // colour below.
                if(autoPassFlagGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x2bL) != 0) {
                if(autoPassFlagGet) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x23L) != 0) {
                // A true flag selects the open-state string resource and a false one the
                // close-state string.
                iconSwitchText = ((autoPassFlagGet) ? (getRoot().getResources().getString(com.quanonix.ticket.R.string.iconf_open)) : (getRoot().getResources().getString(com.quanonix.ticket.R.string.iconf_close)));
            }
        }
        // the switch icon uses the theme color when on, so the skin is needed then
        if ((dirtyFlags & 0x2000L) != 0) {
                // Example: when only the flag changed (dirty 0x1) and it is true, the skin block
                // above was skipped. This recomputes skinNull, and a non-null skin then sets 0x40,
                // so the theme colour is fetched next.
                skinNull = (skin) == (null);
            if((dirtyFlags & 0x2028L) != 0) {
                if(skinNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
                if (skin != null) {
                    skinThemeColor = skin.getSkinThemeColor();
                }

                // A non-null skin may still return a null theme colour, which also selects the
                // resource fallback below.
                skinSkinGetSkinThemeColorNull = (skinThemeColor) == (null);
        }
        if ((dirtyFlags & 0x2028L) != 0) {
            // A null skin goes straight to the fallback without calling getSkinThemeColor.
            if(skinNull) {
                    skinSkinGetSkinThemeColorNull = true;
            }
            if((dirtyFlags & 0x2028L) != 0) {
                if(skinSkinGetSkinThemeColorNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x400L) != 0) {
                if (skin != null) {
                    // Branch bit 0x400 means the colour is known to be non-null, so it is read
                    // again here for the unboxing below.
                    skinThemeColor = skin.getSkinThemeColor();
                }
        }
        if ((dirtyFlags & 0x2028L) != 0) {
            if(skinSkinGetSkinThemeColorNull) {
                    // The fallback is the skinThemeColor colour resource, resolved against the
                    // root view.
                    themeColor = android.databinding.DynamicUtil.getColorFromResource(getRoot(), com.quanonix.ticket.R.color.skinThemeColor);
            }
            else {
                    themeColor = skinThemeColor.intValue();
            }
        }
        // Continuing the example, a true flag takes the theme colour just computed. A false flag
        // skips every skin step and uses the fourth_text colour resource, so themeColor stays 0
        // but is never applied to the switch.
        if ((dirtyFlags & 0x2bL) != 0) {
            if(autoPassFlagGet) {
                    iconSwitchTextColor = themeColor;
            }
            else {
                    iconSwitchTextColor = android.databinding.DynamicUtil.getColorFromResource(getRoot(), com.quanonix.ticket.R.color.fourth_text);
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // Both rows get their callbacks only on a full pass. A click before any presenter
                // is set does nothing, because the handler checks for null first.
                this.contentLayout.setOnClickListener(mCallback2);
                this.layoutAbout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x23L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.iconSwitch, iconSwitchText);
        }
        if ((dirtyFlags & 0x2bL) != 0) {
                this.iconSwitch.setTextColor(iconSwitchTextColor);
        }
        // Runs only on a skin change or a full pass: all six theme icons share one colour, and
        // with a null skin the selector passed to the button is null. A pass caused only by the
        // flag leaves these views untouched.
        if ((dirtyFlags & 0x28L) != 0) {
                com.quanonix.ticket.app.ui.binding.SkinBindingAdapter.setBackgroundSelector((View) this.btnAction, skinNullSkinGetSkinBtNextSelectorModuleSkin);
                this.includeHeaderBack.setSkin(skin);
                this.themeIcon1.setTextColor(themeColor);
                this.themeIcon2.setTextColor(themeColor);
                this.themeIcon3.setTextColor(themeColor);
                this.themeIcon4.setTextColor(themeColor);
                this.themeIcon5.setTextColor(themeColor);
                this.themeIcon6.setTextColor(themeColor);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                this.includeHeaderBack.setTitle(title);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                this.includeHeaderBack.setClickListener(listener);
        }
        // Runs the header's bindings now, so the skin, title and listener just set reach its views
        // in this pass.
        includeHeaderBack.executePendingBindings();
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when each callback was built: 1 comes from the about row and 2
        // from the content row.
        switch(sourceId) {
            case 1: {
                // The presenter is read when the click happens, so the one set most recently
                // receives the call.
                com.quanonix.ticket.app.presenter.card.SettingPresenter viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAboutClick();
                }
                break;
            }
            case 2: {
                com.quanonix.ticket.app.presenter.card.SettingPresenter viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onProblemClick();
                }
                break;
            }
        }
    }
    public static SettingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SettingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (SettingBinding)android.databinding.DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }
    public static SettingBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SettingBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_setting, null, false), bindingComponent);
    }
    public static SettingBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SettingBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, null included, throws
        // with the tag found.
        if (!"layout/activity_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SettingBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.autoPassFlag
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): listener
        flag 3 (0x8L): skin
        flag 4 (0x10L): title
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): skin == null is false
        flag 7 (0x80L): skin == null is true
        flag 8 (0x100L): autoPassFlag.get() is false (switch icon text)
        flag 9 (0x200L): autoPassFlag.get() is true (switch icon text)
        flag 10 (0x400L): skin == null || skin.getSkinThemeColor() == null is false
        flag 11 (0x800L): skin == null || skin.getSkinThemeColor() == null is true
        flag 12 (0x1000L): autoPassFlag.get() is false (switch icon color)
        flag 13 (0x2000L): autoPassFlag.get() is true (switch icon color)
    flag mapping end*/
}
