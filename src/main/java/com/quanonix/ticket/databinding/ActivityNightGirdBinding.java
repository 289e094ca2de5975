/*
 * Passes a title and a skin on to the back-header include and exposes the photo grid. Each setter
 * sets its dirty bit and asks for a rebind. executeBindings forwards only what changed into the
 * include, then runs the include's bindings in the same pass. invalidateAll also invalidates the
 * include, and hasPendingBindings counts the include's pending work.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

/**
 * Binds activity_night_gird: the header include (slot 1) shows the title and skin; the grid of
 * photos is slot 2.
 */
public class ActivityNightGirdBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: the root (0), the header include under the root (1) and the grid (2).
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"include_header_back"}, new int[]{1},
                new int[]{R.layout.include_header_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gridView, 2);
    }

    public final GridView gridView;
    private final IncludeHeaderBackBinding includeHeaderBack;
    private String title;
    private Skin skin;
    // 0x1 skin, 0x2 title, 0x4 full rebind
    private long dirtyFlags = -1L;

    public ActivityNightGirdBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.includeHeaderBack = (IncludeHeaderBackBinding) bindings[1];
        this.gridView = (GridView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // The include is invalidated too, so a full rebind also redraws the header.
        includeHeaderBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The include is asked outside this binding's lock, since it keeps its own state.
        return includeHeaderBack.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 172 goes to setSkin and 72 to setTitle; any other id returns false.
        switch (variableId) {
            case 172:
                setSkin((Skin) variable);
                return true;
            case 72:
                setTitle((String) variable);
                return true;
        }
        return false;
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared together under the lock, so a setter that runs
        // afterwards marks a new pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x6 means the title changed or a full rebind is due. After only setTitle the flags are
        // 0x2: 0x2 & 0x6 pushes the title, while 0x2 & 0x5 is 0, so the skin is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            includeHeaderBack.setTitle(title);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            includeHeaderBack.setSkin(skin);
        }
        // Runs the include now so the header shows the new values in this same pass.
        includeHeaderBack.executePendingBindings();
    }

    public static ActivityNightGirdBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_night_gird_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNightGirdBinding(bindingComponent, view);
    }
}
