/*
 * Binds the cinema search screen's layout, exposing its views as fields and colouring the hint
 * text from a skin. setSkin stores the skin, sets bit 0x1 and requests a rebind. executeBindings
 * then decides whether the skin supplies a theme colour or whether the colour resource
 * R.color.skinThemeColor is used, and applies the result to tvHint. The other views are looked up
 * once in the constructor and never written by bindings.
 */
package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public class SearchCinemaBinding extends android.databinding.ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final View bottomLine;
    public final EditText editSearch;
    public final ImageView icSearch;
    public final RelativeLayout layoutHint;
    public final RelativeLayout layoutSearch;
    public final LinearLayout layoutSearchCinema;
    public final ListView listviewSearchCinema;
    public final TextView tvHint;
    private Skin skin;
    /**
     * Bit 0x1 means the skin changed and 0x2 means full invalidation; executeBindings also uses
     * 0x4 to 0x20 as branch markers in its local copy only.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout root;

    static {
        sIncludes = null;
        // Ids of views without bound expressions, each paired with its slot in the mapped array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_search, 2);
        sViewsWithIds.put(R.id.edit_search, 3);
        sViewsWithIds.put(R.id.layout_hint, 4);
        sViewsWithIds.put(R.id.ic_search, 5);
        sViewsWithIds.put(R.id.bottom_line, 6);
        sViewsWithIds.put(R.id.layout_search_cinema, 7);
        sViewsWithIds.put(R.id.listview_search_cinema, 8);
    }

    public SearchCinemaBinding(android.databinding.DataBindingComponent component, View view) {
        super(component, view, 0);
        // Nine slots: 0 is the root, 1 the hint text view, and 2 to 8 the ids registered in the
        // static block.
        final Object[] bindings = mapBindings(component, view, 9, sIncludes, sViewsWithIds);
        this.bottomLine = (View) bindings[6];
        this.editSearch = (EditText) bindings[3];
        this.icSearch = (ImageView) bindings[5];
        this.layoutHint = (RelativeLayout) bindings[4];
        this.layoutSearch = (RelativeLayout) bindings[2];
        this.layoutSearchCinema = (LinearLayout) bindings[7];
        this.listviewSearchCinema = (ListView) bindings[8];
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.tvHint = (TextView) bindings[1];

        // tvHint is the only child whose properties executeBindings sets; its tag is cleared as
        // the root's is.
        this.tvHint.setTag(null);
        setRootTag(view);


        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {

            // 0x2 alone satisfies the 3L mask, so the next pass recomputes the hint colour even
            // without a skin change.
            mDirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id but 172 returns false; a non-Skin value for 172 throws ClassCastException.
        switch (variableId) {
            case 172:
                setSkin((Skin) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    public Skin getSkin() {
        return skin;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change notification is reported as unhandled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock so a setSkin during binding is kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean useDefaultColor = false;
        java.lang.Integer skinThemeColor = null;
        boolean themeColorMissing = false;
        Skin skin = this.skin;
        boolean skinMissing = false;
        // 0x8 marks a missing skin and 0x4 a present one; these bits choose the branches below.
        if ((3L & dirtyFlags) != 0) {
            skinMissing = skin == null;
            if ((3L & dirtyFlags) != 0) {
                if (skinMissing) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }

        // The skin's colour is read only when a skin exists; a null colour later also forces the
        // default.
        if ((4L & dirtyFlags) != 0) {
            if (skin != null) {
                skinThemeColor = skin.getSkinThemeColor();
            } else {
                skinThemeColor = null;
            }
            themeColorMissing = skinThemeColor == null;
        }

        if ((3L & dirtyFlags) != 0) {
            // no skin or no skin colour: fall back to the default theme colour
            useDefaultColor = skinMissing ? true : themeColorMissing;
            // 0x20 selects the resource colour and 0x10 the skin's own colour.
            if ((3L & dirtyFlags) != 0) {
                if (useDefaultColor) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }

        // Example: a skin whose getSkinThemeColor returns a value gives flags 0x1|0x4|0x10, so
        // themeColor is that value; a null skin gives 0x1|0x8|0x20, and themeColor stays null but
        // is never unboxed because the resource branch is taken.
        java.lang.Integer themeColor = (0x10L & dirtyFlags) != 0 && skin != null
                ? skin.getSkinThemeColor() : skinThemeColor;
        // Evaluates to 0 when neither bit 0x1 nor 0x2 is set, but that value is then never
        // applied.
        int textColor = (3L & dirtyFlags) != 0
                ? useDefaultColor
                ? android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.skinThemeColor)
                : themeColor.intValue() : 0;
        // The hint colour is only touched when the skin changed or everything was invalidated.
        if ((3L & dirtyFlags) != 0) {
            tvHint.setTextColor(textColor);
        }
    }

    public static SearchCinemaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static SearchCinemaBinding inflate(LayoutInflater inflater, ViewGroup root,
                                              boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static SearchCinemaBinding inflate(LayoutInflater inflater, ViewGroup root,
                                              boolean attachToRoot, android.databinding.DataBindingComponent component) {
        return (SearchCinemaBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_search_cinema,
                root, attachToRoot, component);
    }

    public static SearchCinemaBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent component) {
        // Inflates without a parent, so no container layout params are applied.
        return bind(inflater.inflate(R.layout.activity_search_cinema, null, false),
                component);
    }

    public static SearchCinemaBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static SearchCinemaBinding bind(View view, android.databinding.DataBindingComponent component) {
        // A view not inflated from activity_search_cinema, including one with no tag, fails this
        // check and throws.
        if ("layout/activity_search_cinema_0".equals(view.getTag())) {
            return new SearchCinemaBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
