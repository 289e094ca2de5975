/*
 * Binds the point-order status screen to a PointOrderViewModel and a Skin. Setters and observed
 * changes set bits in mDirtyFlags and request a rebind. executeBindings later clears those bits
 * and pushes only the affected values into the four text views, the action button and the included
 * header. The view model is watched in observable slot 0, and its expertInfo in slot 1, which is
 * re-registered whenever the view model is re-read. The header's primary and secondary listeners
 * and the action button's listener all lead to _internalCallbackOnClick, which forwards each click
 * to whatever view model is current at that moment.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.card.ExpertInfoViewModel;
import com.quanonix.ticket.app.presenter.card.PointOrderViewModel;
import com.quanonix.ticket.app.presenter.intent.ProfessorInfo;
import com.quanonix.ticket.app.ui.binding.SkinBindingAdapter;
import com.quanonix.ticket.common.skin.SkinButtonSelector;

public class PointOrderStatusBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * The root (index 0) includes include_header_common_mvvm2 as binding index 6. sViewsWithIds is
     * null because no view here is looked up by resource id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final Button actionButton;
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener2;
    private final View.OnClickListener clickListener3;
    /**
     * Starting at -1 sets every bit. The constructor's invalidateAll then replaces this with 8.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;
    private final TextView spannedText;
    private final TextView statusText;
    private final TextView subtitleText;
    private final TextView titleText;
    private final IncludeHeaderCommonMvvm2Binding includeHeader;
    private Skin skin;
    private PointOrderViewModel viewModel;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"include_header_common_mvvm2"}, new int[]{6}, new int[]{R.layout.include_header_common_mvvm2});
        sViewsWithIds = null;
    }

    public PointOrderStatusBinding(DataBindingComponent bindingComponent, View view) {
        // The 2 is the number of observable slots, matching localFieldId 0 and 1 in onFieldChange.
        super(bindingComponent, view, 2);
        // mapBindings fills a 7-entry array: indexes 0–5 are the layout's views and index 6 is the
        // included header binding.
        Object[] bindings = mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds);
        this.includeHeader = (IncludeHeaderCommonMvvm2Binding) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        // Once each view has been captured, the tag that mapBindings used to find it is cleared.
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.spannedText = (TextView) bindings[3];
        this.spannedText.setTag(null);
        this.statusText = (TextView) bindings[4];
        this.statusText.setTag(null);
        this.actionButton = (Button) bindings[5];
        this.actionButton.setTag(null);
        setRootTag(view);
        // Ids 1–3 are the sourceId values handled by _internalCallbackOnClick: 1 primary, 2 secondary, 3 action.
        this.clickListener2 = new OnClickListener(this, 2);
        this.clickListener1 = new OnClickListener(this, 1);
        this.clickListener3 = new OnClickListener(this, 3);
        // This sets the full-rebind bit, so the first executeBindings pass fills every view and
        // installs the click listeners.
        invalidateAll();
    }

    public static PointOrderStatusBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PointOrderStatusBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other tag, including null,
        // throws.
        if ("layout/activity_point_order_status_0".equals(view.getTag())) {
            return new PointOrderStatusBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static PointOrderStatusBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static PointOrderStatusBinding inflate(LayoutInflater layoutInflater, DataBindingComponent bindingComponent) {
        // With a null parent and false, the inflated root stays unattached, and bind then checks
        // its tag.
        return bind(layoutInflater.inflate(R.layout.activity_point_order_status, null, false), bindingComponent);
    }

    public static PointOrderStatusBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static PointOrderStatusBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, DataBindingComponent bindingComponent) {
        return (PointOrderStatusBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_point_order_status, viewGroup, attachToParent, bindingComponent);
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock first; if they are clear, the header's pending state
        // decides the result.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.includeHeader.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because bit 8 is inside every mask
            // executeBindings tests (12, 11, 9 and 8).
            this.mDirtyFlags = 8;
        }
        // The header is invalidated as well, so its own views refresh on the next pass.
        this.includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 comes from setViewModel and 1
        // from executeBindings. Returning true asks for a rebind; false ignores the change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((PointOrderViewModel) object, fieldId);
            case 1:
                return onChangeExpertInfo((ExpertInfoViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(PointOrderViewModel pointOrderViewModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks bit 1. Any other field id returns false, so the texts are not
            // refreshed for it.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeExpertInfo(ExpertInfoViewModel expertInfoViewModel, int fieldId) {
        switch (fieldId) {
            // Bit 2 makes the next pass re-read expertInfo and hand it to the header's presenter,
            // without touching the texts.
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
        // Bits are copied and cleared under the lock, so a setter that runs during binding sets
        // fresh bits for the next pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Dirty bits: 1 view model, 2 expert info, 4 skin, 8 full rebind
        Skin skin = this.skin;
        ProfessorInfo professorInfo = null;
        String hint = null;
        Spanned spanned = null;
        String professorName = null;
        SkinButtonSelector skinButtonSelector = null;
        PointOrderViewModel viewModel = this.viewModel;
        ExpertInfoViewModel expertInfo = null;
        String title = null;
        // Mask 12 means a skin change or a full rebind. With a null skin the selector stays null
        // and is passed on as null.
        if ((12 & dirtyFlags) != 0 && skin != null) {
            skinButtonSelector = skin.getSkinBtNextSelectorModule();
        }
        // Mask 11 means view model, expert info or full rebind. Example: dirtyFlags 2 gives 9&2=0,
        // so the texts are not read, but expertInfo is re-read and given to the header; 12&2=0
        // leaves the skin alone.
        if ((11 & dirtyFlags) != 0) {
            // Text sources are read only when the view model itself changed or on a full rebind. A
            // null view model leaves title, subtitle, spanned text and hint null, and those nulls
            // are written to the views.
            if ((9 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    professorInfo = viewModel.professorInfo;
                    hint = viewModel.hint;
                    spanned = viewModel.getSpannedText();
                    title = viewModel.title;
                }
                if (professorInfo != null) {
                    professorName = professorInfo.name;
                }
            }
            if (viewModel != null) {
                expertInfo = viewModel.expertInfo;
            }
            // Re-registering slot 1 each pass moves the observer to the view model's current
            // expertInfo, so changes in a replaced instance stop reaching onChangeExpertInfo.
            updateRegistration(1, expertInfo);
        } else {
            // These resets are never read: every later use of expertInfo or title sits behind mask
            // 11 or 9, which are both false here.
            expertInfo = null;
            title = null;
        }
        if ((11 & dirtyFlags) != 0) {
            this.includeHeader.setPresenter(expertInfo);
        }
        // The three listeners are fixed objects and look up this.viewModel only when clicked, so
        // they are wired only on a full rebind. Swapping the view model needs no re-wiring.
        if ((8 & dirtyFlags) != 0) {
            this.includeHeader.setPrimaryClickListener(this.clickListener1);
            this.includeHeader.setSecondaryClickListener(this.clickListener2);
            this.actionButton.setOnClickListener(this.clickListener3);
        }
        if ((12 & dirtyFlags) != 0) {
            this.includeHeader.setSkin(skin);
            SkinBindingAdapter.setBackgroundSelector((View) this.actionButton, skinButtonSelector);
        }
        if ((9 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.subtitleText, professorName);
            SkinBindingAdapter.setSpannedText(this.spannedText, spanned);
            TextViewBindingAdapter.setText(this.statusText, hint);
        }
        // The header's pending bindings run in this same pass, even when none of this binding's
        // own bits were set.
        this.includeHeader.executePendingBindings();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        boolean z = true;
        PointOrderViewModel pointOrderViewModel;
        switch (sourceId) {
            case 1:
                pointOrderViewModel = this.viewModel;
                // While no view model is set, the click is ignored.
                if (pointOrderViewModel == null) {
                    z = false;
                }
                if (z) {
                    pointOrderViewModel.onPrimaryClick();
                    return;
                }
                return;
            case 2:
                pointOrderViewModel = this.viewModel;
                if (pointOrderViewModel == null) {
                    z = false;
                }
                if (z) {
                    pointOrderViewModel.onSecondaryClick();
                    return;
                }
                return;
            case 3:
                pointOrderViewModel = this.viewModel;
                if (pointOrderViewModel == null) {
                    z = false;
                }
                if (z) {
                    pointOrderViewModel.onActionClick();
                    return;
                }
                return;
            default:
                return;
        }
    }

    public PointOrderViewModel getViewModel() {
        return this.viewModel;
    }

    public void setViewModel(PointOrderViewModel pointOrderViewModel) {
        // Registering before assigning ties slot 0 to the new model, so its field-0 changes set
        // bit 1 through onFieldChange.
        updateRegistration(0, pointOrderViewModel);
        this.viewModel = pointOrderViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 182 is the id that setVariable routes to this setter.
        notifyPropertyChanged(182);
        // requestRebind schedules a later executeBindings pass rather than running it now, so
        // several setter calls can be applied together.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        switch (variableId) {
            case 172:
                setSkin((Skin) variable);
                break;
            case 182:
                setViewModel((PointOrderViewModel) variable);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    public Skin getSkin() {
        return this.skin;
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized (this) {
            // Bit 4 alone passes only mask 12, so the skin selector and header skin update while
            // the texts and presenter stay as they are.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
}
