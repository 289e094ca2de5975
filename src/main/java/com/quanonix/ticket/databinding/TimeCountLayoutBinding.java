/*
 * Binds a countdown layout to an observable CountdownViewModel. The model is registered as local
 * field 0, so its property changes arrive through onFieldChange as dirty bits. Replacing the model
 * uses its own bit. executeBindings takes the bits and selectively refreshes the root's visibility
 * from isCountdownRunning and the TextView's text from getCountdownText. A null model hides the
 * root and clears the text.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.model.CountdownViewModel;

public class TimeCountLayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout mRoot;
    public final TextView tvCountdown;
    private CountdownViewModel mViewModel;
    private long mDirtyFlags;

    static {
        sViewsWithIds = null;
    }

    public TimeCountLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, used by updateRegistration(0, ...) for the view
        // model.
        super(bindingComponent, root, 1);
        mDirtyFlags = -1L;

        // Two slots: 0 is the root LinearLayout and 1 the countdown TextView.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);

        mRoot = ((LinearLayout) bindings[0]);
        mRoot.setTag(null);

        tvCountdown = ((TextView) bindings[1]);
        tvCountdown.setTag(null);

        setRootTag(root);

        // Replaces the -1 above with bit 8, which lies in both the text mask 13 and the visibility
        // mask 11, so the first pass sets both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the full-refresh bit and is included in every branch's mask.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {

            // Only id 177 is accepted; every other id returns false, and a non-CountdownViewModel
            // value throws in the cast.
            case 177:
                setViewModel((CountdownViewModel) variable);
                break;

            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(CountdownViewModel viewModel) {
        // Registering before storing moves the property listener from the old model to the new
        // one; a null argument only unregisters slot 0.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 1 belongs to both masks 11 and 13, so a new model refreshes both text and
            // visibility.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }

    public CountdownViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {

            case 0: {
                // Slot 0 is the only registered observable, so any other id returns false and
                // triggers no rebind.
                return onChangeViewModel((CountdownViewModel) object, fieldId);
            }

        }
        return false;
    }

    private boolean onChangeViewModel(CountdownViewModel viewModel, int fieldId) {
        // Field id 0 is handled like a model replacement: both views are refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }

        // Example: a change to field 34 sets bit 2, and 2 & 13 = 0 while 2 & 11 = 2, so only
        // visibility is recomputed; field 176 sets bit 4, which touches only the text.
        if (fieldId == 34) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 176) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        // Unknown field ids return false, so changes to other model properties cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String countdownText = null;

        CountdownViewModel viewModel = mViewModel;
        int shobtmpRootJavaLangObjectNull = 0;
        boolean shobtmpViewModelIsCountdownRunning = false;
        int shobtmpRootJavaLangObjectNull1 = 0;
        String viewModelCountdownText = null;

        // Mask 15 is the union of all four bits; the inner masks decide which getters are actually
        // called.
        if ((dirtyFlags & 15) != 0) {

            if ((dirtyFlags & 13) != 0) {

                // With a null model the text stays null, so the TextView is cleared.
                if (viewModel != null) {

                    viewModelCountdownText = viewModel.getCountdownText();
                }
            }
            if ((dirtyFlags & 11) != 0) {

                if (viewModel != null) {

                    // With a null model this stays false, so the root below becomes GONE.
                    shobtmpViewModelIsCountdownRunning = viewModel.isCountdownRunning();
                }
                if ((dirtyFlags & 11) != 0) {
                    if (shobtmpViewModelIsCountdownRunning) {
                        dirtyFlags |= 32;
                    } else {
                        dirtyFlags |= 16;
                    }
                }

                // Running shows the root and stopped hides it, opposite to the
                // null-defaults-to-hidden handling of the other bindings' Boolean.
                shobtmpRootJavaLangObjectNull1 = shobtmpViewModelIsCountdownRunning ? View.VISIBLE : View.GONE;
            }

            countdownText = viewModelCountdownText;
            shobtmpRootJavaLangObjectNull = shobtmpRootJavaLangObjectNull1;
        }
        if ((dirtyFlags & 11) != 0) {

            this.mRoot.setVisibility(shobtmpRootJavaLangObjectNull);
        }
        if ((dirtyFlags & 13) != 0) {

            // Skipped when only bit 2 changed, so a running-state change never rewrites the text.
            TextViewBindingAdapter.setText(this.tvCountdown, countdownText);
        }
    }

    public static TimeCountLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TimeCountLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {

        // DataBindingUtil selects the binding for this layout id and may attach the result to
        // root.
        return (TimeCountLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.include_time_count_layout_mvvm, root, attachToRoot, bindingComponent);
    }

    public static TimeCountLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TimeCountLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and reuses bind, so the tag check is applied.
        return bind(inflater.inflate(R.layout.include_time_count_layout_mvvm, null, false), bindingComponent);
    }

    public static TimeCountLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TimeCountLayoutBinding bind(View view, DataBindingComponent bindingComponent) {


        // Only a root carrying this layout's binding tag is accepted; any other view throws.
        if (!"layout/include_time_count_layout_mvvm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TimeCountLayoutBinding(bindingComponent, view);
    }

}
