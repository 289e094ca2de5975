/*
 * Binds the skin's navigation background to the toolbar of a header layout that holds location,
 * search and screen controls. setSkin or invalidateAll sets a dirty bit and requests a rebind, and
 * executeBindings applies the skin's bg_navi string to the toolbar when either bit is set. The
 * header has no observable fields, so only these two calls cause a rebind.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.ui.binding.SkinBindingAdapter;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class IncludeHeaderCinemaBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the views looked up only by id; none of them has a binding expression, so their tags
     * are never cleared.
     */
    private static final SparseIntArray sViewsWithIds;
    public final IconfontTextView btnCinemaScreen;
    public final IconfontTextView btnCinemaSearch;
    public final TextView btnLocation;
    public final LinearLayout layoutLocation;
    public final Toolbar toolbar;
    public final TextView tvHeaderName;
    private Skin skin;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_location, 1);
        sViewsWithIds.put(R.id.btn_location, 2);
        sViewsWithIds.put(R.id.tv_header_name, 3);
        sViewsWithIds.put(R.id.btn_cinema_search, 4);
        sViewsWithIds.put(R.id.btn_cinema_screen, 5);
    }

    public IncludeHeaderCinemaBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, which is why onFieldChange below always reports no change.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnCinemaScreen = (IconfontTextView) bindings[5];
        this.btnCinemaSearch = (IconfontTextView) bindings[4];
        this.btnLocation = (TextView) bindings[2];
        this.layoutLocation = (LinearLayout) bindings[1];
        // The toolbar is the root view at index 0 and the only view that executeBindings writes
        // to.
        this.toolbar = (Toolbar) bindings[0];
        this.toolbar.setTag(null);
        this.tvHeaderName = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-rebind bit; together with the skin bit 1 it makes up mask 3 in
            // executeBindings.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 172:
                setSkin((Skin) variable);
                return true;
            default:
                // Any id other than 172 is not declared by this layout and is reported as
                // unhandled.
                return false;
        }
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized (this) {
            // Bit 1 only; the background is recomputed on the next executeBindings.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    public Skin getSkin() {
        return skin;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setSkin during the pass schedules
        // another one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String skinNavBackground = null;
        Skin skin = this.skin;
        if ((dirtyFlags & 3) != 0) {
            // With no skin the background string stays null and is still passed to the adapter.
            if (skin != null) {
                skinNavBackground = skin.bg_navi;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            SkinBindingAdapter.setNavBackground(this.toolbar, skinNavBackground);
        }
    }

    public static IncludeHeaderCinemaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeHeaderCinemaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (IncludeHeaderCinemaBinding) DataBindingUtil.inflate(inflater, R.layout.include_header_cinema, root, attachToRoot, bindingComponent);
    }

    public static IncludeHeaderCinemaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeHeaderCinemaBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_header_cinema, null, false), bindingComponent);
    }

    public static IncludeHeaderCinemaBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view tagged as this layout's root and throws on any other tag.
     */
    public static IncludeHeaderCinemaBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/include_header_cinema_0".equals(view.getTag())) {
            return new IncludeHeaderCinemaBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
