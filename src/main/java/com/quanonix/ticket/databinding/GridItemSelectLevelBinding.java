/*
 * Binds a layout made of a linear root and one radio button to a LevelViewModel, an Integer level
 * and an ItemRemovable listener. Setters and observable-field callbacks OR bits into mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock and
 * updates only the button properties whose bits are set: text from the view model's name, and
 * checked and enabled from its two ObservableBoolean fields, watched through registration slots 0
 * and 1. A click calls listener.removeItem(level), and CheckedListener carries user checks back
 * into the view model. The static inflate and bind factories check the root view's tag before
 * constructing.
 */
package com.quanonix.ticket.databinding;

import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.quanonix.mvvm.adapter.item.ItemRemovable;
import com.quanonix.ticket.app.presenter.vModel.LevelViewModel;

public class GridItemSelectLevelBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public final RadioButton radioButton;
    private final LinearLayout rootLayout;
    private java.lang.Integer mLevel;
    private ItemRemovable mListener;
    /**
     * Package-private so CheckedListener can read the current view model when the button changes.
     */
    LevelViewModel mViewModel;
    /**
     * Installed on the button only during a full rebind (bit 0x20), together with the click
     * callback.
     */
    private android.databinding.InverseBindingListener radioButtonandroidCheckedAttrChanged = new CheckedListener(this);
    /**
     * Dirty bits: 0x1 enabled changed, 0x2 checked changed, 0x4 level, 0x8 listener, 0x10 view
     * model, 0x20 full rebind. Starts with every bit set, and the constructor's invalidateAll() call replaces
     * that with 0x20.
     */
    private long mDirtyFlags = -1;

    /**
     * Routes button clicks to _internalCallbackOnClick with callback id 1.
     */
    private final android.view.View.OnClickListener mCallback;

    public GridItemSelectLevelBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 2 reserves the two observable-field slots used by updateRegistration: 0 for enabled
        // and 1 for checked.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tags that mapBindings used to find these views leaves them free for other
        // uses.
        this.rootLayout.setTag(null);
        this.radioButton = (RadioButton) bindings[1];
        this.radioButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x20, which every mask in executeBindings includes, so the first pass
        // applies text, checked, enabled and the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x4 and 0x8, which executeBindings never reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each id here is also the one the matching setter passes to notifyPropertyChanged. An
        // unknown id returns false and changes nothing; a value of the wrong type throws
        // ClassCastException at the cast.
        switch (variableId) {
            case 80 :
                setLevel((java.lang.Integer) variable);
                break;
            case 118 :
                setListener((com.quanonix.mvvm.adapter.item.ItemRemovable) variable);
                break;
            case 183 :
                setViewModel((com.quanonix.ticket.app.presenter.vModel.LevelViewModel) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setLevel(java.lang.Integer Level) {
        this.mLevel = Level;
        synchronized(this) {
            // No view property depends on level, so this bit only keeps hasPendingBindings true
            // until the next pass; the click handler reads mLevel directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    public java.lang.Integer getLevel() {
        return mLevel;
    }
    public void setListener(com.quanonix.mvvm.adapter.item.ItemRemovable Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    public ItemRemovable getListener() {
        return mListener;
    }
    public void setViewModel(com.quanonix.ticket.app.presenter.vModel.LevelViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of masks 0x30, 0x31 and 0x32, so a new view model refreshes name,
            // enabled and checked and moves both observable registrations to the new fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vModel.LevelViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so slot 0 is enabled and slot 1 is
        // checked; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnabled((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelChecked((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(android.databinding.ObservableBoolean ViewModelEnabled, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-value change an ObservableBoolean reports on set();
            // returning true makes the base class schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelChecked(android.databinding.ObservableBoolean ViewModelChecked, int fieldId) {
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
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and is handled on the next pass, not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        //         is viewModelChecked
        android.databinding.ObservableBoolean viewModelChecked = null;
        //         is viewModelChecked.get()
        boolean viewModelCheckedGet = false;
        //         is listener
        com.quanonix.mvvm.adapter.item.ItemRemovable listener = mListener;
        //         is viewModel.name
        java.lang.String viewModelName = null;
        //         is viewModelEnabled.get()
        boolean viewModelEnabledGet = false;
        //         is viewModel
        com.quanonix.ticket.app.presenter.vModel.LevelViewModel viewModel = mViewModel;
        //         is viewModelEnabled
        android.databinding.ObservableBoolean viewModelEnabled = null;
        //         is level
        java.lang.Integer level = mLevel;


        // 0x33 joins bits 0x1, 0x2, 0x10 and 0x20, every bit that needs a value read from the view
        // model.
        if ((dirtyFlags & 0x33L) != 0) {
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.enabled
                        viewModelEnabled = viewModel.enabled;
                    }
                    // Points slot 0 at the current enabled field, or at nothing when the view
                    // model is null, so an old view model's field stops triggering rebinds.
                    updateRegistration(0, viewModelEnabled);


                    if (viewModelEnabled != null) {
                        // read viewModel.enabled.get()
                        viewModelEnabledGet = viewModelEnabled.get();
                    }
                }
                // name is read through a plain getter, not an observable, so it refreshes only on
                // a new view model or a full rebind.
                if ((dirtyFlags & 0x30L) != 0) {
                        // read viewModel.name
                        viewModelName = null;
                    if (viewModel != null) {
                        viewModelName = viewModel.getName();
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.checked
                        viewModelChecked = viewModel.checked;
                    }
                    // Same as slot 0, for the checked field in slot 1.
                    updateRegistration(1, viewModelChecked);


                    if (viewModelChecked != null) {
                        // read viewModel.checked.get()
                        viewModelCheckedGet = viewModelChecked.get();
                    }
                }
        }

        if ((dirtyFlags & 0x30L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.radioButton, viewModelName);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, viewModelCheckedGet);
        }
        // Runs only on a full rebind, so calling invalidateAll again reinstalls the click callback
        // and the inverse checked listener.
        if ((dirtyFlags & 0x20L) != 0) {

            this.radioButton.setOnClickListener(mCallback);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioButton, (android.widget.CompoundButton.OnCheckedChangeListener)null, radioButtonandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // With no view model or no enabled field the value stays false, so the button is
            // disabled; in that case checked is also false and the text is null.
            this.radioButton.setEnabled(viewModelEnabledGet);
        }
    }


    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackView) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.quanonix.mvvm.adapter.item.ItemRemovable listener = mListener;
        // level
        java.lang.Integer level = mLevel;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.removeItem(level);
        }
    }
    public static GridItemSelectLevelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component and lets DataBindingUtil inflate the layout
        // into the given parent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GridItemSelectLevelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (GridItemSelectLevelBinding)android.databinding.DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.grid_item_select_level, root, attachToRoot, bindingComponent);
    }
    public static GridItemSelectLevelBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GridItemSelectLevelBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is unattached, then goes through bind for the tag
        // check.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.grid_item_select_level, null, false), bindingComponent);
    }
    public static GridItemSelectLevelBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GridItemSelectLevelBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including the root of a different
        // layout, is rejected with a RuntimeException before the constructor runs.
        if (!"layout/grid_item_select_level_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GridItemSelectLevelBinding(bindingComponent, view);
    }
}
