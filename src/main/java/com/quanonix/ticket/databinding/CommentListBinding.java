/*
 * Binds the comment-list screen's layout: it locates the root RelativeLayout, a scroll view, a
 * comment list view and an included header layout, then forwards five values to that header's
 * binding: title, skin, right-side text, and left and right click listeners. Each setter stores
 * its value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits and pushes only the changed values into the header, then flushes the
 * header's own pending work. The static inflate and bind methods create instances.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.ui.widget.CommentListView;

public class CommentListBinding extends android.databinding.ViewDataBinding {

    /**
     * Slot 0, the root, contains the header layout, and the header's binding object is placed at
     * slot 1 of the array that mapBindings returns.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES =
            new android.databinding.ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray VIEW_IDS;
    static {
        INCLUDES.setIncludes(0,
                new String[]{"include_mvvm_header_width_right_text"},
                new int[]{1},
                new int[]{R.layout.include_mvvm_header_width_right_text});
        // Maps the scroll view and list view ids to slots 2 and 3, which the constructor's casts
        // depend on.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.amod_scroll_view, 2);
        VIEW_IDS.put(R.id.listview_comment, 3);
    }
    // views
    public final ScrollView amodScrollView;
    public final CommentListView commentListView;
    /**
     * Every variable of this class ends up in this header binding; executeBindings sets no view of
     * this layout directly.
     */
    private final MvvmHeaderWidthRightTextBinding headerBinding;
    private final RelativeLayout rootLayout;
    // variables
    private View.OnClickListener mClickListener;
    private Skin mSkin;
    private String mTitle;
    private View.OnClickListener mRightClickListener;
    private String mRightText;
    /**
     * Bit layout: 0x1 click listener, 0x2 skin, 0x4 title, 0x8 right click listener, 0x10 right
     * text, 0x20 full refresh. It is read and written only under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public CommentListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 root, 1 header binding, 2 scroll view, 3 list view.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS);
        this.amodScrollView = (ScrollView) bindings[2];
        this.commentListView = (CommentListView) bindings[3];
        this.headerBinding = (MvvmHeaderWidthRightTextBinding) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind checked; setRootTag then associates this binding with
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Ends construction with a full refresh, so the first executeBindings pushes all five
        // values into the header, nulls included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x20 alone. Every mask in
                // executeBindings includes 0x20, so all five header setters run on the next pass.
                mDirtyFlags = 0x20L;
        }
        headerBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (109 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (172 == variableId) {
            setSkin((Skin) variable);
        }
        else if (72 == variableId) {
            setTitle((String) variable);
        }
        else if (112 == variableId) {
            setRightClickListener((android.view.View.OnClickListener) variable);
        }
        else if (156 == variableId) {
            setRightText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, set its bit under the lock, notify
     * observers of the property, then request a rebind.
     */
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public Skin getSkin() {
        return mSkin;
    }
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public String getTitle() {
        return mTitle;
    }
    public void setRightClickListener(View.OnClickListener RightClickListener) {
        this.mRightClickListener = RightClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    public View.OnClickListener getRightClickListener() {
        return mRightClickListener;
    }
    public void setRightText(String RightText) {
        this.mRightText = RightText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    public String getRightText() {
        return mRightText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and zeroing them in one locked step means a setter called during
            // this pass sets a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final android.view.View.OnClickListener clickListener = mClickListener;
        final com.quanonix.ticket.app.base.Skin skin = mSkin;
        final java.lang.String title = mTitle;
        final android.view.View.OnClickListener rightClickListener = mRightClickListener;
        final java.lang.String rightText = mRightText;

        // Example: after only setTitle, the flags are 0x4 and only the 0x24 test below passes, so
        // the header receives just the title. After invalidateAll the flags are 0x20 and all five
        // tests pass.
        if ((dirtyFlags & 0x21L) != 0) {
            // read headerBinding.setLeftListener(clickListener)
            headerBinding.setLeftListener(clickListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // read headerBinding.setTitle(title)
            headerBinding.setTitle(title);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // read headerBinding.setSkin(skin)
            headerBinding.setSkin(skin);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // read headerBinding.setRightListener(rightClickListener)
            headerBinding.setRightListener(rightClickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // read headerBinding.setRightText(rightText)
            headerBinding.setRightText(rightText);
        }
        // Flushes the header now, so values just set on it reach its views in this same pass.
        headerBinding.executePendingBindings();
    }

    /**
     * The overloads that take a parent go through DataBindingUtil.inflate. The parentless ones
     * inflate the layout directly and then pass the view to bind.
     */
    public static CommentListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CommentListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CommentListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_comment_list, root, attachToRoot, bindingComponent);
    }
    public static CommentListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CommentListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_comment_list, null, false), bindingComponent);
    }
    public static CommentListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CommentListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's tag is accepted; any other view, including an
        // untagged one, throws a RuntimeException showing the tag it had.
        if (!"layout/activity_comment_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommentListBinding(bindingComponent, view);
    }
}
