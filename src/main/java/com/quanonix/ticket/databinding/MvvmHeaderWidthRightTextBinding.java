/*
 * Binds a header of a left icon, a title, an optional right text and a divider line to five
 * variables: a left and a right click listener, a skin, a title and the right text. Setters set a
 * dirty bit and request a rebind. executeBindings snapshots and clears the bits, then sets the
 * title, the right text with its visibility, and one theme colour shared by the icon and the right
 * text. Clicks go through two fixed internal listeners attached on a full rebind, which look up
 * the current left or right listener at click time.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class MvvmHeaderWidthRightTextBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the divider's id to slot 4 so mapBindings can find it by id; the divider has no
        // bound values and its tag is not cleared.
        sViewsWithIds.put(R.id.ihwrt_line, 4);
    }
    // views
    public final IconfontTextView leftIcon;
    public final RelativeLayout rootLayout;
    public final View dividerLine;
    public final TextView rightTextView;
    public final TextView titleView;

    /**
     * Bits guarded by synchronized(this): 0x1 left listener, 0x2 skin, 0x4 title, 0x8 right
     * listener, 0x10 right text, 0x20 everything; higher bits exist only in the local copy inside
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    private View.OnClickListener leftListener;
    private Skin skin;
    private String title;
    private View.OnClickListener rightListener;
    private String rightText;

    /**
     * Fixed view listeners with source id 1 for the left icon and 2 for the right text, both
     * calling back into _internalCallbackOnClick.
     */
    private final View.OnClickListener leftIconListener;
    private final View.OnClickListener rightTextListener;

    public MvvmHeaderWidthRightTextBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 root layout, 1 left icon, 2 title, 3 right text, 4 divider.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.leftIcon = (IconfontTextView) bindings[1];
        this.leftIcon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerLine = (View) bindings[4];
        this.rightTextView = (TextView) bindings[3];
        this.rightTextView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        this.leftIconListener = new OnClickListener(this, 1);
        this.rightTextListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns instead of ORing: every mask executeBindings tests includes 0x20, so
                // this one bit refreshes all views and attaches the listeners.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 156 :
                setRightText((String) variable);
                break;
            case 172 :
                setSkin((Skin) variable);
                break;
            case 109 :
                setLeftListener((View.OnClickListener) variable);
                break;
            case 72 :
                setTitle((String) variable);
                break;
            case 112 :
                setRightListener((View.OnClickListener) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Each setter stores the field, sets its bit under the lock, notifies property observers and
     * requests a rebind, in that order.
     */
    public void setLeftListener(View.OnClickListener LeftListener) {
        this.leftListener = LeftListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    public View.OnClickListener getLeftListener() {
        return leftListener;
    }
    public void setSkin(Skin Skin) {
        this.skin = Skin;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public Skin getSkin() {
        return skin;
    }
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public String getTitle() {
        return title;
    }
    public void setRightListener(View.OnClickListener RightListener) {
        this.rightListener = RightListener;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    public View.OnClickListener getRightListener() {
        return rightListener;
    }
    public void setRightText(String RightText) {
        this.rightText = RightText;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    public String getRightText() {
        return rightText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset share one lock, so a change made during this pass stays pending
            // for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean skinThemeColorNull = false;
        View.OnClickListener leftListener = this.leftListener;
        Skin skin = this.skin;
        String title = this.title;
        View.OnClickListener rightListener = this.rightListener;
        String rightTextGetRightText = rightText;
        boolean skinNullFlag = false;
        if ((dirtyFlags & 0x22L) != 0) {
            skinNullFlag = (skin) == (null);
            if ((dirtyFlags & 0x22L) != 0) {
                if(skinNullFlag) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        int rightTextVisibility;
        // Right text or full rebind: the text is passed through as given and only its null-ness
        // decides visibility, e.g. "Save" gives 0 (VISIBLE) while null gives 4.
        if ((dirtyFlags & 0x30L) != 0) {
            boolean rightTextRightTextNullable = (rightTextGetRightText) == (null);
            if ((dirtyFlags & 0x30L) != 0) {
                if(rightTextRightTextNullable) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }
            // 4 is View.INVISIBLE: the right text is hidden while it has no value
            rightTextVisibility = (rightTextRightTextNullable) ? 4 : 0;
        } else {
            // This default is never applied: setVisibility runs only under the same 0x30 test.
            rightTextVisibility = 0;
        }
        Integer skinThemeColor = null;
        if ((dirtyFlags & 0x40L) != 0) {
            skinThemeColor = (skin != null) ? skin.getSkinThemeColor() : null;
            skinThemeColorNull = (skinThemeColor) == (null);
        }
        int colorFromResource = 0;
        // Example: skin null forces skinThemeColorNull true and picks R.color.skinThemeColor; a
        // skin returning a colour sets 0x100 and that Integer is unboxed into the int used by
        // setTextColor.
        if ((dirtyFlags & 0x22L) != 0) {
                // fall back to the resource color when there is no skin or no skin color
                skinThemeColorNull =  (skinNullFlag) ? true : skinThemeColorNull;
                if ((dirtyFlags & 0x22L) != 0) {
                    if(skinThemeColorNull) {
                            dirtyFlags |= 0x200L;
                    } else {
                            dirtyFlags |= 0x100L;
                    }
                }
            skinThemeColor =  ((dirtyFlags & 0x100L) != 0)
                        ? skin != null ? skin.getSkinThemeColor() : null : skinThemeColor;
                if ((dirtyFlags & 0x22L) != 0) {
                    colorFromResource = skinThemeColorNull ? android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.skinThemeColor) : skinThemeColor;
                }
        }
        // The fixed listeners are attached only on a full rebind; a later setLeftListener or
        // setRightListener needs no reattachment because the listener is read at click time.
        if ((dirtyFlags & 0x20L) != 0) {
            this.leftIcon.setOnClickListener(leftIconListener);
            this.rightTextView.setOnClickListener(rightTextListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Icon and right text share the one colour; the title's colour is not set here.
            this.leftIcon.setTextColor(colorFromResource);
            this.rightTextView.setTextColor(colorFromResource);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.rightTextView, rightTextGetRightText);
            this.rightTextView.setVisibility(rightTextVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads the current listener when the click happens and passes the clicked view on; a null
        // listener makes the click a no-op.
        switch(sourceId) {
            case 1: {
                View.OnClickListener leftListener = this.leftListener;
                boolean leftListenerLeftListenerNull1 = (leftListener) != (null);
                if(leftListenerLeftListenerNull1) {
                    leftListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                View.OnClickListener rightListener = this.rightListener;
                boolean rightListenerRightListenerNull = (rightListener) != (null);
                if(rightListenerRightListenerNull) {
                    rightListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * The ViewGroup overloads inflate through DataBindingUtil so attachToRoot is honoured; the
     * others inflate detached and pass the view to bind, using the default component when none is
     * given.
     */
    public static MvvmHeaderWidthRightTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MvvmHeaderWidthRightTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.include_mvvm_header_width_right_text,
                root, attachToRoot, bindingComponent);
    }
    public static MvvmHeaderWidthRightTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MvvmHeaderWidthRightTextBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_mvvm_header_width_right_text, null, false), bindingComponent);
    }
    public static MvvmHeaderWidthRightTextBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MvvmHeaderWidthRightTextBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other tag, including null,
        // throws RuntimeException.
        if (!"layout/include_mvvm_header_width_right_text_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MvvmHeaderWidthRightTextBinding(bindingComponent, view);
    }
}
