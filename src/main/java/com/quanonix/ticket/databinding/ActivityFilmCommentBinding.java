/*
 * Binds the film-comment screen layout to six variables: three listeners, a skin, a title text and
 * a hint. Setters store a value, set one bit in mDirtyFlags and request a rebind. executeBindings
 * clears the bits under the lock and passes changed values into the included header binding. The
 * delete icon gets one fixed callback, mCallback1, during a full rebind; it reads mDeleteListener
 * only when clicked. Static inflate and bind factories check the root tag and run the constructor.
 * The constructor maps 10 view slots and schedules the first full bind.
 */
package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.common.widget.IconfontTextView;

/**
 * An Data Binding Class.
 */
public class ActivityFilmCommentBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Slot 0 (the root) holds one include, include_mvvm_header_width_right_text, bound into slot
     * 2. The 10 is the total slot count used by mapBindings.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives ids to the rating and comment views and the delete bar, in slots 3 to 9. The delete
     * icon in slot 1 and the root in slot 0 are found through their binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"include_mvvm_header_width_right_text"}, new int[] {2}, new int[] {R.layout.include_mvvm_header_width_right_text});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_rating_info, 3);
        sViewsWithIds.put(R.id.tv_rating, 4);
        sViewsWithIds.put(R.id.tv_evaluate, 5);
        sViewsWithIds.put(R.id.rb_film_comment_rating, 6);
        sViewsWithIds.put(R.id.layout_comment, 7);
        sViewsWithIds.put(R.id.tv_film_comment, 8);
        sViewsWithIds.put(R.id.afc_ll_delete_bar, 9);
    }
    // views
    public final LinearLayout deleteBar;
    public final LinearLayout layoutComment;
    public final LinearLayout layoutRatingInfo;
    /**
     * Gets its title, left and right listeners, right text and skin only through executeBindings.
     */
    private final MvvmHeaderWidthRightTextBinding includedHeader;
    private final RelativeLayout root;
    public final RatingBar ratingBar;
    public final TextView tvEvaluate;
    public final EditText filmComment;
    public final IconfontTextView deleteIcon;
    public final TextView tvRating;
    // variables
    private View.OnClickListener mClickListener;
    private Skin mSkin;
    private String mText;
    private View.OnClickListener mActionListener;
    private String mHint;
    private View.OnClickListener mDeleteListener;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ActivityFilmCommentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Every cast below depends on the slot numbers declared in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.deleteBar = (LinearLayout) bindings[9];
        this.layoutComment = (LinearLayout) bindings[7];
        this.layoutRatingInfo = (LinearLayout) bindings[3];
        this.includedHeader = (MvvmHeaderWidthRightTextBinding) bindings[2];
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.ratingBar = (RatingBar) bindings[6];
        this.tvEvaluate = (TextView) bindings[5];
        this.filmComment = (EditText) bindings[8];
        this.deleteIcon = (IconfontTextView) bindings[1];
        // Clears the tag that mapping relied on, as is also done for the root.
        this.deleteIcon.setTag(null);
        this.tvRating = (TextView) bindings[4];
        setRootTag(root);
        // Created before invalidateAll, so the first bind can attach it to the delete icon.
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x40 is the full-rebind bit, replacing the -1 initial value; each mask in
                // executeBindings contains it.
                mDirtyFlags = 0x40L;
        }
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // Unknown ids return false; known ids cast the value, so a value of the wrong type throws
        // ClassCastException.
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
            case 112 :
                setActionListener((View.OnClickListener) variable);
                break;
            case 156 :
                setHint((String) variable);
                break;
            case 115 :
                setDeleteListener((View.OnClickListener) variable);
                break;
            default:
                变量有效 = false;
        }
        return 变量有效;
    }

    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bits per variable: 0x1 click, 0x2 skin, 0x4 text, 0x8 action, 0x10 hint, 0x20
            // delete; 0x40 is the full bit.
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
    public void setActionListener(View.OnClickListener ActionListener) {
        this.mActionListener = ActionListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    public View.OnClickListener getActionListener() {
        return mActionListener;
    }
    public void setHint(String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    public String getHint() {
        return mHint;
    }
    public void setDeleteListener(View.OnClickListener DeleteListener) {
        this.mDeleteListener = DeleteListener;
        synchronized(this) {
            // No mask in executeBindings tests 0x20 on its own. The bit still marks the binding as
            // pending, and the click callback reads the new listener directly.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    public View.OnClickListener getDeleteListener() {
        return mDeleteListener;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps setter calls made during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        Skin skin = mSkin;
        String text = mText;
        View.OnClickListener actionListener = mActionListener;
        String hint = mHint;
        View.OnClickListener deleteListener = mDeleteListener;
        // Each mask is one variable's bit plus 0x40. For example, after only setHint, dirtyFlags
        // is 0x10, which matches only 0x50, so only the header's right text changes.
        if ((dirtyFlags & 0x44L) != 0) {
            this.includedHeader.setTitle(text);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // The click listener drives the header's left action, and the action listener drives
            // its right action.
            this.includedHeader.setLeftListener(clickListener);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.includedHeader.setRightListener(actionListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.includedHeader.setRightText(hint);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.includedHeader.setSkin(skin);
        }
        // Runs only on a full rebind, which in practice means after the constructor or an explicit
        // invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {
            this.deleteIcon.setOnClickListener(mCallback1);
        }
        // Pushes the header's queued values to its views within this same pass.
        includedHeader.executePendingBindings();
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        android.view.View.OnClickListener deleteListener = mDeleteListener;
        // deleteListener != null
        boolean deleteListenerJavaLangObjectNull = false;
        deleteListenerJavaLangObjectNull = (deleteListener) != (null);
        // With no delete listener set, a tap on the delete icon does nothing.
        if (deleteListenerJavaLangObjectNull) {
            deleteListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public static ActivityFilmCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFilmCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityFilmCommentBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_film_comment, root, attachToRoot, bindingComponent);
    }
    public static ActivityFilmCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFilmCommentBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the view is not attached; bind then checks its tag.
        return bind(inflater.inflate(R.layout.activity_film_comment, null, false), bindingComponent);
    }
    public static ActivityFilmCommentBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFilmCommentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not exactly this string, including a view with a null
        // tag.
        if (!"layout/activity_film_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFilmCommentBinding(bindingComponent, view);
    }
}
