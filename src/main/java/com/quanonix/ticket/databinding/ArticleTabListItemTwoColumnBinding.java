/*
 * Binds a two-column article row to an ArticleColumnsVo, which holds a left and a right
 * ArticleExVo plus a click listener. setColumns marks both sides dirty. executeBindings then reads
 * both articles, registers each one as an observed object in slots 0 and 1, and fills that side's
 * cover, type, title and time views. Because of this, a change notification from one article
 * refreshes only its own side. Click handlers on the two item containers are attached on a full
 * rebind; at click time they pass the tapped side's article to the columns' listener.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.ArticleColumnsVo;
import com.quanonix.ticket.app.presenter.vModel.ArticleExVo;
import com.quanonix.ticket.app.ui.binding.SkinBindingAdapter;

public class ArticleTabListItemTwoColumnBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final com.quanonix.ticket.app.ui.widget.StampImageView coverLeft;
    public final com.quanonix.ticket.app.ui.widget.StampImageView coverRight;
    private final android.widget.LinearLayout leftContainer;
    private final android.widget.RelativeLayout leftItem;
    private final android.widget.RelativeLayout rightItem;
    public final android.widget.TextView titleLeft;
    public final android.widget.TextView titleRight;
    private final android.widget.TextView timeLeft;
    private final android.widget.TextView timeRight;
    private final android.widget.TextView typeLeft;
    private final android.widget.TextView typeRight;
    // variables
    private com.quanonix.ticket.app.presenter.vModel.ArticleColumnsVo mColumns;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;
    // state
    private long mDirtyFlags = -1;

    public ArticleTabListItemTwoColumnBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observable slots: slot 0 for the left article and slot 1 for the right one, both
        // registered in executeBindings.
        super(bindingComponent, root, 2);
        // Eleven views: 0 is the root container, 1 to 5 the left item (container, cover, type,
        // title, time) and 6 to 10 the same views on the right.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.coverLeft = (com.quanonix.ticket.app.ui.widget.StampImageView) bindings[2];
        this.coverLeft.setTag(null);
        this.coverRight = (com.quanonix.ticket.app.ui.widget.StampImageView) bindings[7];
        this.coverRight.setTag(null);
        this.leftContainer = (android.widget.LinearLayout) bindings[0];
        this.leftContainer.setTag(null);
        this.leftItem = (android.widget.RelativeLayout) bindings[1];
        this.leftItem.setTag(null);
        this.rightItem = (android.widget.RelativeLayout) bindings[6];
        this.rightItem.setTag(null);
        this.titleLeft = (android.widget.TextView) bindings[4];
        this.titleLeft.setTag(null);
        this.titleRight = (android.widget.TextView) bindings[9];
        this.titleRight.setTag(null);
        this.timeLeft = (android.widget.TextView) bindings[5];
        this.timeLeft.setTag(null);
        this.timeRight = (android.widget.TextView) bindings[10];
        this.timeRight.setTag(null);
        this.typeLeft = (android.widget.TextView) bindings[3];
        this.typeLeft.setTag(null);
        this.typeRight = (android.widget.TextView) bindings[8];
        this.typeRight.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that reattaches the click listeners. It also falls inside
                // both side masks, 0xd and 0xe, so both columns are rewritten.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
            switch (variableId) {
                // id of the columns variable
                case 79 :
                    // Any other id returns false; a wrong object type for id 79 fails the cast.
                    setColumns((com.quanonix.ticket.app.presenter.vModel.ArticleColumnsVo) variable);
                    break;
                default:
                    variableSet = false;
                    break;
            }
            return variableSet;
    }

    public void setColumns(com.quanonix.ticket.app.presenter.vModel.ArticleColumnsVo Columns) {
        // Nothing is registered here. The two articles inside are registered during
        // executeBindings, so observation switches to a new pair only on the next bind pass.
        this.mColumns = Columns;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new columns object refreshes both sides.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vModel.ArticleColumnsVo getColumns() {
        return mColumns;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 is the left
        // article, 1 the right.
        switch (localFieldId) {
            case 0 :
                return onChangeColumnsLeft((com.quanonix.ticket.app.presenter.vModel.ArticleExVo) object, fieldId);
            case 1 :
                return onChangeColumnsRight((com.quanonix.ticket.app.presenter.vModel.ArticleExVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColumnsLeft(com.quanonix.ticket.app.presenter.vModel.ArticleExVo ColumnsLeft, int fieldId) {
        switch (fieldId) {
            // Field id 0 on the left article sets only 0x1. That bit is in 0xd but not in 0xe, so
            // only the left views are rewritten.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeColumnsRight(com.quanonix.ticket.app.presenter.vModel.ArticleExVo ColumnsRight, int fieldId) {
        switch (fieldId) {
            // Field id 0 on the right article sets only 0x2. That bit is in 0xe but not in 0xd, so
            // only the right views are rewritten.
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
            // Flags are taken and cleared under the lock, so a change that arrives during this
            // pass schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String columnsLeftTitleImg = null;
        java.lang.String columnsLeftTitle = null;
        java.lang.String columnsLeftTypeName = null;
        java.lang.String columnsRightTitleImg = null;
        boolean columnsRightPresent = false;
        java.lang.String columnsRightTimeLabel = null;
        int columnsRightPresentViewVISIBLEViewINVISIBLE = 0;
        java.lang.String columnsRightTypeName = null;
        ArticleExVo columnsRight = null;
        int columnsLeftTypeNameEmptyViewGONEViewVISIBLE = 0;
        java.lang.String columnsLeftTimeLabel = null;
        ArticleColumnsVo columns = mColumns;
        boolean columnsLeftTypeNameEmpty = false;
        boolean columnsRightTypeNameEmpty = false;
        ArticleExVo columnsLeft = null;
        int columnsRightTypeNameEmptyViewGONEViewVISIBLE = 0;
        java.lang.String columnsRightTitle = null;

        // 0xf means any of the four meaningful bits is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x8 | 0x4 | 0x1: a full rebind, a new columns object or a left change. For
            // example, a left change gives 0x1 & 0xd = 0x1, so this runs; a right change gives 0x2
            // & 0xd = 0, so it is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (columns != null) {
                        // read columns.leftArticle
                        columnsLeft = columns.leftArticle;
                    }
                    // Registration is repeated on each pass, so slot 0 follows whichever left
                    // article columns now holds. A null article leaves the slot with nothing to
                    // observe.
                    updateRegistration(0, columnsLeft);

                    if(columnsLeft != null) {
                        // read columnsLeft.titleImg
                        columnsLeftTitleImg = columnsLeft.getTitleImg();
                        // read columnsLeft.typeName
                        columnsLeftTypeName = columnsLeft.getTypeName();
                        // read columnsLeft.title
                        columnsLeftTitle = columnsLeft.getTitle();
                        // read columnsLeft.timeLabel
                        columnsLeftTimeLabel = columnsLeft.getTimeLabel();
                    }

                    // TextUtils.isEmpty treats null and an empty string alike, so a missing left
                    // article also hides the type label.
                    columnsLeftTypeNameEmpty = TextUtils.isEmpty(columnsLeftTypeName);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(columnsLeftTypeNameEmpty) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read TextUtils.isEmpty(columnsLeftTypeName) ? View.GONE : View.VISIBLE
                        columnsLeftTypeNameEmptyViewGONEViewVISIBLE = columnsLeftTypeNameEmpty ? View.GONE : View.VISIBLE
                ;
            }
            // 0xe = 0x8 | 0x4 | 0x2: a full rebind, a new columns object or a right change.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (columns != null) {
                        // read columns.rightArticle
                        columnsRight = columns.rightArticle;
                    }
                    updateRegistration(1, columnsRight);

                    // A null right article makes the whole right item INVISIBLE rather than GONE,
                    // so it still takes up its space in the layout.
                    columnsRightPresent = columnsRight != null;
                    if((dirtyFlags & 0xeL) != 0) {
                        if(columnsRightPresent) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                    if(columnsRight != null) {
                        // read columnsRight.titleImg
                        columnsRightTitleImg = columnsRight.getTitleImg();
                        // read columnsRight.timeLabel
                        columnsRightTimeLabel = columnsRight.getTimeLabel();
                        // read columnsRight.typeName
                        columnsRightTypeName = columnsRight.getTypeName();
                        // read columnsRight.title
                        columnsRightTitle = columnsRight.getTitle();
                    }

                        // read columnsRight != null ? View.VISIBLE : View.INVISIBLE
                        columnsRightPresentViewVISIBLEViewINVISIBLE = columnsRightPresent ? View.VISIBLE : View.INVISIBLE;

                    // As on the left, an empty or null typeName hides the right type label with
                    // GONE.
                    columnsRightTypeNameEmpty = TextUtils.isEmpty(columnsRightTypeName);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(columnsRightTypeNameEmpty) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read TextUtils.isEmpty(columnsRightTypeName) ? View.GONE : View.VISIBLE
                        columnsRightTypeNameEmptyViewGONEViewVISIBLE = columnsRightTypeNameEmpty ? View.GONE : View.VISIBLE
                ;
            }
        }
        // Only a full rebind attaches the listeners. setColumns does not need to, because the
        // callbacks read mColumns when clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            this.leftItem.setOnClickListener(mCallback1);
            this.rightItem.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The left item has no visibility toggle of its own. A null left article clears its
            // texts and passes a null URL, with the default article drawable for both drawable
            // arguments.
            com.quanonix.ticket.app.ui.binding.ImageBindingAdapter.setImageUrl(this.coverLeft, columnsLeftTitleImg, getDrawableFromResource(R.drawable.default_article_img), getDrawableFromResource(R.drawable.default_article_img));
            TextViewBindingAdapter.setText(this.titleLeft, columnsLeftTitle);
            TextViewBindingAdapter.setText(this.typeLeft, columnsLeftTypeName);
            this.typeLeft.setVisibility(columnsLeftTypeNameEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.timeLeft, columnsLeftTimeLabel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // INVISIBLE when there is no right article, VISIBLE otherwise. Its texts and
            // type-label visibility are still written, with null values.
            this.rightItem.setVisibility(columnsRightPresentViewVISIBLEViewINVISIBLE);
            TextViewBindingAdapter.setText(this.titleRight, columnsRightTitle);
            TextViewBindingAdapter.setText(this.timeRight, columnsRightTimeLabel);
            TextViewBindingAdapter.setText(this.typeRight, columnsRightTypeName);
            this.typeRight.setVisibility(columnsRightTypeNameEmptyViewGONEViewVISIBLE);

            com.quanonix.ticket.app.ui.binding.ImageBindingAdapter.setImageUrl(this.coverRight, columnsRightTitleImg, getDrawableFromResource(R.drawable.default_article_img), getDrawableFromResource(R.drawable.default_article_img));
        }
    }

    // sourceId 1: left item clicked, sourceId 2: right item clicked
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Fields are read at click time, so a click uses whatever columns object was last set,
        // even if no bind pass has run since.
        switch (sourceId) {
            case 1: {
                // columns
                ArticleColumnsVo columns = mColumns;
                if (columns != null) {
                    // columns.columnListener
                    ArticleColumnsVo.ArticleColumnListener columnsListener = columns.columnListener;
                    if (columnsListener != null) {
                        // The left article is read from columns when clicked and passed on even if
                        // it is null.
                        columnsListener.onArticleClick(columns.leftArticle);
                    }
                }
                break;
            }
            case 2: {
                // columns
                ArticleColumnsVo columns = mColumns;
                if (columns != null) {
                    // columns.columnListener
                    ArticleColumnsVo.ArticleColumnListener columnsListener = columns.columnListener;
                    if (columnsListener != null) {
                        // The right article is passed the same way. The right item is INVISIBLE
                        // when that article is null, which normally keeps it from being tapped.
                        columnsListener.onArticleClick(columns.rightArticle);
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    public static ArticleTabListItemTwoColumnBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ArticleTabListItemTwoColumnBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil with this row's layout id; the cast holds because the
        // layout maps to this binding class.
        return (ArticleTabListItemTwoColumnBinding) DataBindingUtil.inflate(inflater, R.layout.article_tab_list_item_two_column, root,
                attachToRoot, bindingComponent);
    }

    public static ArticleTabListItemTwoColumnBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ArticleTabListItemTwoColumnBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return bind(inflater.inflate(R.layout.article_tab_list_item_two_column, null, false), bindingComponent);
    }

    public static ArticleTabListItemTwoColumnBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ArticleTabListItemTwoColumnBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout root carries this tag. Any other view, including one with a null tag, throws
        // before a binding is built.
        if (!"layout/article_tab_list_item_two_column_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ArticleTabListItemTwoColumnBinding(bindingComponent, view);
    }
}
