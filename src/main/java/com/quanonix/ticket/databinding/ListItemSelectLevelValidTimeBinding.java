/*
 * Keeps one selectable valid-time row in step with a ValidDateVo. Setters and observed changes set
 * bits in dirtyFlags and request a rebind, and executeBindings later reads and clears those bits
 * so it refreshes only the views they touch. The view model's enabled and checked
 * ObservableBooleans are watched in listener slots 0 and 1, so flipping either one repaints the
 * divider or the check icon without another setVariable call. The icon's click handler reads
 * callback and position at the moment of the click, so neither value has to reach a view.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.mvvm.adapter.item.ItemRemovable;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.ValidDateVo;
import com.quanonix.ticket.common.widget.IconfontTextView;

/**
 * Binds one row of list_item_select_level_valid_time: two texts, a check icon and a divider are
 * driven by ValidDateVo, and a click on the icon hands the bound position to an
 * ItemRemovable.
 */
public class ListItemSelectLevelValidTimeBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Both null: the layout has no included layouts and no id-only views, so mapBindings needs
     * only the tagged views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout rootLayout;
    private final TextView firstText;
    private final TextView secondText;
    private final IconfontTextView checkIcon;
    private final View divider;
    /**
     * Created once in the constructor with id 0x1. It is attached to checkIcon only during a full
     * invalidation pass.
     */
    private final android.view.View.OnClickListener clickListener;

    private Integer position;
    private ItemRemovable callback;
    private ValidDateVo viewModel;
    // 0x1 enabled, 0x2 checked, 0x4 position, 0x8 callback, 0x10 view model, 0x20 all
    private long dirtyFlags = -1;

    public ListItemSelectLevelValidTimeBinding(final DataBindingComponent bindingComponent, final View root) {
        // The 2 reserves two observable slots: slot 0 for viewModel.enabled and slot 1 for
        // viewModel.checked, as used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);

        // Collects the five tagged views of the layout, with the root at index 0, into the array
        // read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);

        this.rootLayout = (LinearLayout) bindings[0];
        // Each setTag(null) clears the binding marker from a view once it has been mapped.
        this.rootLayout.setTag(null);

        this.firstText = (TextView) bindings[1];
        this.firstText.setTag(null);

        this.secondText = (TextView) bindings[2];
        this.secondText.setTag(null);

        this.checkIcon = (IconfontTextView) bindings[3];
        this.checkIcon.setTag(null);

        this.divider = (View) bindings[4];
        this.divider.setTag(null);

        setRootTag(root);

        this.clickListener = new OnClickListener(this, 0x1);

        // Forces the first executeBindings to run every branch, including the one that attaches
        // the click listener.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces the flags rather than ORing into them. Every mask tested in
            // executeBindings includes 0x20, so every view is refreshed.
            this.dirtyFlags = 0x20L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and true again after
            // any setter or observed change.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;

        // Maps the variable ids this binding accepts to their setters. Any other id returns false
        // so the caller knows the variable was not taken, and a value of the wrong type throws
        // ClassCastException.
        switch (variableId) {
        case 80:
            this.setPosition((Integer) variable);
            break;
        case 118:
            this.setCallback((ItemRemovable) variable);
            break;
        case 183:
            this.setViewModel((ValidDateVo) variable);
            break;
        default:
            variableSet = false;
            break;
        }

        return variableSet;
    }

    public void setPosition(final Integer position) {
        // Position feeds only the click handler, so its bit 0x4 matches none of the view masks in
        // executeBindings.
        this.position = position;

        synchronized(this) {
            this.dirtyFlags |= 0x4L;
        }

        this.notifyPropertyChanged(80);
        super.requestRebind();
    }

    public Integer getPosition() {
        return this.position;
    }

    public void setCallback(final ItemRemovable callback) {
        // The callback, like position, is read only when the icon is clicked, so bit 0x8 refreshes
        // no view.
        this.callback = callback;

        synchronized(this) {
            this.dirtyFlags |= 0x8L;
        }

        this.notifyPropertyChanged(118);
        super.requestRebind();
    }

    public ItemRemovable getCallback() {
        return this.callback;
    }

    public void setViewModel(final ValidDateVo viewModel) {
        // Bit 0x10 makes the next pass re-read both texts and move the slot 0 and slot 1
        // registrations to the new view model's fields.
        this.viewModel = viewModel;

        synchronized(this) {
            this.dirtyFlags |= 0x10L;
        }

        this.notifyPropertyChanged(183);
        super.requestRebind();
    }

    public ValidDateVo getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Dispatches by listener slot. A slot other than 0 or 1 returns false, so no rebind is
        // requested.
        switch (localFieldId) {
        case 0:
            return this.onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
        case 1:
            return this.onChangeViewModelChecked((ObservableBoolean) object, fieldId);
        }

        return false;
    }

    private boolean onChangeViewModelEnabled(final ObservableBoolean viewModelEnabled, final int fieldId) {
        // Only fieldId 0 sets the enabled bit. Any other field id returns false and leaves the
        // flags unchanged.
        switch (fieldId) {
        case 0:
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeViewModelChecked(final ObservableBoolean viewModelChecked, final int fieldId) {
        switch (fieldId) {
        case 0:
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }

            return true;
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock. A change that arrives while the views are
        // being written then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;

        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String viewModelFirstText = null;
        String viewModelSecondText = null;
        boolean viewModelEnabledGet = false;
        boolean viewModelCheckedGet = false;
        ObservableBoolean viewModelEnabled = null;
        ItemRemovable callback = this.callback;
        Integer position = this.position;
        ValidDateVo viewModel = this.viewModel;
        String viewModelCheckedStringFontStringRoundcheckfillViewModelCheckedStringFontStringRound = null;
        int viewModelCheckedColorStatusCheckIconCheckedColorStatusUncheckIcon = 0;
        int viewModelEnabledViewGONEViewVISIBLE = 0;
        ObservableBoolean viewModelChecked = null;

        // Example: a change to checked alone leaves flags at 0x2, which fails 0x31 and 0x30 but
        // passes 0x32, so only the icon's glyph and color are recomputed. A setViewModel call
        // (0x10) passes all three inner masks.
        if ((dirtyFlags & 0x33) != 0) {
            if ((dirtyFlags & 0x31) != 0) {
                if (viewModel != null) {
                    viewModelEnabled = viewModel.enabled;
                }
                // Points slot 0 at the current enabled field, which is null when there is no view
                // model, so its later changes arrive through onFieldChange.
                updateRegistration(0, viewModelEnabled);

                // A missing view model or a missing enabled field counts as false.
                viewModelEnabledGet = viewModelEnabled != null ? viewModelEnabled.get() : false;
                if ((dirtyFlags & 0x31) != 0) {
                    if (viewModelEnabledGet) {
                        dirtyFlags |= 0x80;
                    } else {
                        dirtyFlags |= 0x40;
                    }
                }

                // Enabled true hides the divider with GONE. False, including the case of no view
                // model, shows it.
                viewModelEnabledViewGONEViewVISIBLE = viewModelEnabledGet ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x30) != 0) {
                if (viewModel != null) {
                    // With a null view model both texts stay null and are written that way below.
                    viewModelFirstText = viewModel.getFirstText();
                    viewModelSecondText = viewModel.getSecondText();
                }
            }

            if ((dirtyFlags & 0x32) != 0) {
                if (viewModel != null) {
                    viewModelChecked = viewModel.checked;
                }

                // Slot 1 follows the current checked field in the same way slot 0 follows enabled.
                updateRegistration(1, viewModelChecked);
                viewModelCheckedGet = viewModelChecked != null ? viewModelChecked.get() : false;

                if ((dirtyFlags & 0x32) != 0) {
                    if (viewModelCheckedGet) {
                        dirtyFlags |= 0x200;
                        dirtyFlags |= 0x800;
                    } else {
                        dirtyFlags |= 0x100;
                        dirtyFlags |= 0x400;
                    }
                }

                // When checked, the icon uses the iconf_trash_color color and the
                // iconf_roundcheckfill string. Otherwise it uses fourth_text and iconf_round. Both
                // are resolved from the root view's resources.
                viewModelCheckedColorStatusCheckIconCheckedColorStatusUncheckIcon = viewModelCheckedGet ? DynamicUtil.getColorFromResource(this.getRoot(), R.color.iconf_trash_color) : DynamicUtil.getColorFromResource(this.getRoot(), R.color.fourth_text);
                viewModelCheckedStringFontStringRoundcheckfillViewModelCheckedStringFontStringRound = viewModelCheckedGet ? this.getRoot().getResources().getString(R.string.iconf_roundcheckfill) : this.getRoot().getResources().getString(R.string.iconf_round);
            }
        }

        if ((dirtyFlags & 0x30) != 0) {
            TextViewBindingAdapter.setText(this.firstText, viewModelFirstText);
            TextViewBindingAdapter.setText(this.secondText, viewModelSecondText);
        }

        if ((dirtyFlags & 0x32) != 0) {
            TextViewBindingAdapter.setText(this.checkIcon, viewModelCheckedStringFontStringRoundcheckfillViewModelCheckedStringFontStringRound);
            this.checkIcon.setTextColor(viewModelCheckedColorStatusCheckIconCheckedColorStatusUncheckIcon);
        }

        // Only a full invalidation attaches the listener. The listener reads callback and position
        // at click time, so later changes to them need no reattachment.
        if ((dirtyFlags & 0x20) != 0) {
            this.checkIcon.setOnClickListener(this.clickListener);
        }

        if ((dirtyFlags & 0x31) != 0) {
            this.divider.setVisibility(viewModelEnabledViewGONEViewVISIBLE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(final int position, final android.view.View view) {
        // The int argument is the listener id 0x1 given in the constructor, not the row index. The
        // row's index comes from the position field, and with no callback a click does nothing.
        final ItemRemovable callback = this.callback;
        final Integer position1 = this.position;

        final boolean callbackNotNull = callback != null;
        if (callbackNotNull) {
            callback.removeItem(position1);
        }
    }

    public static ListItemSelectLevelValidTimeBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        // Uses the default DataBindingComponent when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemSelectLevelValidTimeBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding in one step, attaching to
        // root only when attachToRoot is true.
        return (ListItemSelectLevelValidTimeBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_select_level_valid_time, root, attachToRoot, bindingComponent);
    }

    public static ListItemSelectLevelValidTimeBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemSelectLevelValidTimeBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params are applied, then binds the new
        // view.
        return bind(inflater.inflate(R.layout.list_item_select_level_valid_time, null, false), bindingComponent);
    }

    public static ListItemSelectLevelValidTimeBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemSelectLevelValidTimeBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // The root's tag must match this layout's binding marker. A view from any other layout
        // throws a RuntimeException that shows the tag it found.
        if (!"layout/list_item_select_level_valid_time_0".equals(view.getTag())) {
            throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(view.getTag()).toString());
        }
        return new ListItemSelectLevelValidTimeBinding(bindingComponent, view);
    }
}
