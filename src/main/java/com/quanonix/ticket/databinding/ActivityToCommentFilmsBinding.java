/*
 * Connects the activity_to_comment_films layout to a CommentFilmsPresenter, a list layout count
 * and a Skin. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and pushes only the affected values into the
 * ListView and the two included bindings (header and fail-refresh). The presenter and its
 * expertInfo and exchangeState objects are observed through registration slots 0 to 2, so their
 * change events set bits too. Clicks on the list, the header and the refresh view return through
 * numbered callbacks and reach the presenter only when one is set.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.mvvm.adapter.ViewBindingAdapters;
import com.quanonix.mvvm.adapter.observable.ObservableListAdapter;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.card.CommentFilmsPresenter;
import com.quanonix.ticket.app.presenter.card.ExchangeStatePresenter;
import com.quanonix.ticket.app.presenter.card.ExpertInfoViewModel;

/**
 * Implements both callback listener interfaces so the three listener objects made in the
 * constructor can route every event back here together with their source id.
 */
public class ActivityToCommentFilmsBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener, android.databinding.generated.callback.OnItemClickListener.Listener  {

    /**
     * Index table for mapBindings with five slots in total: the root (index 0) includes the header
     * layout at slot 2 and the fail-refresh layout at slot 3.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray VIEW_IDS;
    static {
        INCLUDES.setIncludes(0, new String[] {"include_header_common_mvvm2", "include_mvvm_faill_refresh"},
                new int[] {2, 3},
                new int[] {R.layout.include_header_common_mvvm2, R.layout.include_mvvm_faill_refresh});
        // Views located by id rather than by tag; R.id.empty lands in slot 4, which the
        // constructor reads into titleView.
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(R.id.empty, 4);
    }
    // views
    public final android.widget.TextView titleView;
    public final android.widget.ListView listView;
    /**
     * Child binding for the included header; during executeBindings it receives expertInfo, the
     * skin and the back listener.
     */
    private final com.quanonix.ticket.databinding.IncludeHeaderCommonMvvm2Binding headerCommon;
    private final android.widget.LinearLayout rootLayout;
    /**
     * Child binding for the included fail-refresh layout; it receives exchangeState and the
     * refresh listener.
     */
    private final com.quanonix.ticket.databinding.FailRefreshBinding failRefresh;
    // variables
    private Integer count;
    private Skin skin;
    /**
     * Also observed through registration slot 0 (see setPresenter), so a whole-object change on it
     * marks bit 0x1.
     */
    private CommentFilmsPresenter presenter;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    private final android.widget.AdapterView.OnItemClickListener onItemClickListener;
    private final android.view.View.OnClickListener backClickListener;
    private final android.view.View.OnClickListener refreshClickListener;

    /**
     * The 3 passed to super is the number of observation slots (presenter, expertInfo,
     * exchangeState). mapBindings walks the inflated tree once and fills the five-entry array by
     * the indices above. Tags on the ListView and root are cleared after mapping, and
     * invalidateAll at the end makes the first pass bind every value.
     */
    public ActivityToCommentFilmsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS);
        this.titleView = (android.widget.TextView) bindings[4];
        this.listView = (android.widget.ListView) bindings[1];
        this.listView.setTag(null);
        this.headerCommon = (com.quanonix.ticket.databinding.IncludeHeaderCommonMvvm2Binding) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.failRefresh = (com.quanonix.ticket.databinding.FailRefreshBinding) bindings[3];
        setRootTag(root);
        // listeners
        this.onItemClickListener = new android.databinding.generated.callback.OnItemClickListener(this, 3);
        this.backClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.refreshClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets only bit 0x20, which every mask in executeBindings contains, so the next pass re-reads
     * and re-applies everything. The included bindings keep their own flags, so they are
     * invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        headerCommon.invalidateAll();
        failRefresh.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding or either included binding still has unapplied changes; the own
     * flags are read under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerCommon.hasPendingBindings()) {
            return true;
        }
        if (failRefresh.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by numeric variable id to the matching setter with an unchecked cast, so a value
     * of the wrong type throws ClassCastException. Returns false for ids this layout does not
     * declare, telling the caller the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            switch (variableId) {
                case 31 :
                    setCount((Integer) variable);
                    break;
                case 172 :
                    setSkin((Skin) variable);
                    break;
                case 182 :
                    setPresenter((CommentFilmsPresenter) variable);
                    break;
                default:
                    variableSet = false;
            }
        return variableSet;
    }

    /**
     * Marks bit 0x8. The count reaches the ListView only on the next executeBindings, and a null
     * count is never applied.
     */
    public void setCount(Integer count) {
        this.count = count;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public Integer getCount() {
        return count;
    }
    /**
     * Marks bit 0x10; the skin goes only to the header binding.
     */
    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public Skin getSkin() {
        return skin;
    }
    /**
     * Re-points observation slot 0 at the new presenter before storing it, so the old presenter's
     * change events no longer mark this binding. Bit 0x1 is part of the expertInfo, exchangeState
     * and filmList masks, so all three are re-read.
     */
    public void setPresenter(CommentFilmsPresenter presenter) {
        updateRegistration(0, presenter);
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    public CommentFilmsPresenter getPresenter() {
        return presenter;
    }

    /**
     * Called when an object observed in slot 0, 1 or 2 reports a change, and routes it to that
     * slot's handler. The return value tells the base class whether a rebind is needed; unknown
     * slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((CommentFilmsPresenter) object, fieldId);
            case 1 :
                return onChangeExpert((ExpertInfoViewModel) object, fieldId);
            case 2 :
                return onChangeTeacher((ExchangeStatePresenter) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object id, marks bit 0x1; single-property notifications are
     * ignored. The presenter must notify for the whole object for filmList and its sub-objects to
     * be re-read.
     */
    private boolean onChangePresenter(CommentFilmsPresenter PresenterObj, int fieldId) {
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
    /**
     * The same rule applies to expertInfo: a whole-object change sets 0x2, which re-sends
     * expertInfo to the header.
     */
    private boolean onChangeExpert(ExpertInfoViewModel expert, int fieldId) {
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
    /**
     * A whole-object change on exchangeState sets 0x4, which re-sends it to the fail-refresh
     * binding.
     */
    private boolean onChangeTeacher(ExchangeStatePresenter teacher, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bits: 0x1 presenter, 0x2 expertInfo, 0x4 exchangeState, 0x8 count, 0x10 skin, 0x20 full
     * rebind. The flags are copied and cleared under the lock, so a setter that runs during the
     * pass sets fresh bits for the next pass instead of being lost. For example, after setSkin
     * alone the snapshot is 0x10, which matches only the 0x30 mask, so only the header skin is
     * updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer count = this.count;
        com.quanonix.ticket.app.base.Skin skin = this.skin;
        com.quanonix.ticket.app.presenter.card.CommentFilmsPresenter presenter = this.presenter;
        ObservableListAdapter<com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo> presenterFilmList = null;
        com.quanonix.ticket.app.presenter.card.ExpertInfoViewModel expertInfo = null;
        com.quanonix.ticket.app.presenter.card.ExchangeStatePresenter exchangeState = null;

        // 0x27 combines every bit that can change which expertInfo or exchangeState object should
        // be observed.
        if ((dirtyFlags & 0x27L) != 0) {

            // With a null presenter, expertInfo stays null and slot 1 stops observing the previous
            // object; the header then receives null.
            if ((dirtyFlags & 0x23L) != 0) {

                if (presenter != null) {
                    // read presenter.expertInfo
                    expertInfo = presenter.expertInfo;
                }
                updateRegistration(1, expertInfo);
            }

            if ((dirtyFlags & 0x25L) != 0) {

                if (presenter != null) {
                    // read presenter.exchangeState
                    exchangeState = presenter.exchangeState;
                }
                updateRegistration(2, exchangeState);
            }
        }
        // filmList is read but not observed. A new list object reaches the ListView only when bit
        // 0x1 or 0x20 is set, for example after a whole-object change on the presenter.
        if ((dirtyFlags & 0x21L) != 0) {

            if (presenter != null) {
                // read presenter.filmList
                presenterFilmList = presenter.filmList;
            }
        }
        // The three listener objects are final, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {

            this.listView.setOnItemClickListener(onItemClickListener);
            this.headerCommon.setPrimaryClickListener(backClickListener);
            this.failRefresh.setPrimaryClickListener(refreshClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0 && count != null) {

            // Runs when count changes or on a full rebind (0x28 = 0x20 | 0x8), once count is set.
            ViewBindingAdapters.setLayoutId(this.listView, count.intValue());
        }
        // The list is passed even when it is null, so clearing the presenter hands the ListView a
        // null list.
        if ((dirtyFlags & 0x21L) != 0) {

            ViewBindingAdapters.setListData(this.listView, presenterFilmList);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            this.headerCommon.setPresenter(expertInfo);
        }
        // 0x30 means a skin change or a full rebind.
        if ((dirtyFlags & 0x30L) != 0) {

            this.headerCommon.setSkin(skin);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.failRefresh.setExchangeState(exchangeState);
        }
        // Flushes the included bindings now, so the values set above appear in this same pass
        // rather than waiting for their own scheduled rebind.
        headerCommon.executePendingBindings();
        failRefresh.executePendingBindings();
    }

    /**
     * sourceId is not checked because there is only one item-click source. Only the position is
     * forwarded, and the click is dropped when no presenter is set.
     */
    @Override
    public final void _internalCallbackOnItemClick(int sourceId, android.widget.AdapterView parent, android.view.View view, int position, long id) {
        // listener source : presenter::OnItemClick
        com.quanonix.ticket.app.presenter.card.CommentFilmsPresenter listenerPresenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        presenterJavaLangObjectNull = (listenerPresenter) != (null);
        if (presenterJavaLangObjectNull) {
            // presenter::OnItemClick()
            listenerPresenter.onItemClick(position);
        }
    }
    /**
     * sourceId 1 is the refresh view's listener and 2 is the header's back listener, as assigned
     * in the constructor. Any other id does nothing, and without a presenter both clicks are
     * dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // listener source : presenter::OnRefreshClick
                com.quanonix.ticket.app.presenter.card.CommentFilmsPresenter listenerPresenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (listenerPresenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // presenter::OnRefreshClick()
                    listenerPresenter.onRefreshClick();
                }
                break;
            }
            case 2: {
                // listener source : presenter::OnBackClick
                com.quanonix.ticket.app.presenter.card.CommentFilmsPresenter listenerPresenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (listenerPresenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // presenter::OnBackClick()
                    listenerPresenter.onBackClick();
                }
                break;
            }
        }
    }
    /**
     * Inflates without a parent and binds using the default component.
     */
    public static ActivityToCommentFilmsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityToCommentFilmsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then lets bind check the root tag before
        // building the binding.
        return bind(inflater.inflate(R.layout.activity_to_comment_films, null, false), bindingComponent);
    }
    public static ActivityToCommentFilmsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityToCommentFilmsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityToCommentFilmsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_to_comment_films, root, attachToRoot, bindingComponent);
    }
    public static ActivityToCommentFilmsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view whose tag is not this layout's marker, for example a view inflated from
     * another layout, by throwing a RuntimeException that names the tag found.
     */
    public static ActivityToCommentFilmsBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_to_comment_films_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityToCommentFilmsBinding(bindingComponent, view);
    }
}
