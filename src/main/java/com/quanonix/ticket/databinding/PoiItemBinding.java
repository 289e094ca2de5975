/*
 * Binds one place row: a photo, title, snippet and distance text taken from a PoiDisplayVo. setPoi
 * records a dirty bit and requests a rebind. When the poi bit or a full refresh is pending,
 * executeBindings takes and clears the bits and pushes all four values to the views. No observable
 * is registered, so changes inside an already set PoiDisplayVo reach the views only through
 * another setPoi or invalidateAll. Static inflate and bind methods build the binding for the
 * list_item_poi layout.
 */
package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.PoiDisplayVo;
import com.quanonix.ticket.app.ui.binding.SkinBindingAdapter;

public class PoiItemBinding extends android.databinding.ViewDataBinding  {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout layoutRoot;
    private final ImageView posterView;
    private final TextView titleText;
    private final TextView subtitleText;
    private final TextView infoText;
    // variables
    private PoiDisplayVo poi;

    /**
     * Bits: 0x1 poi, 0x2 full refresh; -1 marks everything dirty until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public PoiItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable slots, which is why onFieldChange returns false.
        super(bindingComponent, root, 0);
        // mapBindings finds the five tagged views in index order 0 to 4; each tag is cleared after
        // the view is stored.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, sViewsWithIds);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.posterView = (ImageView) bindings[1];
        this.posterView.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.infoText = (TextView) bindings[4];
        this.infoText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone matches the 0x3 mask in executeBindings, so every view is rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 79 is accepted; any other id returns false and leaves the binding unchanged.
        boolean variableSet = true;
        switch (variableId) {
            case 79 :
                setPoi((PoiDisplayVo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setPoi(PoiDisplayVo poi) {
        // Stored without updateRegistration, so this setter itself is the only trigger for a
        // rebind of the poi.
        this.poi = poi;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    public PoiDisplayVo getPoi() {
        return poi;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock so that a setPoi arriving during the
            // update sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String distanceText = null;
        java.lang.String snippet = null;
        java.lang.String[] photoUrls = null;
        java.lang.String poiPosterStr = null;
        PoiDisplayVo poi = this.poi;
        java.lang.String title = null;

        // Example: after setPoi the flags are 0x1, and 0x1 & 0x3 is nonzero, so all four views are
        // refreshed together; there is no separate mask per view.
        if ((dirtyFlags & 0x3L) != 0) {

                if (poi != null) {
                    // read poi.distanceText
                    distanceText = poi.getDistanceText();
                    // read poi.snippet
                    snippet = poi.getSnippet();
                    // read poi.photoUrls
                    photoUrls = poi.getPhotoUrls();
                    // read poi.title
                    title = poi.getTitle();
                }


                // Only the first photo URL is shown; getFromArray returns null for an out-of-range
                // index, so an empty array leaves poiPosterStr null, just as a null poi does.
                if (photoUrls != null) {
                    // read poi.photoUrls[0]
                    poiPosterStr = getFromArray(photoUrls, 0);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // gift_default is passed for both drawable arguments.
            com.quanonix.ticket.app.ui.binding.ImageBindingAdapter.setImageUrl(this.posterView, poiPosterStr, getDrawableFromResource(R.drawable.gift_default), getDrawableFromResource(R.drawable.gift_default));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, snippet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, distanceText);
        }
    }

    public static PoiItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PoiItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.list_item_poi, root, attachToRoot, bindingComponent);
    }
    public static PoiItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PoiItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent and routed through bind so the root tag check applies.
        return bind(inflater.inflate(R.layout.list_item_poi, null, false), bindingComponent);
    }
    public static PoiItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PoiItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's tag, including an untagged one, throws
        // RuntimeException.
        if (!"layout/list_item_poi_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PoiItemBinding(bindingComponent, view);
    }
}
