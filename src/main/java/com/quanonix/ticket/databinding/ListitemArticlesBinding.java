/*
 * Binds an article row: the image and title come from an ArticleVo, and a tap anywhere on the row
 * passes the stored position to an ItemRemovable. The article is itself observed in listener slot
 * 0, so a change it reports sets bit 0x1 and the next executeBindings reloads both views. Callback
 * and position are read only by the click handler; their setters request a rebind, but no view
 * depends on them.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.mvvm.adapter.item.ItemRemovable;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;
import com.quanonix.ticket.app.ui.binding.SkinBindingAdapter;

public class ListitemArticlesBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout rootLayout;
    private final ImageView image;
    private final TextView titleText;
    private final View.OnClickListener clickListener;

    private ArticleVo article;
    private Integer position;
    private ItemRemovable callback;
    // 0x1 article, 0x2 callback, 0x4 position, 0x8 all
    private long dirtyFlags = -1;

    public ListitemArticlesBinding(final DataBindingComponent bindingComponent, final View root) {
        // One observable slot, used for the article itself.
        super(bindingComponent, root, 1);

        // Three tagged views: the root row at index 0, then the image and the title.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.image = (ImageView) bindings[1];
        this.image.setTag(null);

        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);

        setRootTag(root);

        // The listener id 0x1 comes back as the int argument of _internalCallbackOnClick.
        this.clickListener = new OnClickListener(this, 0x1);

        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Every view mask in executeBindings (0x9 and 0x8) contains 0x8, so this refreshes the
            // whole row.
            this.dirtyFlags = 0x8L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;

        // Only ids 107, 11 and 13 are accepted; any other returns false.
        switch (variableId) {
        case 107:
            this.setCallback((ItemRemovable) variable);
            break;
        case 11:
            this.setArticle((ArticleVo) variable);
            break;
        case 13:
            this.setPosition((Integer) variable);
            break;
        default:
            variableSet = false;
            break;
        }

        return variableSet;
    }

    public void setCallback(final ItemRemovable callback) {
        this.callback = callback;

        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }

        this.notifyPropertyChanged(107);
        super.requestRebind();
    }

    public ItemRemovable getCallback() {
        return this.callback;
    }

    public void setArticle(final ArticleVo article) {
        // Registers the article in slot 0 before storing it, so its own change notifications reach
        // onChangeArticle. With a null article, nothing is observed in that slot.
        this.updateRegistration(0, article);
        this.article = article;

        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }

        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    public ArticleVo getArticle() {
        return this.article;
    }

    public void setPosition(final Integer position) {
        // Bit 0x4 matches neither 0x9 nor 0x8, so a position change alone updates no view.
        this.position = position;

        synchronized(this) {
            this.dirtyFlags |= 0x4L;
        }

        this.notifyPropertyChanged(13);
        super.requestRebind();
    }

    public Integer getPosition() {
        return this.position;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot 0 is the only registered slot; any other slot returns false.
        switch (localFieldId) {
        case 0:
            return this.onChangeArticle((ArticleVo) object, fieldId);
        }

        return false;
    }

    private boolean onChangeArticle(final ArticleVo article, final int fieldId) {
        // Only fieldId 0 sets the article bit; other field ids are ignored.
        switch (fieldId) {
        case 0:
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }

            return true;
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        // The snapshot-and-clear under the lock means changes made during the pass set new bits
        // for the next rebind.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String articleImgUrl = null;
        ItemRemovable callback = this.callback;
        String articleArticleName = null;
        ArticleVo article = this.article;
        Integer position = this.position;

        // Example: a setCallback call alone leaves flags at 0x2. Both 0x2 & 0x9 and 0x2 & 0x8 are
        // zero, so the pass only clears the flags.
        if ((dirtyFlags & 0x9) != 0) {

            if (article != null) {
                articleImgUrl = article.getImgUrl();
                articleArticleName = article.getArticleName();
            }
        }

        if ((dirtyFlags & 0x8) != 0) {
            // Attached to the root layout, so a click anywhere on the row triggers removal.
            this.rootLayout.setOnClickListener(this.clickListener);
        }

        if ((dirtyFlags & 0x9) != 0) {
            // With no article, the URL is null and the title is cleared. default_article_img is
            // passed in both drawable arguments.
            com.quanonix.ticket.app.ui.binding.ImageBindingAdapter.setImageUrl(this.image, articleImgUrl, getDrawableFromResource(R.drawable.default_article_img), getDrawableFromResource(R.drawable.default_article_img));
            TextViewBindingAdapter.setText(this.titleText, articleArticleName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(final int position, final android.view.View view) {
        // The int argument is the listener id, not the row. The row index comes from the position
        // field, and a click with no callback does nothing.
        final ItemRemovable callback = this.callback;
        final Integer position1 = this.position;

        final boolean callbackNotNull = callback != null;
        if (callbackNotNull) {
            callback.removeItem(position1);
        }
    }

    public static ListitemArticlesBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListitemArticlesBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        // The layout is inflated and bound in one step, using the given component.
        return (ListitemArticlesBinding) DataBindingUtil.inflate(inflater, R.layout.listitem_articles, root, attachToRoot, bindingComponent);
    }

    public static ListitemArticlesBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ListitemArticlesBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.listitem_articles, null, false), bindingComponent);
    }

    public static ListitemArticlesBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListitemArticlesBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Only a root that carries this layout's binding marker tag is accepted. Any other view
        // throws a RuntimeException that reports the tag it had.
        if (!"layout/listitem_articles_0".equals(view.getTag())) {
            throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(view.getTag()).toString());
        }
        return new ListitemArticlesBinding(bindingComponent, view);
    }
}
