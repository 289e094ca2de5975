/*
 * Binds the comment-reply screen: a reply EditText, a send button, a comment list view and an
 * included back-header layout, driven by a skin, a title and a ReplyPresenter. Reply text flows
 * both ways: executeBindings copies the presenter's observable replyText field into the EditText,
 * and ReplyInverseBindingListener writes user edits back into that field. Tapping send calls
 * presenter.sendReply through the click callback. The send button's text color comes from the
 * skin's theme color, or from a color resource when there is none. Skin, title and presenter are
 * also handed to the header binding.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.card.ReplyPresenter;
import com.quanonix.ticket.app.ui.widget.CommentListView;

public class CommentReplyBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES =
            new android.databinding.ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray VIEW_IDS;
    static {
        // Slot numbers: 0 root, 1 reply input, 2 send button, 3 header binding (included from the
        // root), 4 comment list (found by id).
        INCLUDES.setIncludes(0,
                new String[]{"include_mvvm_header_back"},
                new int[]{3},
                new int[]{R.layout.include_mvvm_header_back});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.acr_comment_list, 4);
    }
    // views
    public final EditText replyInput;
    public final TextView sendButton;
    public final CommentListView commentListView;
    private final HeaderBackBinding headerBinding;
    private final LinearLayout rootLayout;
    // variables
    private Skin mSkin;
    private String mTitle;
    /**
     * Package-private so that ReplyInverseBindingListener can read the current presenter when the
     * text changes.
     */
    ReplyPresenter mPresenter;
    /**
     * Bits: 0x1 replyText field changed, 0x2 presenter, 0x4 skin, 0x8 title, 0x10 full refresh.
     * Bits 0x20 to 0x100 are only set on the local copy inside executeBindings, to record which
     * skin branch was taken.
     */
    private long mDirtyFlags = -1L;
    /**
     * The single click callback, created with id 1, which routes taps to _internalCallbackOnClick.
     */
    private final View.OnClickListener sendClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener replyInputandroidTextAttrChanged = new ReplyInverseBindingListener(this);

    public CommentReplyBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 for the presenter's replyText field and 1 for the presenter
        // itself.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS);
        this.replyInput = (EditText) bindings[1];
        this.replyInput.setTag(null);
        this.sendButton = (TextView) bindings[2];
        this.sendButton.setTag(null);
        this.commentListView = (CommentListView) bindings[4];
        this.headerBinding = (HeaderBackBinding) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        sendClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The 0x10 bit set here is what makes the first pass attach the text watcher and the send
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x10, which every mask in executeBindings includes,
                // so the next pass refreshes everything.
                mDirtyFlags = 0x10L;
        }
        headerBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (172 == variableId) {
            setSkin((Skin) variable);
        }
        else if (72 == variableId) {
            setTitle((String) variable);
        }
        else if (182 == variableId) {
            setPresenter((ReplyPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public Skin getSkin() {
        return mSkin;
    }
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public String getTitle() {
        return mTitle;
    }
    public void setPresenter(ReplyPresenter Presenter) {
        // Watches the new presenter in slot 1, so its change notifications reach
        // onChangePresenter.
        updateRegistration(1, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    public ReplyPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenterText((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePresenter((ReplyPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterText(ObservableField<java.lang.String> PresenterText, int fieldId) {
        // Only a change reported with field id 0 sets the bit. Other field ids return false and
        // leave the flags alone.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePresenter(ReplyPresenter Presenter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int android_graphics_ColorInt_skinThemeColor = 0;
        java.lang.Integer skinSkinThemeColor = null;
        java.lang.String replyTextGet = null;
        java.lang.Integer skinThemeColor = null;
        final com.quanonix.ticket.app.base.Skin skin = mSkin;
        final java.lang.String title = mTitle;
        final com.quanonix.ticket.app.presenter.card.ReplyPresenter presenter = mPresenter;
        // skin == null
        boolean skinJavaLangObjectNull = false;
        // skin == null || skinThemeColor == null
        boolean skinThemeColorJavaLangObjectNull_1 = false;

        ObservableField<java.lang.String> presenterReplyText = null;

        // When the skin or a full refresh is dirty, records on the local flags whether the skin is
        // null (0x40) or not (0x20).
        if ((dirtyFlags & 0x14L) != 0) {
                // skin == null
                skinJavaLangObjectNull = (skin) == (null);
            if ((dirtyFlags & 0x14L) != 0) {
                if (skinJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // 0x13 covers a text change, a new presenter or a full refresh. Slot 0 is re-pointed at
        // the current presenter's field, which is null when there is no presenter, so a swapped
        // presenter's field is the one watched from then on.
        if ((dirtyFlags & 0x13L) != 0) {
                // presenter.replyText
                if (presenter != null) {
                    presenterReplyText = presenter.replyText;
                }
                updateRegistration(0, presenterReplyText);
                if (presenterReplyText != null) {
                    replyTextGet = presenterReplyText.get();
                }
        }
        // Reads the theme color only when the skin is non-null.
        if ((dirtyFlags & 0x20L) != 0) {
                // skin != null ? skin.getSkinThemeColor() : null
                skinThemeColor = ((skin != null) ? skin.getSkinThemeColor() : null);
                // skinThemeColor == null
                skinThemeColorJavaLangObjectNull_1 = (skinThemeColor) == (null);
        }
        // The flag ends up true when either the skin or its theme color is null. It selects 0x100
        // (use the fallback resource) or 0x80 (use the skin's color).
        if ((dirtyFlags & 0x14L) != 0) {
                if (skinJavaLangObjectNull) {
                    skinThemeColorJavaLangObjectNull_1 = true;
                }
                if ((dirtyFlags & 0x14L) != 0) {
                    if (skinThemeColorJavaLangObjectNull_1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
        }
        else {
                // When the skin is not dirty, no color is computed or applied, so the flag is
                // simply reset.
                skinThemeColorJavaLangObjectNull_1 = false;
        }
        // Example: a skin whose theme color is non-null sets 0x20 and then 0x80, so the color is
        // read from the skin. A null skin sets 0x40, the flag is forced true, 0x100 is set, and
        // the resource color is used instead.
        skinSkinThemeColor = ((dirtyFlags & 0x80L) != 0 && skin != null) ? skin.getSkinThemeColor() : skinThemeColor;
        if ((dirtyFlags & 0x14L) != 0) {
                // fall back to the default theme color when no skin color is set
                if (skinThemeColorJavaLangObjectNull_1) {
                    android_graphics_ColorInt_skinThemeColor = android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.skinThemeColor);
                }
                else {
                    android_graphics_ColorInt_skinThemeColor = skinSkinThemeColor.intValue();
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Writes the presenter's text into the field, or null when there is no presenter or
            // field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.replyInput, replyTextGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The watcher and click listener are attached only on a full refresh. They read
            // mPresenter when an event fires, so replacing the presenter needs no reattachment.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.replyInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, replyInputandroidTextAttrChanged);
            this.sendButton.setOnClickListener(sendClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.sendButton.setTextColor(android_graphics_ColorInt_skinThemeColor);
            // The color and the header's skin are both refreshed only when the skin or a full
            // refresh is dirty.
            this.headerBinding.setSkin(skin);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.headerBinding.setTitle(title);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.headerBinding.setViewModel(presenter);
        }
        // Flushes the header so its new values reach its views in this same pass.
        headerBinding.executePendingBindings();
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // presenter
        com.quanonix.ticket.app.presenter.card.ReplyPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.sendReply();
        }
    }
    /**
     * The overloads that take a parent use DataBindingUtil.inflate. The parentless ones inflate
     * the layout directly and then call bind.
     */
    public static CommentReplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CommentReplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CommentReplyBinding)DataBindingUtil.inflate(inflater, R.layout.activity_comment_reply, root, attachToRoot, bindingComponent);
    }
    public static CommentReplyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CommentReplyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_comment_reply, null, false), bindingComponent);
    }
    public static CommentReplyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CommentReplyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view without this layout's tag, including an untagged one, is rejected with a
        // RuntimeException.
        if (!"layout/activity_comment_reply_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommentReplyBinding(bindingComponent, view);
    }
}
