/*
 * Binds a PointVo to a list row of five TextViews plus a month header container, all under a
 * LinearLayout root. setPoint or setVariable stores the point, registers it as an observed field
 * and sets a dirty bit. executeBindings then takes and clears the bits under the instance lock,
 * reads description, operation name, month, created date and amount, and writes them to the views.
 * The month header is hidden only when the month string is exactly empty. Change notifications
 * from the registered point mark the row dirty again through onFieldChange and onChangePoint.
 */
package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.PointVo;

public class ListItemMyPointsBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Header block whose visibility depends on whether the point's month is empty.
     */
    public final LinearLayout monthContainer;
    public final TextView description;
    public final TextView operationName;
    public final TextView createdDate;
    public final TextView amount;
    public final TextView month;
    private final LinearLayout mboundView0;
    // variables
    private PointVo point;
    /**
     * All bits are set at first. 0x1 marks a new or changed point and 0x2 a full refresh;
     * executeBindings binds when either is present.
     */
    private long mDirtyFlags = -1L;

    public ListItemMyPointsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed-field slot, filled by updateRegistration(0, point).
        super(bindingComponent, root, 1);
        // Seven slots cover the root at index 0 and the six child views at indices 1 to 6; the
        // assignment order below does not follow the indices.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.monthContainer = (LinearLayout) bindings[1];
        this.monthContainer.setTag(null);
        this.description = (TextView) bindings[4];
        this.description.setTag(null);
        this.operationName = (TextView) bindings[3];
        this.operationName.setTag(null);
        this.createdDate = (TextView) bindings[5];
        this.createdDate.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.amount = (TextView) bindings[6];
        this.amount.setTag(null);
        this.month = (TextView) bindings[2];
        this.month.setTag(null);
        setRootTag(root);
        // Makes the first pass run with a null point, which clears every text and leaves the
        // header visible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
            // Only id 138 is handled; other ids return false.
            case 138:
                setPoint((PointVo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPoint(PointVo point) {
        // Moves the change observer from the previous point to this one, so notifications from it
        // arrive at onFieldChange with local id 0.
        updateRegistration(0, point);
        this.point = point;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    public PointVo getPoint() {
        return point;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePoint((PointVo) object, fieldId);
        }
        return false;
    }

    private boolean onChangePoint(PointVo Point, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the row dirty and returns true; any other field id is ignored and
            // returns false.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing the flags together under the lock keeps a change that lands
        // mid-pass from being dropped; it sets new bits and another pass follows.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pointDescription = null;
        java.lang.String pointOperationName = null;
        java.lang.String pointMonth = null;
        int pointMonthContainerVisibility = 0;
        PointVo point = this.point;
        java.lang.String pointCreatedDate = null;
        java.lang.String pointAmount = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null point leaves every string null.
            if (point != null) {
                // read point.description
                pointDescription = point.getDescription();
                // read point.operationName
                pointOperationName = point.getOperationName();
                // read point.month
                pointMonth = point.getMonth();
                // read point.createdDate
                pointCreatedDate = point.getCreatedDate();
                // read point.amount
                pointAmount = point.getAmount();
            }
            // read point.month.equals("")
            boolean pointMonthEmpty = false;
            // A null month counts as non-empty, so the header stays visible with no text; only ""
            // hides it.
            if (pointMonth != null) {
                pointMonthEmpty = pointMonth.equals("");
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (pointMonthEmpty) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read point.month.equals("") ? View.GONE : View.VISIBLE
            pointMonthContainerVisibility = pointMonthEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.monthContainer.setVisibility(pointMonthContainerVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.description, pointDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.operationName, pointOperationName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.createdDate, pointCreatedDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amount, pointAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.month, pointMonth);
        }
    }

    public static ListItemMyPointsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ListItemMyPointsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ListItemMyPointsBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.listitem_my_points, root, attachToRoot, bindingComponent);
    }

    public static ListItemMyPointsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ListItemMyPointsBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates and wraps the root through
        // bind.
        return bind(inflater.inflate(R.layout.listitem_my_points, null, false), bindingComponent);
    }

    public static ListItemMyPointsBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ListItemMyPointsBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the found tag when the view was not inflated from this
        // row layout.
        if (!"layout/listitem_my_points_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemMyPointsBinding(bindingComponent, view);
    }
}
