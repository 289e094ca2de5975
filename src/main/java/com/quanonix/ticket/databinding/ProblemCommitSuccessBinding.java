/*
 * Binds the problem-commit-success screen to a back click listener, a header title string and a
 * Skin. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings then clears the bits and updates the back button's background selector, plus the
 * included back-header's skin, title and click listener, depending on which bits were set. The
 * back button gets a fixed wrapper listener that, through _internalCallbackOnClick, calls whatever
 * backListener holds at click time. The header, by contrast, is handed backListener itself on each
 * rebind that follows setBackListener.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.common.skin.SkinButtonSelector;
import com.quanonix.ticket.app.ui.binding.SkinBindingAdapter;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class ProblemCommitSuccessBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * While this is null, a back-button click does nothing.
     */
    private View.OnClickListener backListener;
    public final Button backButton;
    private final View.OnClickListener clickListener1;
    public final TextView commitSuccessTip;
    public final TextView feedbackTip;
    public final IncludeHeaderBackBinding includeHeader;
    public final IconfontTextView finishIcon;
    public final RelativeLayout rootLayout;
    private Skin skin;
    private String headerTitle;
    private long mDirtyFlags = -1;

    static {
        // Six entries: index 0 is the root, 1 the back button, 2 the included header, and 3–5
        // views found through sViewsWithIds.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"include_header_back"}, new int[]{2}, new int[]{R.layout.include_header_back});
        // Views 3–5 are located by resource id rather than by binding tag, which is why the
        // constructor does not clear their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_iconf_finish, 3);
        sViewsWithIds.put(R.id.tv_commit_success_tip, 4);
        sViewsWithIds.put(R.id.tv_feedback_tip, 5);
    }

    public ProblemCommitSuccessBinding(DataBindingComponent bindingComponent, View view) {
        // The single observable slot matches localFieldId 0 in onFieldChange.
        super(bindingComponent, view, 1);
        Object[] bindings = mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (Button) bindings[1];
        this.backButton.setTag(null);
        this.includeHeader = (IncludeHeaderBackBinding) bindings[2];
        this.commitSuccessTip = (TextView) bindings[4];
        this.feedbackTip = (TextView) bindings[5];
        this.finishIcon = (IconfontTextView) bindings[3];
        setRootTag(view);
        // Id 1 is the only source, and _internalCallbackOnClick ignores sourceId.
        this.clickListener1 = new OnClickListener(this, 1);
        // This replaces the all-ones starting value with 16, the full-rebind bit.
        invalidateAll();
    }

    public static ProblemCommitSuccessBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ProblemCommitSuccessBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root tag other than this layout's, including null, throws.
        if ("layout/activity_problem_commit_success_0".equals(view.getTag())) {
            return new ProblemCommitSuccessBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ProblemCommitSuccessBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static ProblemCommitSuccessBinding inflate(LayoutInflater layoutInflater, DataBindingComponent bindingComponent) {
        // The root is inflated without a parent and checked by bind.
        return bind(layoutInflater.inflate(R.layout.activity_problem_commit_success, null, false), bindingComponent);
    }

    public static ProblemCommitSuccessBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ProblemCommitSuccessBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, DataBindingComponent bindingComponent) {
        return (ProblemCommitSuccessBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_problem_commit_success, viewGroup, attachToParent, bindingComponent);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.includeHeader.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is inside every mask executeBindings tests (20, 24 and 18), so everything is
            // rebound.
            this.mDirtyFlags = 16;
        }
        this.includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludeHeader((IncludeHeaderBackBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Bit 1 appears in no mask in executeBindings. A header change alone therefore leads only to
     * the header's own executePendingBindings at the end of the pass.
     */
    private boolean onChangeIncludeHeader(IncludeHeaderBackBinding includeHeaderBackBinding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Bits are copied and cleared under the lock, so setter calls made during binding survive
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Dirty bits: 1 header, 2 back listener, 4 skin, 8 header title, 16 full rebind
        View.OnClickListener onClickListener = this.backListener;
        Skin skin = this.skin;
        String title = this.headerTitle;
        SkinButtonSelector skinButtonSelector = null;
        // Mask 20 means a skin change or a full rebind. A null skin gives a null selector to the
        // adapter and a null skin to the header.
        if ((20 & dirtyFlags) != 0 && skin != null) {
            skinButtonSelector = skin.getSkinBtNextSelectorModule();
        }
        if ((20 & dirtyFlags) != 0) {
            SkinBindingAdapter.setBackgroundSelector((View) this.backButton, skinButtonSelector);
            this.includeHeader.setSkin(skin);
        }
        // The wrapper is installed once, because it reads backListener at each click, so later
        // setBackListener calls need no re-wiring here.
        if ((16 & dirtyFlags) != 0) {
            this.backButton.setOnClickListener(this.clickListener1);
        }
        // Example: setHeaderTitle sets bit 8, and 24&8 is nonzero, so the title is pushed. 20&8
        // and 18&8 are both 0, so the skin and listener are left alone.
        if ((24 & dirtyFlags) != 0) {
            this.includeHeader.setTitle(title);
        }
        // The header receives the raw listener, including null, so it only changes when bit 2 or
        // 16 is set.
        if ((18 & dirtyFlags) != 0) {
            this.includeHeader.setClickListener(onClickListener);
        }
        this.includeHeader.executePendingBindings();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        boolean z = true;
        // sourceId is not checked, because 1 is the only listener id created.
        View.OnClickListener onClickListener = this.backListener;
        if (onClickListener == null) {
            z = false;
        }
        if (z) {
            onClickListener.onClick(view);
        }
    }

    public View.OnClickListener getBackListener() {
        return this.backListener;
    }

    public void setBackListener(View.OnClickListener onClickListener) {
        this.backListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // 109 is the id that setVariable routes to this setter.
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An unknown id returns false. A value of the wrong type throws ClassCastException at the
        // cast.
        boolean z = true;
        switch (variableId) {
            case 72:
                setHeaderTitle((String) variable);
                break;
            case 109:
                setBackListener((View.OnClickListener) variable);
                break;
            case 172:
                setSkin((Skin) variable);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    public Skin getSkin() {
        return this.skin;
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    public String getHeaderTitle() {
        return this.headerTitle;
    }

    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
}
