/*
 * Holds the views of the film fragment layout and passes a single Skin value on to the included
 * header binding. The constructor maps the inflated hierarchy into a fixed 14-slot array, using
 * sIncludes for the header include and sViewsWithIds for views that have an id but no binding
 * expression, and then marks everything dirty. setSkin and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits under the lock, pushes
 * the skin into the header when any bit was set, and flushes the header. Every inflate and bind
 * factory ends in the constructor, and bind checks the root tag first.
 */
package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FragmentFilmBinding extends android.databinding.ViewDataBinding {
    
    /**
     * Sized to the same 14 slots as the bindings array; the header include sits inside the root
     * view at slot 0.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(14);
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares include_header_film as included in the view at index 0, so mapBindings puts its
        // binding object in slot 2 rather than a plain view.
        sIncludes.setIncludes(0, new String[]{"include_header_film"}, new int[]{2}, new int[]{com.quanonix.ticket.R.layout.include_header_film});
        // Each listed id is stored at the given slot so the constructor can cast it out; for
        // example, tv_film_total_num lands in bindings[8].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quanonix.ticket.R.id.layout_film_second_show_mode, 3);
        sViewsWithIds.put(com.quanonix.ticket.R.id.layout_film_gallery, 4);
        sViewsWithIds.put(com.quanonix.ticket.R.id.gallery_film_hot, 5);
        sViewsWithIds.put(com.quanonix.ticket.R.id.gallery_film_coming, 6);
        sViewsWithIds.put(com.quanonix.ticket.R.id.layout_film_num, 7);
        sViewsWithIds.put(com.quanonix.ticket.R.id.tv_film_total_num, 8);
        sViewsWithIds.put(com.quanonix.ticket.R.id.layout_film_grid, 9);
        sViewsWithIds.put(com.quanonix.ticket.R.id.gridview_hot_film, 10);
        sViewsWithIds.put(com.quanonix.ticket.R.id.gridview_coming_film, 11);
        sViewsWithIds.put(com.quanonix.ticket.R.id.listview_hot_film, 12);
        sViewsWithIds.put(com.quanonix.ticket.R.id.listview_comming_film, 13);
    }
    // views
    public final com.quanonix.ticket.app.ui.widget.gallery.CoverGallery galleryFilmComing;
    public final com.quanonix.ticket.app.ui.widget.gallery.CoverGallery galleryFilmHot;
    public final android.widget.GridView gridviewComingFilm;
    public final android.widget.GridView gridviewHotFilm;
    public final android.widget.LinearLayout headerLayout;
    public final android.widget.RelativeLayout layoutFilmGallery;
    public final android.widget.RelativeLayout layoutFilmGrid;
    public final android.widget.LinearLayout layoutFilmNum;
    public final android.widget.RelativeLayout layoutFilmSecondShowMode;
    public final android.widget.ListView listviewCommingFilm;
    public final android.widget.ListView listviewHotFilm;
    public final android.widget.TextView tvFilmTotalNum;
    /**
     * Child binding for the header include; it receives mSkin and keeps its own dirty state, which
     * hasPendingBindings and executeBindings also check.
     */
    private final com.quanonix.ticket.databinding.HeaderFilmBinding headerFilmBinding;
    private final android.widget.RelativeLayout rootLayout;
    // variables
    private com.quanonix.ticket.app.base.Skin mSkin;
    /**
     * Bit 0x1 marks a new skin and 0x2 marks a full invalidation; starting at -1, with all bits
     * set, keeps the object dirty until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentFilmBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable slots are reserved, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.galleryFilmComing = (com.quanonix.ticket.app.ui.widget.gallery.CoverGallery) bindings[6];
        this.galleryFilmHot = (com.quanonix.ticket.app.ui.widget.gallery.CoverGallery) bindings[5];
        this.gridviewComingFilm = (android.widget.GridView) bindings[11];
        this.gridviewHotFilm = (android.widget.GridView) bindings[10];
        this.layoutFilmGallery = (android.widget.RelativeLayout) bindings[4];
        this.layoutFilmGrid = (android.widget.RelativeLayout) bindings[9];
        this.layoutFilmNum = (android.widget.LinearLayout) bindings[7];
        this.layoutFilmSecondShowMode = (android.widget.RelativeLayout) bindings[3];
        // Slot 1 is the header container; its tag, like the root's tag, is cleared once the view
        // has been located.
        this.headerLayout = (android.widget.LinearLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.listviewCommingFilm = (android.widget.ListView) bindings[13];
        this.listviewHotFilm = (android.widget.ListView) bindings[12];
        this.headerFilmBinding = (com.quanonix.ticket.databinding.HeaderFilmBinding) bindings[2];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvFilmTotalNum = (android.widget.TextView) bindings[8];
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings hands the current skin, null at
        // first, to the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-invalidation bit alone; the header is
                // invalidated as well because its dirty state is separate.
                mDirtyFlags = 0x2L;
        }
        headerFilmBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The fragment counts as clean only when its own flags are zero and the header has nothing
        // pending.
        if (headerFilmBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only the skin's variable id is accepted; any other id returns false, which tells the
            // caller that the variable does not belong to this layout.
            switch(variableId) {
                case 172 :
                    setSkin((com.quanonix.ticket.app.base.Skin) variable);
                    break;
                default:
                    variableSet = false;
                break;
            }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The skin is never registered as an observable, so only setSkin and invalidateAll can
        // make this binding dirty.
        return false;
    }

    
    public void setSkin(com.quanonix.ticket.app.base.Skin skin) {
        // The value is stored before the dirty bit is set under the lock, so a pass that sees the
        // bit also reads the new skin.
        this.mSkin = skin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return mSkin;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one synchronized block, so a setSkin that arrives
        // during the pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanonix.ticket.app.base.Skin skin = mSkin;

        // The 0x3 mask covers the skin bit and the invalidation bit; for example, after
        // construction the flags are 0x2, so the header still receives the null skin.
        if ((dirtyFlags & 0x3L) != 0) {
            this.headerFilmBinding.setSkin(skin);
        }
        // Runs every time, so the header flushes its own pending work even when the skin has not
        // changed.
        this.headerFilmBinding.executePendingBindings();
    }
    public static FragmentFilmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFilmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentFilmBinding)android.databinding.DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.fragment_film, root, attachToRoot, bindingComponent);
    }
    public static FragmentFilmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFilmBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then leaves the tag check and construction to bind.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.fragment_film, null, false), bindingComponent);
    }
    public static FragmentFilmBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFilmBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view whose tag equals the fragment_film root marker passes; any other view,
        // including one with a null tag, is rejected before any slot is cast.
        if (!"layout/fragment_film_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFilmBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): skin
        flag 1 (0x2L): null
    flag mapping end*/
}
