/*
 * Binds a detail screen layout to three variables (a click listener, a skin and a title) and
 * forwards all three to an included back-header binding. Each setter stores its value, sets one
 * bit in dirtyFlags and asks for a rebind. executeBindings later takes a snapshot of the bits and
 * pushes only the changed values to the header. When the skin changes, it also applies the skin's
 * selector to the button. The static inflate and bind helpers build an instance from a layout
 * view, and bind rejects any view whose root tag does not match this layout.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public class ActivityDetailBinding extends android.databinding.ViewDataBinding {

    /**
     * Sized 5 to match the view count that mapBindings scans; the header include sits at slot 3,
     * under the root at index 0.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new android.databinding.ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Starts with every bit set. The constructor's call to invalidateAll then replaces it with the
     * single full-rebind bit 0x8.
     */
    private long dirtyFlags = -1;
    public final RelativeLayout layoutApplyBindCard;
    private final IncludeHeaderBackBinding includeHeaderBack;
    private final RelativeLayout rootLayout;
    private final RelativeLayout contentLayout;
    public final Button button;
    // variables
    private View.OnClickListener clickListener;
    private Skin skin;
    private String title;

    // included header layout and views that carry an id
    static {
        INCLUDES.setIncludes(0, new String[]{"include_header_back"}, new int[]{3},
                new int[]{R.layout.include_header_back});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.layout_apply_bind_card, 4);
    }

    public ActivityDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Resolves the root, the content layout, the button, the include and the id-carrying card
        // layout into slots 0 to 4. The casts below depend on that slot order.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS);
        this.layoutApplyBindCard = (RelativeLayout) bindings[4];
        this.includeHeaderBack = (IncludeHeaderBackBinding) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout tag that was used to locate this view, so it is not mistaken for a
        // binding root later.
        this.rootLayout.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.button = (Button) bindings[2];
        this.button.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so every variable is pushed once even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns instead of ORing. 0x8 falls inside every mask in executeBindings (0xa,
                // 0xc, 0x9), so any bits already pending are covered by the full pass anyway.
                dirtyFlags = 0x8L;
        }
        // Also invalidates the included header, so its own views rebind in the same frame.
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
        // Pending work in the included header counts as pending here too, because executeBindings
        // drives that header's bindings.
        if (includeHeaderBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each recognised id goes to its typed setter, and a value of the wrong type fails the
        // cast. Any other id leaves the state untouched and returns false.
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
        }
            return variableSet;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Marks the bit under the lock because executeBindings reads and clears the flags
            // under the same lock. The actual view update is deferred to the rebind.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Passes 0 observable slots to the superclass, so no registered field exists to report a
        // change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock, so a setter that runs during this
        // pass sets fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        com.quanonix.ticket.common.skin.SkinButtonSelector skinBtNextSelectorModuleCommon = null;
        com.quanonix.ticket.app.base.Skin skin = this.skin;
        java.lang.String title = this.title;

        // Example: after only setSkin, the flags are 0x2. 0x2 & 0xa is nonzero, so the selector is
        // read. 0x2 & 0xc and 0x2 & 0x9 are zero, so the title and listener are skipped. A null
        // skin leaves the selector null, and that null is still applied.
        if ((dirtyFlags & 0xaL) != 0) {
            if (skin != null) {
                // read skin.skinBtNextSelectorModule
                skinBtNextSelectorModuleCommon = skin.getSkinBtNextSelectorModule();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                this.includeHeaderBack.setTitle(title);
        }
        if ((dirtyFlags & 0x9L) != 0) {
                this.includeHeaderBack.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                this.includeHeaderBack.setSkin(skin);
            // The button's background comes from the skin through the binding adapter and is
            // refreshed whenever the skin bit or the full-rebind bit is set.
            com.quanonix.ticket.app.ui.binding.SkinBindingAdapter.setBackgroundSelector(this.button, skinBtNextSelectorModuleCommon);
        }
        // Runs the header's bindings immediately so the values set above show up in the same pass.
        this.includeHeaderBack.executePendingBindings();
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): skin
        flag 2 (0x4L): title
        flag 3 (0x8L): null
    flag mapping end*/

    public static ActivityDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout and choose the binding class for it, optionally
        // attaching the view to root.
        return (ActivityDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_activity_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDetailBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then routes through bind so the tag check still applies.
        return bind(inflater.inflate(R.layout.activity_activity_detail, null, false), bindingComponent);
    }
    public static ActivityDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDetailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws when the view was not inflated from this layout, which stops the slot casts in
        // the constructor from failing on a foreign view.
        if (!"layout/activity_activity_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDetailBinding(bindingComponent, view);
    }
}
