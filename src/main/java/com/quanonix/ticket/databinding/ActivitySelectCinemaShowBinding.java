/*
 * Binds the cinema-show screen's root layout to a title string, a Skin and two click listeners,
 * and forwards all four into one included header binding. Each setter stores its value, sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings takes and clears the bits, passes only
 * the changed values to the header, then flushes it. No observable objects are tracked, so values
 * change only through the setters or setVariable. The schedule date strip, its scroll container,
 * the cinema list and the content layout are exposed as plain view references for callers to fill.
 */
package com.quanonix.ticket.databinding;

import android.view.View;

import com.quanonix.ticket.app.base.Skin;

public class ActivitySelectCinemaShowBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots; the root includes one header layout, placed at index 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_header_common"},
            new int[] {2},
            new int[] {com.quanonix.ticket.R.layout.include_header_common});
        // These four views are found by resource id and stored at indices 3 to 6. They carry no
        // bindings, so their tags are left alone.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanonix.ticket.R.id.layout_schedule_date_hsv, 3);
        sViewsWithIds.put(com.quanonix.ticket.R.id.layout_schedule_date, 4);
        sViewsWithIds.put(com.quanonix.ticket.R.id.layout_cinema_list, 5);
        sViewsWithIds.put(com.quanonix.ticket.R.id.listview_cinema, 6);
    }
    // views
    public final android.widget.RelativeLayout contentLayout;
    public final android.widget.RelativeLayout cinemaListLayout;
    public final android.widget.LinearLayout scheduleDateLayout;
    public final android.widget.HorizontalScrollView scheduleDateScroll;
    public final android.widget.ListView cinemaListView;
    private final IncludeHeaderCommonBinding includedHeader;

    private final android.widget.RelativeLayout rootLayout;
    // variables
    private String titleStr;
    private Skin skin;
    private View.OnClickListener rightListener;
    private View.OnClickListener backListener;

    /**
     * The 0 passed to super means no observable slots. mapBindings returns seven entries: 0 root,
     * 1 content layout, 2 header include, 3 to 6 the id-mapped views. The all-ones field
     * initializer runs before this constructor body, and invalidateAll then replaces it.
     */
    public ActivitySelectCinemaShowBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.contentLayout = (android.widget.RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.cinemaListLayout = (android.widget.RelativeLayout) bindings[5];
        this.scheduleDateLayout = (android.widget.LinearLayout) bindings[4];
        this.scheduleDateScroll = (android.widget.HorizontalScrollView) bindings[3];
        this.cinemaListView = (android.widget.ListView) bindings[6];
        this.includedHeader = (IncludeHeaderCommonBinding) bindings[2];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x10, which every mask in executeBindings includes, so all four values are pushed
     * to the header; the header is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ids 112, 109, 172 and 72 route to the right-listener, back-listener, skin and title setters.
     * Other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 112 :
                setRightListener((View.OnClickListener) variable);
                break;
            case 109 :
                setBackListener((View.OnClickListener) variable);
                break;
            case 172 :
                setSkin((Skin) variable);
                break;
            case 72 :
                setTitle((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Each setter pairs its field with one bit: back 0x1, skin 0x2, title 0x4, right 0x8.
     */
    public void setBackListener(View.OnClickListener backListener) {
        this.backListener = backListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    public View.OnClickListener getBackListener() {
        return backListener;
    }
    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public Skin getSkin() {
        return skin;
    }
    public void setTitle(String title) {
        this.titleStr = title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public String getTitle() {
        return titleStr;
    }
    public void setRightListener(View.OnClickListener rightListener) {
        this.rightListener = rightListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    public View.OnClickListener getRightListener() {
        return rightListener;
    }

    /**
     * Nothing is registered for observation, so no field change can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock keeps bits that setters raise during this pass for
        // the next one. Example: setTitle alone leaves 0x4, and 0x4 & 0x14 is non-zero, so only
        // the title is forwarded.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener backListener = this.backListener;
        Skin skin = this.skin;
        java.lang.String titleStr = this.titleStr;
        View.OnClickListener rightListener = this.rightListener;


        if ((dirtyFlags & 0x14L) != 0) {

            this.includedHeader.setTitle(titleStr);
        }
        // The back listener is wired to the header's primary click and the right listener to its
        // secondary click.
        if ((dirtyFlags & 0x11L) != 0) {

            this.includedHeader.setPrimaryClickListener(backListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.includedHeader.setSecondaryClickListener(rightListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.includedHeader.setSkin(skin);
        }
        // Flushes the header so its new values are applied in this same pass.
        includedHeader.executePendingBindings();
    }
    public static ActivitySelectCinemaShowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectCinemaShowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySelectCinemaShowBinding)android.databinding.DataBindingUtil.<ActivitySelectCinemaShowBinding>inflate(inflater, com.quanonix.ticket.R.layout.activity_select_cinema_show_activtiy, root, attachToRoot, bindingComponent);
    }
    public static ActivitySelectCinemaShowBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectCinemaShowBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_select_cinema_show_activtiy, null, false), bindingComponent);
    }
    public static ActivitySelectCinemaShowBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root's tag must match this layout's marker, or a RuntimeException reports the tag found.
     */
    public static ActivitySelectCinemaShowBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_select_cinema_show_activtiy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySelectCinemaShowBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backListener
        flag 1 (0x2L): skin
        flag 2 (0x4L): titleStr
        flag 3 (0x8L): rightListener
        flag 4 (0x10L): null
    flag mapping end*/
}
