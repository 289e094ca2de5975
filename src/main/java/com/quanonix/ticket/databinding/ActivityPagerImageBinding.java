/*
 * Binds the pay-success screen layout: a root LinearLayout, an included header with right-side
 * text, and ten views exposed as public fields. Four variables (skin, title, click listener and
 * message) are stored by their setters. Each setter sets one dirty bit and asks for a rebind.
 * executeBindings later copies only the changed values into the included header binding, then runs
 * that header's bindings in the same pass. The dirty bits are guarded by a lock on this binding.
 * They are snapshotted and cleared in one step, so a change made while binding is running waits
 * for the next pass.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public class ActivityPagerImageBinding extends ViewDataBinding  {

    /**
     * Layout slot 0 (the root) includes the header layout, whose binding goes in slot 1 of the
     * four-slot array.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps the banner layout and the ViewPager ids to slots 2 and 3 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;

    public final LinearLayout layoutBannerList;
    private final IncludeHeaderBackBinding includeHeaderBack;
    private final RelativeLayout root;
    public final ViewPager viewpagerFilmStillList;
    // variables
    private String title;
    private View.OnClickListener clickListener;
    private Skin skin;
    /**
     * Bits: 0x1 click listener, 0x2 skin, 0x4 title, 0x8 refresh everything. The starting value -1
     * marks all bits dirty until invalidateAll in the constructor sets it to 0x8.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"include_header_back"}, new int[]{1},
                new int[]{R.layout.include_header_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_banner_list, 2);
        sViewsWithIds.put(R.id.viewpager_film_still_list, 3);
    }

    public ActivityPagerImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the root's view tree and fills four slots: slot 0 is the root, 1 the header
        // binding, and 2 and 3 the views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layoutBannerList = (LinearLayout) bindings[2];
        this.includeHeaderBack = (IncludeHeaderBackBinding) bindings[1];
        this.root = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind checked, now that the views are mapped.
        this.root.setTag(null);
        this.viewpagerFilmStillList = (ViewPager) bindings[3];
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes each variable into the
        // header, even one still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8 on its own matches every mask in executeBindings, so
            // every variable is pushed.
            dirtyFlags = 0x8L;
        }
        // The header binding keeps its own dirty state, so it must be invalidated as well.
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
        // A change waiting only inside the header still counts as pending here.
        if (includeHeaderBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Returns false for an id this layout does not declare, and leaves all state untouched.
        boolean variableSet = true;
        switch (variableId) {
        case 109 :
            setClickListener((View.OnClickListener) variable);
            break;
        case 172 :
            setSkin((Skin) variable);
            break;
        case 72 :
            setTitle((String) variable);
            break;
        default :
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        // The lock covers only the dirty bits; the field itself is written before it.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    public View.OnClickListener getClickListener() {
        return clickListener;
    }
    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public Skin getSkin() {
        return skin;
    }
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public String getTitle() {
        return title;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under one lock means a setter that runs during binding sets a
            // new bit and gets a new pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final View.OnClickListener clickListener = this.clickListener;
        final Skin skin = this.skin;
        final String title = this.title;
        // Example: after only setTitle, the flags are 0x4. 0x4 & 0xc is nonzero, so the title is
        // pushed, while 0x4 & 0x9 and 0x4 & 0xa are zero, so the listener and skin are skipped.
        if ((dirtyFlags & 0xcL) != 0) {

                this.includeHeaderBack.setTitle(title);
        }
        if ((dirtyFlags & 0x9L) != 0) {

                this.includeHeaderBack.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                this.includeHeaderBack.setSkin(skin);
        }
        // Applies the header's pending values now, so the header is up to date when this pass
        // ends.
        includeHeaderBack.executePendingBindings();
    }
    public static ActivityPagerImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPagerImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPagerImageBinding)DataBindingUtil.inflate(inflater, R.layout.activity_pager_image, root, attachToRoot, bindingComponent);
    }
    public static ActivityPagerImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPagerImageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no layout params come from a parent. bind then checks the
        // root's tag.
        return bind(inflater.inflate(R.layout.activity_pager_image, null, false), bindingComponent);
    }
    public static ActivityPagerImageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPagerImageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of activity_pager_image carries this tag; any other view throws, and the
        // message shows the tag it found.
        if (!"layout/activity_pager_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPagerImageBinding(bindingComponent, view);
    }
}
