/*
 * Binds the include_header_film layout, a toolbar holding location, title and film mode controls,
 * to a skin, its only variable. setSkin sets bit 0x1 and requests a rebind. executeBindings then
 * gives the toolbar the skin's navigation background and gives both title and subtitle the skin's
 * text color selector. The remaining views are only exposed as fields, found through the static id
 * table, and nothing is observed for property changes.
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
import com.quanonix.ticket.common.skin.SkinButtonSelector;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class HeaderFilmBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigned in the static block at the end, which runs at class initialization, before any
     * constructor passes it to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView titleView;
    public final TextView subtitleView;
    public final IconfontTextView filmModeButton;
    public final TextView locationButton;
    public final IconfontTextView headerArrow;
    public final View commingFilmView;
    public final View hotFilmView;
    public final LinearLayout hotFilmLayout;
    public final LinearLayout locationLayout;
    public final LinearLayout middleLayout;
    public final LinearLayout middleTitleLayout;
    public final Toolbar toolbar;
    private Skin skin;
    /**
     * Bits: 0x1 skin, 0x2 full invalidation; the -1 start value is replaced by invalidateAll in
     * the constructor.
     */
    private long dirtyFlags = -1;

    public HeaderFilmBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Twelve slots: 0 to 2 hold the bound views, whose tags are cleared after mapping, and 3
        // to 11 are filled from sViewsWithIds by id and keep their tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.titleView = (TextView)bindings[2];
        this.titleView.setTag(null);
        this.subtitleView = (TextView)bindings[1];
        this.subtitleView.setTag(null);
        this.filmModeButton = (IconfontTextView)bindings[11];
        this.locationButton = (TextView)bindings[4];
        this.headerArrow = (IconfontTextView)bindings[5];
        this.commingFilmView = (View)bindings[10];
        this.hotFilmView = (View)bindings[8];
        this.hotFilmLayout = (LinearLayout)bindings[7];
        this.locationLayout = (LinearLayout)bindings[3];
        this.middleLayout = (LinearLayout)bindings[3];
        this.middleTitleLayout = (LinearLayout)bindings[6];
        this.toolbar = (Toolbar)bindings[0];
        this.toolbar.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside the 0x3 mask, so the first pass styles the views even before setSkin
            // is called, then with null values.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Only id 172, the skin, belongs to this layout; any other id returns false, and a
        // non-Skin value fails its cast.
        switch (variableId) {
            default: {
                return false;
            }
            case 172: {
                this.setSkin((Skin)variable);
                return true;
            }
        }
    }
    
    public void setSkin(final Skin skin) {
        this.skin = skin;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(172);
        super.requestRebind();
    }
    
    public Skin getSkin() {
        return this.skin;
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The constructor registers no observed fields, so every change reported here is ignored.
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock so a setSkin during the pass leaves its bit for
            // the next rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Skin skin = this.skin;
        String skinBgNavi = null;
        SkinButtonSelector skinFilmTypeSelectorModule = null;
        // Both values come from the skin under mask 0x3, after setSkin or full invalidation; with
        // a null skin both stay null and are still applied below.
        if ((dirtyFlags & 0x3L) != 0x0L && skin != null) {
            skinBgNavi = skin.bg_navi;
            skinFilmTypeSelectorModule = skin.getSkinFilmTypeSelectorModule();
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // The same selector object goes to both text views, and the background is set in the
            // same block, so all three update together whenever the skin bit or full invalidation
            // is set.
            SkinBindingAdapter.setTextColorSelector(this.titleView, skinFilmTypeSelectorModule);
            SkinBindingAdapter.setTextColorSelector(this.subtitleView, skinFilmTypeSelectorModule);
            SkinBindingAdapter.setNavBackground(this.toolbar, skinBgNavi);
        }
    }
    
    public static HeaderFilmBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    public static HeaderFilmBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.include_header_film, root, attachToRoot, bindingComponent);
    }
    
    public static HeaderFilmBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    public static HeaderFilmBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_header_film, null, false), bindingComponent);
    }
    
    public static HeaderFilmBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    public static HeaderFilmBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's tag, null included, throws a RuntimeException
        // naming the tag found.
        if ("layout/include_header_film_0".equals(view.getTag())) {
            return new HeaderFilmBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    static {
        // Slots here must match the indices the constructor casts; for example R.id.btn_film_mode
        // goes to slot 11, which becomes filmModeButton.
        sViewsWithIds = new SparseIntArray();
        HeaderFilmBinding.sViewsWithIds.put(R.id.layout_location, 3);
        HeaderFilmBinding.sViewsWithIds.put(R.id.btn_location, 4);
        HeaderFilmBinding.sViewsWithIds.put(R.id.header_arrow, 5);
        HeaderFilmBinding.sViewsWithIds.put(R.id.middle_title, 6);
        HeaderFilmBinding.sViewsWithIds.put(R.id.ihf_layout_film_hot, 7);
        HeaderFilmBinding.sViewsWithIds.put(R.id.ihf_film_hot_view, 8);
        HeaderFilmBinding.sViewsWithIds.put(R.id.ihf_layout_film_coming, 9);
        HeaderFilmBinding.sViewsWithIds.put(R.id.ihf_film_comming_view, 10);
        HeaderFilmBinding.sViewsWithIds.put(R.id.btn_film_mode, 11);
    }
}
