/*
 * Binds the coupon-list screen layout to three variables: a click listener, a skin and a title
 * text. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the instance lock, then forwards only
 * the changed values to the included header binding. The static inflate and bind factories build
 * the view tree, check the root tag, and run the constructor. The constructor maps the views into
 * slots and schedules a first full bind.
 */
package com.quanonix.ticket.databinding;

import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

/**
 * An Data Binding Class.
 */
public class ActivityCouponListBinding extends android.databinding.ViewDataBinding  {

    /**
     * One include sits inside slot 0 (the root): the include_header_back layout, whose binding
     * goes into slot 1. The 4 is the total number of binding slots.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots: the swipe-refresh view to 2 and the list view to 3. Slots 0
     * and 1 come from the root and the include.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"include_header_back"}, new int[] {1}, new int[] {R.layout.include_header_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.acl_swipe_refresh, 2);
        sViewsWithIds.put(R.id.acl_coupon_list, 3);
    }
    // views
    public final ListView couponList;
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * Receives the title, the click listener and the skin in executeBindings; this layout sets no
     * views of its own from variables.
     */
    private final IncludeHeaderBackBinding includedHeader;
    private final LinearLayout root;
    // variables
    private View.OnClickListener mClickListener;
    private Skin mSkin;
    private String mText;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the constructor registers 0 observable fields with super, so there
        // is nothing to react to.
        return false;
    }

    public ActivityCouponListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills 4 slots by walking the view tree, using the indices declared in sIncludes and
        // sViewsWithIds; each cast below must match those indices.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.couponList = (ListView) bindings[3];
        this.swipeRefresh = (SwipeRefreshLayout) bindings[2];
        this.includedHeader = (IncludeHeaderBackBinding) bindings[1];
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the header receives initial (possibly null) values even if
        // no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 is the full-rebind bit. Assigning it replaces the -1 initial value, and
                // every mask in executeBindings includes 0x8, so the next pass pushes all three
                // variables.
                mDirtyFlags = 0x8L;
        }
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if any bit is still set here or inside the included header.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for ids this layout does not declare, so a caller can tell the variable
        // was ignored. A value of the wrong type for a known id throws ClassCastException at the
        // cast.
        boolean 变量有效 = true;
        switch(variableId) {
            case 109 :
                setClickListener((View.OnClickListener) variable);
                break;
            case 172 :
                setSkin((Skin) variable);
                break;
            case 72 :
                setText((String) variable);
                break;
            default:
                变量有效 = false;
        }
        return 变量有效;
    }

    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Dirty bits per variable: 0x1 click listener, 0x2 skin, 0x4 text.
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
    public void setText(String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public String getText() {
        return mText;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a setter that runs during this
            // pass sets fresh bits for a later pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        Skin skin = mSkin;
        String text = mText;
        // 0xc is the text bit 0x4 plus the full bit 0x8. For example, after only setText,
        // dirtyFlags is 0x4, so only setTitle runs here.
        if ((dirtyFlags & 0xcL) != 0) {
            this.includedHeader.setTitle(text);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.includedHeader.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.includedHeader.setSkin(skin);
        }
        // Runs the header's own pending bindings now, so its views update in the same pass.
        includedHeader.executePendingBindings();
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Uses the default binding component; the overloads below all end in the constructor through
     * DataBindingUtil or bind.
     */
    public static ActivityCouponListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCouponListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityCouponListBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_coupon_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityCouponListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCouponListBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is not attached, then validates it through bind.
        return bind(inflater.inflate(R.layout.activity_coupon_list, null, false), bindingComponent);
    }
    public static ActivityCouponListBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCouponListBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag; a null or different tag throws before any
        // casting happens.
        if (!"layout/activity_coupon_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCouponListBinding(bindingComponent, view);
    }
}
