/*
 * Holds the views of one comment list item and colors four of them from a Skin's two selectors.
 * setSkin or setVariable stores the skin, sets a dirty bit and requests a rebind. executeBindings
 * then reads both selectors from the skin and hands them to SkinBindingAdapter. Seven views are
 * held as fields found by id and receive no bound values. The static inflate and bind methods
 * build the binding from the layout, or check and wrap an already inflated view.
 */
package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.ui.binding.SkinBindingAdapter;
import com.quanonix.ticket.common.widget.CircleImageView;
import com.quanonix.ticket.common.widget.IconfontTextView;

/**
 * Colors the extra text, the reply count and the reply and like icons from a Skin. The skin is not
 * observed, so changes inside it show only after setSkin is called again.
 */
public class ListitemCommentBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to slots 5 to 11 of the array
     * mapBindings returns, while slots 1 to 4 come from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ic_member_avatar, 5);
        sViewsWithIds.put(R.id.layout_member_header, 6);
        sViewsWithIds.put(R.id.tv_nickname, 7);
        sViewsWithIds.put(R.id.rb_film_rating, 8);
        sViewsWithIds.put(R.id.tv_content, 9);
        sViewsWithIds.put(R.id.tv_create_time, 10);
        sViewsWithIds.put(R.id.ll_icon_like, 11);
    }

    // views
    public final CircleImageView ivAvatar;
    public final LinearLayout layoutMemberHeader;
    public final TextView tvExtra;
    public final TextView tvReplyCount;
    public final LinearLayout llIconLike;
    private final LinearLayout llRoot;
    public final RatingBar rbFilmRating;
    public final TextView tvContent;
    public final TextView tvCreateTime;
    public final IconfontTextView iconReply;
    public final IconfontTextView iconLike;
    public final TextView tvNickname;
    // variables
    private Skin skin;
    // bit 0: skin changed, bit 1: everything invalidated
    private long mDirtyFlags = -1L;

    public ListitemCommentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed local objects, which is why onFieldChange never has a change to report.
        super(bindingComponent, root, 0);
        // 12 slots: slot 0 is the root, slots 1 to 4 are the tagged views and slots 5 to 11 are
        // the id-mapped views listed above.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.ivAvatar = (CircleImageView) bindings[5];
        this.layoutMemberHeader = (LinearLayout) bindings[6];
        this.tvExtra = (TextView) bindings[4];
        // Only tagged views have their binding tag cleared, and id-only views such as the avatar
        // and header are left as found.
        this.tvExtra.setTag(null);
        this.tvReplyCount = (TextView) bindings[2];
        this.tvReplyCount.setTag(null);
        this.llIconLike = (LinearLayout) bindings[11];
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.rbFilmRating = (RatingBar) bindings[8];
        this.tvContent = (TextView) bindings[9];
        this.tvCreateTime = (TextView) bindings[10];
        this.iconReply = (IconfontTextView) bindings[3];
        this.iconReply.setTag(null);
        this.iconLike = (IconfontTextView) bindings[1];
        this.iconLike.setTag(null);
        this.tvNickname = (TextView) bindings[7];
        // Stores this binding as the root's tag so it can later be looked up from the view.
        setRootTag(root);
        // Schedules the first pass so the colors are applied even before setSkin is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone makes the next executeBindings reapply both selectors, even if setSkin
            // was never called, and passes null selectors while skin is null.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the all-ones start value before the constructor's
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // 172 is the only variable id accepted here, and any other id returns false so the
            // caller knows it was not applied.
            case 172 :
                setSkin((com.quanonix.ticket.app.base.Skin) variable);
                break;
            default :
                variableSet = false;
        }
            return variableSet;
    }

    public void setSkin(Skin Skin) {
        // Any Skin, including null, is stored as given, and the dirty bit below makes the next
        // pass read its selectors again.
        this.skin = Skin;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the skin variable changed, while the view update
        // waits for the requested rebind.
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public Skin getSkin() {
        return skin;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no objects, so there is never a field change to handle and no
        // rebind comes from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setSkin during this pass sets a
        // fresh bit and gets its own later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanonix.ticket.common.skin.SkinButtonSelector skinBtnSelectCommonTextSelector = null;
        com.quanonix.ticket.common.skin.SkinButtonSelector skinTvCommentSelector = null;
        com.quanonix.ticket.app.base.Skin skin = this.skin;

        // Either bit triggers reading. For example, after invalidateAll the flags are 0x2, and 0x2
        // & 0x3 = 2, so both selectors are read.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no skin both selectors stay null and are passed to the adapter as null.
                if (skin != null) {
                    // read skin.skinTvCommentSelector
                    skinTvCommentSelector = skin.getSkinTvCommentSelector();
                    // read skin.skinBtnSelectCommonTextSelectorModule
                    skinBtnSelectCommonTextSelector = skin.getSkinBtnSelectCommonTextSelectorModule();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The extra text and the reply count share one selector. Both icons share the comment
            // selector.
            SkinBindingAdapter.setTextColorSelector(this.tvExtra, skinBtnSelectCommonTextSelector);
            SkinBindingAdapter.setTextColorSelector(this.tvReplyCount, skinBtnSelectCommonTextSelector);
            SkinBindingAdapter.setTextColorSelector(this.iconReply, skinTvCommentSelector);
            SkinBindingAdapter.setTextColorSelector(this.iconLike, skinTvCommentSelector);
        }
    }

    public static ListitemCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListitemCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which attaches the view to root when attachToRoot is true
        // and returns the binding for this layout.
        return (ListitemCommentBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.listitem_comment, root, attachToRoot, bindingComponent);
    }
    public static ListitemCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListitemCommentBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, then checks the root
        // tag through bind.
        return bind(inflater.inflate(R.layout.listitem_comment, null, false), bindingComponent);
    }
    public static ListitemCommentBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListitemCommentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag the data-binding layout gives this layout, so a view from
        // another layout fails here with its actual tag in the message.
        if (!"layout/listitem_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListitemCommentBinding(bindingComponent, view);
    }
	
}
