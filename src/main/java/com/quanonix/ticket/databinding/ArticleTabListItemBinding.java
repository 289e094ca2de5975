/*
 * Binds one article row to an ArticleExVo: cover image, type label, title, time label, and a view
 * that is hidden for the last article. Setting the article, or a change notification from it, sets
 * a dirty bit and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock and pushes the article's values onto the views. The static inflate and bind methods
 * build an instance either from the layout resource or from an already inflated view whose tag
 * matches.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.ArticleExVo;
import com.quanonix.ticket.app.ui.binding.SkinBindingAdapter;

public class ArticleTabListItemBinding extends ViewDataBinding {

    /**
     * With no included layouts and no id-only views, mapBindings fills in only the tagged views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout contentLayout;
    public final android.widget.TextView coupleMonthSaleMark;
    private final android.widget.ImageView coverImage;
    private final android.widget.TextView orderBtn;
    private final android.view.View mboundView5;
    private final android.widget.TextView titleView;
    // variables
    private com.quanonix.ticket.app.presenter.vModel.ArticleExVo mArticle;
    // state
    private long mDirtyFlags = -1;

    public ArticleTabListItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots, matching local id 0, which setArticle registers
        // the article under.
        super(bindingComponent, root, 1);
        // Six bound views: index 0 is the root layout, 1 the cover, 2 the type label, 3 the time
        // label, 4 the title and 5 the view whose visibility follows article.last.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        // mapBindings found the views through their tags, so each tag is cleared once the view is
        // held in a field.
        this.contentLayout.setTag(null);
        this.coupleMonthSaleMark = (android.widget.TextView) bindings[2];
        this.coupleMonthSaleMark.setTag(null);
        this.coverImage = (android.widget.ImageView) bindings[1];
        this.coverImage.setTag(null);
        this.orderBtn = (android.widget.TextView) bindings[3];
        this.orderBtn.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.titleView = (android.widget.TextView) bindings[4];
        this.titleView.setTag(null);
        // Marks the root so DataBindingUtil can later find this binding from the view.
        setRootTag(root);
        // Schedules a first bind even before setArticle is called; with no article the texts get
        // null and mboundView5 is VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 alone already falls inside the 0x3 mask
                // checked in executeBindings, so every view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, that is, between a change and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch (variableId) {
                // id of the article variable
                case 79 :
                    // Any other id returns false, so the caller knows this layout has no such
                    // variable. A wrong object type for id 79 fails the cast with
                    // ClassCastException.
                    setArticle((com.quanonix.ticket.app.presenter.vModel.ArticleExVo) variable);
                    break;
                default:
                    variableSet = false;
                    break;
            }
            return variableSet;
    }

    public void setArticle(com.quanonix.ticket.app.presenter.vModel.ArticleExVo Article) {
        // Points slot 0 at the new article and drops observation of the previous one, so
        // onFieldChange only hears from the current article.
        updateRegistration(0, Article);
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under the same id that setVariable accepts.
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vModel.ArticleExVo getArticle() {
        return mArticle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot, filled in setArticle; any other slot reports no change.
                return onChangeArticle((com.quanonix.ticket.app.presenter.vModel.ArticleExVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeArticle(com.quanonix.ticket.app.presenter.vModel.ArticleExVo Article, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the article dirty. Any other field id returns false and
            // triggers no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            // Flags are taken and cleared under the lock, so a change that arrives while views are
            // being updated sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String articleTimeLabel = null;
        java.lang.String articleTitle = null;
        java.lang.String articleTypeName = null;
        boolean articleLast = false;
        java.lang.String articleTitleImg = null;
        int articleLastViewGONEViewVISIBLE = 0;
        ArticleExVo article = mArticle;

        // 0x3 covers both the article bit and the full-rebind bit. For example, after
        // invalidateAll dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null article every string stays null and articleLast stays false, so the
                // texts are cleared and mboundView5 stays VISIBLE.
                if (article != null) {
                    // read article.timeLabel
                    articleTimeLabel = article.getTimeLabel();
                    // read article.typeName
                    articleTypeName = article.getTypeName();
                    // read article.title
                    articleTitle = article.getTitle();
                    // read article.last
                    articleLast = article.isLast();
                    // read article.titleImg
                    articleTitleImg = article.getTitleImg();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(articleLast) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
            // read article.last ? View.GONE : View.VISIBLE
            articleLastViewGONEViewVISIBLE = articleLast ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Loads the cover from the titleImg URL, passing the default article drawable for both
            // drawable arguments.
            com.quanonix.ticket.app.ui.binding.ImageBindingAdapter.setImageUrl(this.coverImage, articleTitleImg, getDrawableFromResource(R.drawable.default_article_img), getDrawableFromResource(R.drawable.default_article_img));
            TextViewBindingAdapter.setText(this.orderBtn, articleTimeLabel);
            TextViewBindingAdapter.setText(this.titleView, articleTitle);
            this.mboundView5.setVisibility(articleLastViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.coupleMonthSaleMark, articleTypeName);
        }
    }

    public static ArticleTabListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the row is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ArticleTabListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ArticleTabListItemBinding) DataBindingUtil.inflate(inflater, R.layout.article_tab_list_item, root, attachToRoot, bindingComponent);
    }

    public static ArticleTabListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ArticleTabListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return bind(inflater.inflate(R.layout.article_tab_list_item, null, false), bindingComponent);
    }

    public static ArticleTabListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ArticleTabListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout root carries this tag. Any other view, including one with a null tag, throws
        // before a binding is built.
        if (!"layout/article_tab_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ArticleTabListItemBinding(bindingComponent, view);
    }
}
