/*
 * Binds the cinema-selection screen's root layout, its list and map views and two included layouts
 * to a CinemaListContract.CinemaListView presenter and a Skin. Setters record what changed as bits
 * in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits, re-reads
 * only the presenter properties whose bits are set, and pushes them into the views and the
 * included bindings. The presenter, its title bar and its items adapter are observed through slots
 * 0, 1 and 2, so their property changes come back through onFieldChange into the same bits. Clicks
 * and item clicks return through numbered callbacks that forward to the presenter's inner
 * CinemaListPresenter.
 */
package com.quanonix.ticket.databinding;

import android.view.View;

import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.card.ExchangeStatePresenter;
import com.quanonix.ticket.app.presenter.content.CinemaListContract;
import com.quanonix.ticket.app.presenter.content.TitleBarContract;

public class ActivitySelectCinemaMvvmBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener, android.databinding.generated.callback.OnItemClickListener.Listener {

    /**
     * Five bound slots in total; slot 0, the root, includes two layouts that land at binding
     * indices 3 and 4, which the constructor casts to the two child binding types.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_header_common_mvvm2", "include_mvvm_faill_refresh"},
            new int[] {3, 4},
            new int[] {com.quanonix.ticket.R.layout.include_header_common_mvvm2, com.quanonix.ticket.R.layout.include_mvvm_faill_refresh});
        // No view is looked up by resource id here; all five slots are filled through tags and the
        // include table.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.ListView cinemaListView;
    public final com.amap.api.maps2d.MapView mapView;
    /**
     * Not observed, because onFieldChange has no slot for it, so only a new setSkin call marks it
     * dirty (bit 0x8).
     */
    private Skin skin;
    /**
     * Child bindings at indices 3 and 4; invalidateAll resets them along with this binding, and
     * executeBindings flushes their pending work at its end.
     */
    private final IncludeHeaderCommonMvvm2Binding headerBinding;
    private final android.widget.LinearLayout rootLayout;
    private final FailRefreshBinding failRefreshBinding;
    // variables
    private CinemaListContract.CinemaListView presenter;
    // listeners
    private final android.view.View.OnClickListener refreshListener;
    /**
     * Each listener wrapper carries a source id (4 refresh, 3 item click, 2 retry, 1 back) that
     * the two callback methods switch on.
     */
    private final android.widget.AdapterView.OnItemClickListener itemClickListener;
    private final android.view.View.OnClickListener retryListener;
    private final android.view.View.OnClickListener backListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 3 passed to super is the number of observable slots used by updateRegistration
     * (presenter, title bar, items adapter). mapBindings returns views by index: 0 root, 1 map, 2
     * list, 3 and 4 the included bindings.
     */
    public ActivitySelectCinemaMvvmBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cinemaListView = (android.widget.ListView) bindings[2];
        // The tag is cleared once the view has been captured, leaving it free for other use.
        this.cinemaListView.setTag(null);
        this.mapView = (com.amap.api.maps2d.MapView) bindings[1];
        this.mapView.setTag(null);
        this.headerBinding = (IncludeHeaderCommonMvvm2Binding) bindings[3];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.failRefreshBinding = (FailRefreshBinding) bindings[4];
        // Stores this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        // listeners
        refreshListener = new android.databinding.generated.callback.OnClickListener(this, 4);
        itemClickListener = new android.databinding.generated.callback.OnItemClickListener(this, 3);
        retryListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        backListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flag value with a full-rebind request.
        invalidateAll();
    }

    /**
     * Sets the flags to 0x80 alone, which every mask in executeBindings includes, so the next pass
     * re-reads every presenter property and attaches the listeners. The included bindings are
     * invalidated too, so they redraw in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        headerBinding.invalidateAll();
        failRefreshBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either include still has flags that have not been
     * executed.
     */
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
        if (failRefreshBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ids 172 and 182 route to setSkin and setPresenter. Any other id returns false, so the caller
     * knows this layout has no such variable. A value of the wrong type throws ClassCastException
     * at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 172 :
                setSkin((Skin) variable);
                break;
            case 182 :
                setPresenter((CinemaListContract.CinemaListView) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public Skin getSkin() {
        return skin;
    }
    /**
     * Registers the new presenter in observable slot 0, replacing the old one, so its later
     * property changes arrive in onFieldChange. Bit 0x1 then forces every presenter-derived branch
     * in executeBindings.
     */
    public void setPresenter(CinemaListContract.CinemaListView presenter) {
        updateRegistration(0, presenter);
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    public CinemaListContract.CinemaListView getPresenter() {
        return presenter;
    }

    /**
     * Dispatches by observable slot: 0 is the presenter, 1 the title bar, 2 the items adapter. An
     * unknown slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((CinemaListContract.CinemaListView) object, fieldId);
            case 1 :
                return onChangeHeaderViewModel((TitleBarContract.TitleBarView) object, fieldId);
            case 2 :
                return onChangeRefreshViewModel((ExchangeStatePresenter) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a presenter field id to the bit of the properties it affects. Id 0 (whole object
     * changed) sets 0x1, which refreshes everything; ids 73, 92, 89 and 28 set the narrower bits
     * 0x2, 0x10, 0x20 and 0x40. Returning true makes the base class request a rebind, while
     * unlisted ids are ignored.
     */
    private boolean onChangePresenter(CinemaListContract.CinemaListView Presenter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 73: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 92: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 89: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 28: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A whole-object change of the observed title bar sets 0x2, the same bit presenter id 73 sets,
     * so the title bar is re-read and handed to the header again.
     */
    private boolean onChangeHeaderViewModel(TitleBarContract.TitleBarView HeaderViewModel, int fieldId) {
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
     * A whole-object change of the observed items adapter sets 0x4, so it is re-read and passed to
     * the fail-refresh include.
     */
    private boolean onChangeRefreshViewModel(ExchangeStatePresenter RefreshViewModel, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // Bits: 0x1 presenter, 0x2 title bar, 0x4 items adapter, 0x8 skin, 0x10 count, 0x20
        // firstIndex, 0x40 itemBinding and cinemas, 0x80 full invalidation. Flags are copied and
        // cleared under the lock, so a change that arrives during binding sets fresh bits for the
        // next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals keep their defaults (0 or null) when presenter is null or their branch is
        // skipped. Only the matching branch below uses each one.
        int count = 0;
        int firstIndex = 0;
        Skin skin = this.skin;
        com.quanonix.ticket.app.presenter.content.CinemaListContract.CinemaListView presenter = this.presenter;
        com.quanonix.ticket.app.presenter.content.TitleBarContract.TitleBarView headerViewModel = null;
        me.tatarka.bindingcollectionadapter.j itemBinding = null;
        com.quanonix.ticket.app.presenter.card.ExchangeStatePresenter refreshViewModel = null;
        java.util.List<com.quanonix.ticket.app.presenter.vModel.CinemaVo> cinemas = null;

        // 0xf7 is every bit except skin's 0x8, so a skin-only change reads nothing from the
        // presenter.
        if ((dirtyFlags & 0xf7L) != 0) {


            // Example: a count change sets 0x10; 0x10 & 0x91 is non-zero, so only count is read,
            // and below only the map visibility is updated.
            if (((dirtyFlags & 0x91L) != 0)) {

                    if (presenter != null) {
                        // read presenter.count
                        count = presenter.getCount();
                    }
            }
            if (((dirtyFlags & 0x83L) != 0)) {

                    if (presenter != null) {
                        // read presenter.titleBar
                        headerViewModel = presenter.getTitleBar();
                    }
                    // Runs even when the presenter is null, so slot 1 drops the previous title bar
                    // instead of keeping it observed.
                    updateRegistration(1, headerViewModel);
            }
            if (((dirtyFlags & 0xa1L) != 0)) {

                    if (presenter != null) {
                        // read presenter.firstIndex
                        firstIndex = presenter.getFirstIndex();
                    }
            }
            if (((dirtyFlags & 0xc1L) != 0)) {

                    if (presenter != null) {
                        // read presenter.itemBinding
                        itemBinding = presenter.getItemBinding();
                        // read presenter.cinemas
                        cinemas = presenter.getCinemas();
                    }
            }
            if (((dirtyFlags & 0x85L) != 0)) {

                    if (presenter != null) {
                        // read presenter.itemsAdapter
                        refreshViewModel = presenter.getItemsAdapter();
                    }
                    // As with slot 1, a null adapter here clears what slot 2 was observing.
                    updateRegistration(2, refreshViewModel);
            }
        }
        // Only a full invalidation reattaches the listeners, since the wrapper objects never
        // change after construction.
        if (((dirtyFlags & 0x80L) != 0)) {

            this.cinemaListView.setOnItemClickListener(itemClickListener);
            this.headerBinding.setSecondaryClickListener(backListener);
            this.headerBinding.setPrimaryClickListener(retryListener);
            this.failRefreshBinding.setPrimaryClickListener(refreshListener);
        }
        // Uses the same 0xc1 mask as the reads above. The list is rebuilt through static calls on
        // class e with the current itemBinding and cinemas, and the last four arguments are passed
        // as null.
        if ((dirtyFlags & 0xc1L) != 0) {

            me.tatarka.bindingcollectionadapter.e.鍑ゅ嚢浣冲奖(this.cinemaListView, me.tatarka.bindingcollectionadapter.e.鍑ゅ嚢浣冲奖(itemBinding), cinemas, (me.tatarka.bindingcollectionadapter.b.a_2) null, (me.tatarka.bindingcollectionadapter.j) null, (me.tatarka.bindingcollectionadapter.h.a_2) null, (me.tatarka.bindingcollectionadapter.h.b) null);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // The presenter's count is passed as the visibility value; with no presenter it stays
            // 0, which is View.VISIBLE.
            this.mapView.setVisibility(count);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            this.headerBinding.setPresenter(headerViewModel);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // firstIndex is likewise passed as the visibility value and is 0 when there is no
            // presenter.
            this.cinemaListView.setVisibility(firstIndex);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // Skin goes only to the header, on its own bit 0x8 or on full invalidation.
            this.headerBinding.setSkin(skin);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            this.failRefreshBinding.setExchangeState(refreshViewModel);
        }
        // Flushes the includes now, so the values just set on them are applied in this same pass.
        headerBinding.executePendingBindings();
        failRefreshBinding.executePendingBindings();
    }
    /**
     * Source ids come from the listener wrappers: 2 (header primary) calls loadMore, 1 (header
     * secondary) calls loadData, and 4 (fail-refresh primary) calls refresh. The presenter is read
     * at click time, and a null presenter or null inner presenter makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.quanonix.ticket.app.presenter.content.CinemaListContract.CinemaListView presenter = this.presenter;
                // presenter.presenter
                com.quanonix.ticket.app.presenter.content.CinemaListContract.CinemaListPresenter presenterPresenter = null;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenterPresenter = presenter.getPresenter();

                }

                if (presenterPresenter != null) {
                    presenterPresenter.loadMore();
                }
                break;
            }
            case 1: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.quanonix.ticket.app.presenter.content.CinemaListContract.CinemaListView presenter = this.presenter;
                // presenter.presenter
                com.quanonix.ticket.app.presenter.content.CinemaListContract.CinemaListPresenter presenterPresenter = null;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenterPresenter = presenter.getPresenter();

                }

                if (presenterPresenter != null) {
                    presenterPresenter.loadData();
                }
                break;
            }
            case 4: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.quanonix.ticket.app.presenter.content.CinemaListContract.CinemaListView presenter = this.presenter;
                // presenter.presenter
                com.quanonix.ticket.app.presenter.content.CinemaListContract.CinemaListPresenter presenterPresenter = null;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenterPresenter = presenter.getPresenter();

                }

                if (presenterPresenter != null) {
                    presenterPresenter.refresh();
                }
                break;
            }
        }
    }
    /**
     * Only source id 3 reaches this method. The cinema list is read only after the inner presenter
     * is found non-null, so a non-null list guarantees that selectCinema has a target. The clicked
     * position (callbackArg_2) picks the item through getFromList.
     */
    @Override
    public final void _internalCallbackOnItemClick(int sourceId, android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // presenter.cinemas
        java.util.List<com.quanonix.ticket.app.presenter.vModel.CinemaVo> presenterCinemas = null;
        // presenter.cinemas != null
        boolean presenterCinemasJavaUtilListNull = false;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.quanonix.ticket.app.presenter.content.CinemaListContract.CinemaListView presenter = this.presenter;
        // presenter.presenter
        com.quanonix.ticket.app.presenter.content.CinemaListContract.CinemaListPresenter presenterPresenter = null;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenterPresenter = presenter.getPresenter();
            if (presenterPresenter != null) {
                // read presenter.cinemas
                presenterCinemas = presenter.getCinemas();
            }
        }



        presenterCinemasJavaUtilListNull = (presenterCinemas) != (null);

        if (presenterCinemasJavaUtilListNull) {

            presenterPresenter.selectCinema(getFromList(presenterCinemas, callbackArg_2));
        }
    }
    /**
     * Overloads that take a root let DataBindingUtil inflate and attach as asked; those without
     * one inflate the layout unattached and pass it to bind.
     */
    public static ActivitySelectCinemaMvvmBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectCinemaMvvmBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySelectCinemaMvvmBinding)android.databinding.DataBindingUtil.<ActivitySelectCinemaMvvmBinding>inflate(inflater, com.quanonix.ticket.R.layout.activity_select_cinema_mvvm, root, attachToRoot, bindingComponent);
    }
    public static ActivitySelectCinemaMvvmBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectCinemaMvvmBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_select_cinema_mvvm, null, false), bindingComponent);
    }
    public static ActivitySelectCinemaMvvmBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectCinemaMvvmBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must match this layout's marker. Otherwise the view belongs to another
        // layout, and a RuntimeException names the tag it found.
        if (!"layout/activity_select_cinema_mvvm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySelectCinemaMvvmBinding(bindingComponent, view);
    }
}
