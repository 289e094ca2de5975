/*
 * Binds a header layout of a left button, a title and a right button to five variables: left text,
 * skin, title, right text and an ActivityHooks view model. Each setter stores its value, sets one
 * dirty bit, notifies observers and requests a rebind. executeBindings later takes and clears
 * those bits under the object lock and updates only the views whose inputs changed. Bit 0x20 means
 * a full rebind and is part of every mask tested, so invalidateAll, called by the constructor,
 * refreshes every view and attaches the click listeners; clicks come back through
 * _internalCallbackOnClick.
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

import com.quanonix.mvvm.ActivityHooks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public class MvvmHeaderTwoTextBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Pending-change bits shared by the setters and executeBindings, guarded by
     * synchronized(this): 0x1 left text, 0x2 skin, 0x4 title, 0x8 right text, 0x10 view model,
     * 0x20 everything; the higher bits are set only on the local copy inside executeBindings.
     */
    private long dirtyFlags = -1L;
    private ActivityHooks viewModel;
    private Skin skin;
    private String title;
    private String rightText;
    private String leftText;

    private final RelativeLayout rootLayout;
    private final TextView leftButton;
    private final TextView titleView;
    private final TextView rightButton;

    /**
     * Both listeners call back into this object with a source id, 1 for the left button and 2 for
     * the right, which _internalCallbackOnClick switches on.
     */
    private final View.OnClickListener rightButtonListener;
    private final View.OnClickListener leftButtonListener;

    public MvvmHeaderTwoTextBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills 4 slots from the inflated tree: 0 root layout, 1 left button, 2 title,
        // 3 right button; the tags used for that mapping are then cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftButton = (TextView) bindings[1];
        this.leftButton.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.rightButton = (TextView) bindings[3];
        this.rightButton.setTag(null);
        setRootTag(root);
        this.rightButtonListener = new OnClickListener(this, 2);
        this.leftButtonListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns instead of ORing: 0x20 is included in every mask executeBindings tests,
                // so this one bit makes every block run.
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
            case 84 :
                setLeftText((String) variable);
                break;
            case 172 :
                setSkin((Skin) variable);
                break;
            case 72 :
                setTitle((String) variable);
                break;
            case 156 :
                setRightText((String) variable);
                break;
            case 182 :
                setViewModel((ActivityHooks) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Each setter keeps the same order: store the field, set its bit under the lock, notify
     * property observers, then request a rebind; the views change only when executeBindings runs.
     */
    public void setLeftText(String LeftText) {
        this.leftText = LeftText;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    public String getLeftText() {
        return leftText;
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
    public void setRightText(String RightText) {
        this.rightText = RightText;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    public String getRightText() {
        return rightText;
    }
    public void setViewModel(ActivityHooks ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    public ActivityHooks getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a setter running during this pass sets
            // a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String localizeString1 = null;
        boolean leftTextNullable = false;
        Integer skinThemeColor = null;
        String leftTextGetLeftText = leftText;
        boolean skinNullSkin = false;
        Skin skinGetSkin = skin;
        int colorFromResource = 0;
        String titleGetTitle = title;
        String localizeString = null;
        String rightTextGetRightText = rightText;
        boolean skinSkinThemeColorNull = false;

        boolean rightTextNullable = false;

        ActivityHooks viewModel = this.viewModel;

        // Left text or full rebind: a null left text falls back to the close string resource, e.g.
        // null shows that resource's text while "Back" shows "Back"; bits 0x1000 and 0x2000 only
        // record which branch was taken.
        if ((dirtyFlags & 0x21L) != 0) {
            leftTextNullable = (leftTextGetLeftText) != (null);
            if ((dirtyFlags & 0x21L) != 0) {
                if(leftTextNullable) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
            }
                localizeString1 = (leftTextNullable ? leftTextGetLeftText : getRoot().getResources().getString(R.string.close) );
        }
        // A skin change records 0x80 for no skin or 0x40 for a skin present; 0x40 is what lets the
        // next block read the skin's theme colour.
        if ((dirtyFlags & 0x22L) != 0) {
            skinNullSkin = (skinGetSkin) == (null);
            if ((dirtyFlags & 0x22L) != 0) {
                if(skinNullSkin) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Same fallback for the right text, using the ensure string resource when rightText is
        // null.
        if ((dirtyFlags & 0x28L) != 0) {
            rightTextNullable = (rightTextGetRightText) != (null);
            if ((dirtyFlags & 0x28L) != 0) {
                if(rightTextNullable) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }
                localizeString = (rightTextNullable ? rightTextGetRightText : getRoot().getResources().getString(R.string.ensure) );
        }
        if ((dirtyFlags & 0x40L) != 0) {
            skinThemeColor = (skinGetSkin != null) ? skinGetSkin.getSkinThemeColor() : null;
            skinSkinThemeColorNull = (skinThemeColor) == (null);
        }

        // Example: skin null sets skinNullSkin, which forces skinSkinThemeColorNull true and picks
        // R.color.skinThemeColor; a skin returning a colour sets 0x400 and that Integer is unboxed
        // into the int passed to setTextColor.
        if ((dirtyFlags & 0x22L) != 0) {
                // fall back to the resource color when there is no skin or no skin color
                skinSkinThemeColorNull =  (skinNullSkin) ? true : skinSkinThemeColorNull;
                if ((dirtyFlags & 0x22L) != 0) {
                    if(skinSkinThemeColorNull) {
                            dirtyFlags |= 0x800L;
                    } else {
                            dirtyFlags |= 0x400L;
                    }
                }
            skinThemeColor =  ((dirtyFlags & 0x400L) != 0)
                        ? skinGetSkin != null ? skinGetSkin.getSkinThemeColor() : null : skinThemeColor;
                if ((dirtyFlags & 0x22L) != 0) {
                    colorFromResource = skinSkinThemeColorNull ? android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.skinThemeColor) : skinThemeColor;
                }
        }
        // Listeners are attached only on a full rebind, as they are final and do not depend on any
        // variable.
        if ((dirtyFlags & 0x20L) != 0) {
            this.leftButton.setOnClickListener(leftButtonListener);
            this.rightButton.setOnClickListener(rightButtonListener);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.leftButton, localizeString1);
        }
        // Both buttons get the one colour; the title's text colour is not set here.
        if ((dirtyFlags & 0x22L) != 0) {
            this.leftButton.setTextColor(colorFromResource);
            this.rightButton.setTextColor(colorFromResource);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleGetTitle);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.rightButton, localizeString);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source ids match those given in the constructor; a click while no view model is set does
        // nothing, and the left button calls finishActivity.
        switch(sourceId) {
            case 2: {
                ActivityHooks viewModel = this.viewModel;
                boolean viewModelViewModelNull = (viewModel) != (null);
                if(viewModelViewModelNull) {
                    viewModel.onResume();
                }
                break;
            }
            case 1: {
                ActivityHooks viewModel = this.viewModel;
                boolean viewModelViewModelNull1 = (viewModel) != (null);
                if(viewModelViewModelNull1) {
                    viewModel.finishActivity();
                }
                break;
            }
        }
    }
    /**
     * The ViewGroup overloads inflate through DataBindingUtil so attachToRoot is honoured; the
     * others inflate detached and pass the view to bind. Overloads without a component use
     * DataBindingUtil's default one.
     */
    public static MvvmHeaderTwoTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MvvmHeaderTwoTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.include_mvvm_header_two_text,
                root, attachToRoot, bindingComponent);
    }
    public static MvvmHeaderTwoTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MvvmHeaderTwoTextBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_mvvm_header_two_text, null, false), bindingComponent);
    }
    public static MvvmHeaderTwoTextBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MvvmHeaderTwoTextBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; a view from another layout, or one
        // with a null tag, throws RuntimeException.
        if (!"layout/include_mvvm_header_two_text_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MvvmHeaderTwoTextBinding(bindingComponent, view);
    }
}
