/*
 * Binds a tab row to an observable SkinView. The icon gets the skin title and a color taken from
 * the skin name and description. The label gets text from the skin index and a color selector from
 * the skin, and both views follow the tab's enabled state. setTab registers the tab as observable
 * slot 0, so its property changes arrive in onChangeTab, which maps each property id to a dirty
 * bit. executeBindings then re-reads and re-applies only the values whose masks match, and a click
 * on the root asks the tab's presenter to select the tab's default skin index.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.content.SkinContract.SkinView;
import com.quanonix.ticket.app.presenter.content.SkinContract.SkinPresenter;
import com.quanonix.ticket.app.ui.binding.SkinBindingAdapter;
import com.quanonix.ticket.common.skin.SkinButtonSelector;
import com.quanonix.ticket.common.widget.IconfontTextView;

/**
 * Implements the click Listener so the callback built in the constructor routes root clicks into
 * _internalCallbackOnClick.
 */
public class TabItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout root;
    @NonNull
    private final IconfontTextView icon;
    @NonNull
    private final TextView label;
    /**
     * Null until setTab; while null, every read below leaves its default (null, 0 or false) and
     * clicks are ignored.
     */
    @Nullable
    private SkinView mTab;
    @android.support.annotation.NonNull  private final View.OnClickListener mCallback;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x80.
     */
    private long mDirtyFlags = -1L;

    public TabItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot; setTab fills slot 0 with the tab.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.icon = (IconfontTextView) bindings[1];
        this.icon.setTag(null);
        this.label = (TextView) bindings[2];
        this.label.setTag(null);
        setRootTag(root);
        // Source id 1 comes back in _internalCallbackOnClick; only this callback exists, so the id
        // is not checked there.
        this.mCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit, and each read and update mask below includes it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Only this id is accepted; any other returns false.
            if (182 == variableId) {
                setTab((SkinView) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setTab(@Nullable SkinView Tab) {
        // Moves the change listener onto the new tab and off any previous one, so only the current
        // tab's property changes reach onChangeTab.
        updateRegistration(0, Tab);
        this.mTab = Tab;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    @Nullable
    public SkinView getTab() {
        return mTab;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTab((SkinView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTab(SkinView Tab, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the whole tab as changed. It sets the tab bit 0x1, which every read
            // mask includes, so all values are re-read.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Each remaining property id sets one bit. For example, id 172 sets 0x40, which
            // matches only the 0xc1 mask, so just the skin and the label's selector are refreshed.
            case 75: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 76: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 77: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 164: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 172: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 180: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        // Unknown property ids mark nothing and report no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SkinButtonSelector tabSkinTabMainSelectorModule = null;
        java.lang.String tabSkinName = null;
        int tabSkinIndex = 0;
        Skin tabSkin = null;
        java.lang.String tabSkinDescription = null;
        boolean tabEnabled = false;
        SkinView tab = mTab;
        java.lang.String tabSkinTitle = null;

        // 0xff catches any bit; the masks inside then limit which getters are called.
        if ((dirtyFlags & 0xffL) != 0) {


                // 0x8d combines full, name, description and tab. Name and description are read together
                // because setIconFontColor needs both, so a change to either reloads the pair.
                if ((dirtyFlags & 0x8dL) != 0) {
                        if (tab != null) {
                            tabSkinName = tab.getSkinName();
                            tabSkinDescription = tab.getSkinDescription();
                        }
                }
                // 0xa1 is the full, skin-index and tab bits.
                if ((dirtyFlags & 0xa1L) != 0) {
                        if (tab != null) {
                            tabSkinIndex = tab.getSkinIndex();
                        }
                }
                // 0xc1 is the full, skin and tab bits; the selector is read from the skin the tab
                // returns.
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (tab != null) {
                            tabSkin = tab.getSkin();
                        }
                        // A null tab or null skin leaves the selector null for
                        // setTextColorSelector.
                        if (tabSkin != null) {
                            tabSkinTabMainSelectorModule = tabSkin.getSkinTabMainSelectorModule();
                        }
                }
                // 0x91 is the full, enabled and tab bits; with a null tab, enabled stays false and
                // both views are disabled.
                if ((dirtyFlags & 0x91L) != 0) {
                        if (tab != null) {
                            tabEnabled = tab.isEnabled();
                        }
                }
                // 0x83 is the full, title and tab bits.
                if ((dirtyFlags & 0x83L) != 0) {
                        if (tab != null) {
                            tabSkinTitle = tab.getSkinTitle();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // Attached once, on a full rebind, because the callback object never changes.
            this.root.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // The icon view shows the skin title as its text.
            TextViewBindingAdapter.setText(this.icon, tabSkinTitle);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // The icon and label always receive the same enabled value.
            SkinBindingAdapter.setViewEnabled(this.icon, tabEnabled);
            SkinBindingAdapter.setViewEnabled(this.label, tabEnabled);
        }
        if ((dirtyFlags & 0x8dL) != 0) {

            // Uses the name and description read together under the 0x8d mask.
            SkinBindingAdapter.setIconFontColor(this.icon, tabSkinName, tabSkinDescription);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // The index goes to TextView.setText(int), which looks it up as a string resource id
            // rather than printing the number.
            this.label.setText(tabSkinIndex);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The selector comes from the tab's skin and is null when either the tab or its skin
            // is null.
            SkinBindingAdapter.setTextColorSelector(this.label, tabSkinTabMainSelectorModule);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

        // localize variables for thread safety
        // tab
        SkinView tab = mTab;
        // tab != null
        boolean tabJavaLangObjectNull = false;


        // The tab is read once into a local. With no tab or no presenter the click does nothing.
        tabJavaLangObjectNull = (tab) != (null);
        if (tabJavaLangObjectNull) {

            SkinPresenter tabPresenter = tab.getPresenter();
            if (tabPresenter != null) {
                // Passes the tab's default skin index, not the skinIndex shown on the label.
                tabPresenter.onSkinSelected(tab.getDefaultSkinIndex());
            }
        }
    }
    @NonNull
    public static com.quanonix.ticket.databinding.TabItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.quanonix.ticket.databinding.TabItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the tab_item layout and returns its binding, hence the cast.
        return (com.quanonix.ticket.databinding.TabItemBinding)DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.tab_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.quanonix.ticket.databinding.TabItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.quanonix.ticket.databinding.TabItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent or attachment, then binds the root view directly.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.tab_item, null, false), bindingComponent);
    }
    @NonNull
    public static com.quanonix.ticket.databinding.TabItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.quanonix.ticket.databinding.TabItemBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not the tab_item root tag is rejected with a RuntimeException
        // before construction.
        if (!"layout/tab_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.quanonix.ticket.databinding.TabItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): tab
        flag 1 (0x2L): tab.skinTitle
        flags 2, 3 (0x4L, 0x8L): tab.skinName, tab.skinDrawable
        flag 4 (0x10L): tab.enabled
        flag 5 (0x20L): tab.skinIndex
        flag 6 (0x40L): tab.skin
        flag 7 (0x80L): null
    flag mapping end*/
}
