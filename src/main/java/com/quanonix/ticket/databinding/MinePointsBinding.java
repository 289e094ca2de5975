/*
 * Binds the points screen to a PointsViewModel, a Skin and header title and subtitle strings. The
 * values go into a ListView, two TextViews, a state LinearLayout and two included layouts: a
 * header and a fail/refresh panel. Setters and observable-change callbacks only OR bits into
 * dirtyFlags and request a rebind. executeBindings later snapshots and clears those bits and
 * re-applies only the views whose mask meets them. It re-registers the observables it reads
 * through the view model on each pass, so their later changes come back through onFieldChange, and
 * a click on the fail panel's primary button ends in viewModel.refresh().
 */
package com.quanonix.ticket.databinding;

import android.databinding.ObservableField;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.card.ExchangeStatePresenter;
import com.quanonix.ticket.app.presenter.card.PointsViewModel;
import com.quanonix.ticket.app.presenter.vModel.AccountPointsVo;

import java.util.List;

/**
 * Implements the callback listener interface so the single clickCallback created in the
 * constructor calls back into _internalCallbackOnClick with source id 1.
 */
public class MinePointsBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Describes the two layouts included under the root (index 0), which take binding slots 6 and
     * 7; filled in the static block.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null here, so mapBindings finds views only through their binding tags and include entries,
     * not by id.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit map of pending work: 0x1 accountPoints field, 0x2 its AccountPointsVo, 0x4 points field,
     * 0x8 viewModel, 0x10 statePresenter, 0x20 header, 0x40 title, 0x80 skin, 0x100 subtitle,
     * 0x200 statePresenter property 152, 0x400 full rebind. Bits from 0x800 up are set only on the
     * local copy in executeBindings to record which branch a condition took. Holds -1 until the
     * constructor's invalidateAll replaces it with 0x400.
     */
    private long dirtyFlags = -1;
    public final ListView pointsList;
    public final TextView pointsText;
    public final HeaderEnsureBackBinding headerLayout;
    private final RelativeLayout rootLayout;
    private final FailRefreshBinding failRefreshLayout;
    private final LinearLayout stateLayout;
    private final TextView themeText;
    private final TextView rulesText;
    private final View.OnClickListener clickCallback;
    private String title;
    private Skin skin;
    private String subtitle;
    private PointsViewModel viewModel;

    public MinePointsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 6 is the number of observable slots, matching local field ids 0 through 5 handled in
        // onFieldChange.
        super(bindingComponent, root, 6);
        // Returns eight slots: 0 to 5 hold views of this layout, 6 and 7 hold the bindings of the
        // two included layouts, which is why those two are cast to binding types below.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.pointsList = (ListView) bindings[5];
        // Each view taken from the array has its tag cleared once mapped; the include bindings at
        // slots 6 and 7 are not views and are left as they are.
        this.pointsList.setTag(null);
        this.pointsText = (TextView) bindings[2];
        this.pointsText.setTag(null);
        this.headerLayout = (HeaderEnsureBackBinding) bindings[6];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.failRefreshLayout = (FailRefreshBinding) bindings[7];
        this.stateLayout = (LinearLayout) bindings[1];
        this.stateLayout.setTag(null);
        this.themeText = (TextView) bindings[3];
        this.themeText.setTag(null);
        this.rulesText = (TextView) bindings[4];
        this.rulesText.setTag(null);
        // Tags the root view so this binding can later be found from it.
        setRootTag(root);
        // One listener with source id 1, created before invalidateAll so the first binding pass
        // can hand it to failRefreshLayout.
        this.clickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x400L;
        }
        headerLayout.invalidateAll();
        failRefreshLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (failRefreshLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 50:
                setTitle((java.lang.String) variable);
                break;
            case 172:
                setSkin((com.quanonix.ticket.app.base.Skin) variable);
                break;
            case 72:
                setSubtitle((java.lang.String) variable);
                break;
            case 182:
                setViewModel((com.quanonix.ticket.app.presenter.card.PointsViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Every setter keeps the same order: store the value, OR its dirty bit under the lock, notify
     * the property id, then request a rebind. Bit 0x40 is used only by mask 0x440, which forwards
     * the title to headerLayout.
     */
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * Bit 0x80 is part of mask 0x480, which recomputes the theme color for both texts and passes
     * the skin to the header.
     */
    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    public Skin getSkin() {
        return this.skin;
    }

    /**
     * Bit 0x100 is part of mask 0x500, which forwards only the subtitle to the header.
     */
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    /**
     * Unlike the string setters, this first registers the new view model in observable slot 3, so
     * property 0 changes on it reach onChangeViewModel.
     */
    public void setViewModel(PointsViewModel viewModel) {
        updateRegistration(3, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    public PointsViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFieldPoints((android.databinding.ObservableField<AccountPointsVo>) object, fieldId);
            case 1:
                return onChangePoints((com.quanonix.ticket.app.presenter.vModel.AccountPointsVo) object, fieldId);
            case 2:
                return onChangeFieldText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModel((com.quanonix.ticket.app.presenter.card.PointsViewModel) object, fieldId);
            case 4:
                return onChangeViewModelItems((com.quanonix.ticket.app.presenter.card.ExchangeStatePresenter) object, fieldId);
            case 5:
                return onChangeHeader((HeaderEnsureBackBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only property id 0, the whole object, marks the field dirty; any other property id is
     * ignored and returns false.
     */
    private boolean onChangeFieldPoints(android.databinding.ObservableField<AccountPointsVo> fieldPoints, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x2 falls only in mask 0x40b, so a change to the AccountPointsVo refreshes just the
     * rules tip text.
     */
    private boolean onChangePoints(AccountPointsVo points, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x4 falls in mask 0x40c, which re-reads the points string into pointsText.
     */
    private boolean onChangeFieldText(android.databinding.ObservableField<java.lang.String> fieldText, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    /**
     * Sets the same bit as setViewModel, so every view-model-driven view recomputes.
     */
    private boolean onChangeViewModel(PointsViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    /**
     * Property 0 means the whole presenter changed. Property 152 sets 0x200, which only
     * re-evaluates the state-layout visibility mask 0x618. It does not re-run
     * failRefreshLayout.setExchangeState, which uses mask 0x418.
     */
    private boolean onChangeViewModelItems(ExchangeStatePresenter viewModelItems, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            case 152:
                synchronized (this) {
                    dirtyFlags |= 0x200L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeHeader(HeaderEnsureBackBinding header, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = this.title;
        Skin skin = this.skin;
        String accountPointsVoAccountPointRulesTips = null;
        String subtitle = this.subtitle;
        PointsViewModel viewModel = this.viewModel;
        int stateLayoutVisibility = 0;
        boolean skinIsNull = false;
        boolean statePresenterShowFailRefresh = false;
        com.quanonix.ticket.app.presenter.vModel.AccountPointsVo fieldPointsGet = null;
        android.databinding.ObservableField<AccountPointsVo> fieldPoints = null;
        android.databinding.ObservableField<java.lang.String> fieldText = null;
        java.lang.String viewModelText = null;
        me.tatarka.bindingcollectionadapter.j viewModelItemsItemBinding = null;
        List viewModelItems = null;
        ExchangeStatePresenter viewModelStatePresenter = null;

        // Mask 0x480 means skin changed or full rebind; the null test is recorded as 0x1000 for
        // null or 0x800 for non-null.
        if ((dirtyFlags & 0x480L) != 0) {
            // read skin == null
            if (skin == null) {
                skinIsNull = true;
            } else {
                skinIsNull = false;
            }
            if ((dirtyFlags & 0x480L) != 0) {
                if (skinIsNull) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        }

        // 0x61f gathers every bit that depends on the view model, so its reads are skipped when
        // only the skin or header strings changed.
        if ((dirtyFlags & 0x61fL) != 0) {

            // Slots 0 and 1 are registered again on each pass so the listener follows a replaced
            // view model or a replaced accountPoints value; with a null view model both slots get
            // null and the tip text stays null.
            if ((dirtyFlags & 0x40bL) != 0) {

                if (viewModel != null) {
                    // read viewModel.accountPoints
                    fieldPoints = viewModel.accountPoints;
                }
                updateRegistration(0, fieldPoints);


                if (fieldPoints != null) {
                    // read viewModel.accountPoints.get()
                    fieldPointsGet = fieldPoints.get();
                }
                updateRegistration(1, fieldPointsGet);


                if (fieldPointsGet != null) {
                    // read viewModel.accountPoints.get().accountPointRulesTips
                    accountPointsVoAccountPointRulesTips = fieldPointsGet.getAccountPointRulesTips();
                }
            }
            // The item binding and items are read only when the view model itself is replaced or
            // on full rebind; changes inside accountPoints or points leave the list alone.
            if ((dirtyFlags & 0x408L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemView
                    viewModelItemsItemBinding = viewModel.itemView;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
            }
            if ((dirtyFlags & 0x40cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.points
                    fieldText = viewModel.points;
                }
                updateRegistration(2, fieldText);


                if (fieldText != null) {
                    // read viewModel.points.get()
                    viewModelText = fieldText.get();
                }
            }
            // Runs when the view model, the presenter or presenter property 152 changes. Example:
            // a presenter with showFailRefresh true gives View.GONE for stateLayout; a null view
            // model or presenter leaves the flag false and the layout VISIBLE.
            if ((dirtyFlags & 0x618L) != 0) {

                if (viewModel != null) {
                    // read viewModel.statePresenter
                    viewModelStatePresenter = viewModel.statePresenter;
                }
                updateRegistration(4, viewModelStatePresenter);

                if (viewModelStatePresenter != null) {
                    // read viewModel.statePresenter.showFailRefresh
                    statePresenterShowFailRefresh = viewModelStatePresenter.showFailRefresh;
                }

                if ((dirtyFlags & 0x618L) != 0) {
                    if (statePresenterShowFailRefresh) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }


                // read viewModel.statePresenter.showFailRefresh ? View.GONE : View.VISIBLE
                stateLayoutVisibility = ((statePresenterShowFailRefresh) ? (View.GONE) : (View.VISIBLE));
            }
        }

        // Trace for a skin whose theme color is null: 0x80 is dirty, skinIsNull is false so 0x800
        // is set, the color reads null, useDefaultThemeColor becomes true, 0x4000 is set, and both
        // texts get R.color.skinThemeColor. With a non-null color, 0x2000 is set, the color is
        // read again and unboxed.
        Integer skinThemeColor = null;
        boolean useDefaultThemeColor = false;
        if ((dirtyFlags & 0x800L) != 0) {

            if (skin != null) {
                // read skin.skinThemeColor
                skinThemeColor = skin.getSkinThemeColor();
            }


            // read skin.skinThemeColor == null
            useDefaultThemeColor = (skinThemeColor) == (null);
        }
        // A null skin forces the default color. When 0x480 is clear, useDefaultThemeColor is reset
        // to false and themeTextColor stays 0, but it is never applied because the color setters
        // below use the same mask.
        if ((dirtyFlags & 0x480L) != 0) {

            // skin == null or skin.skinThemeColor == null
            if (skinIsNull) {
                useDefaultThemeColor = true;
            }
            if ((dirtyFlags & 0x480L) != 0) {
                if (useDefaultThemeColor) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        } else {
            useDefaultThemeColor = false;
        }


        if ((dirtyFlags & 0x2000L) != 0) {

            if (skin != null) {
                // read skin.skinThemeColor
                skinThemeColor = skin.getSkinThemeColor();
            }
        }

        int themeTextColor = 0;
        // intValue is reached only when useDefaultThemeColor is false, which needs a non-null skin
        // with a non-null color, so the unboxing never meets null.
        if ((dirtyFlags & 0x480L) != 0) {

            // falls back to @color/skinThemeColor when the skin has no theme color
            themeTextColor = useDefaultThemeColor
                    ? android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.skinThemeColor)
                    : skinThemeColor.intValue();
        }

        // Runs when the view model is replaced or on full rebind. It passes the list view, the
        // item binding as wrapped by the same helper, and the items list, with the last four
        // arguments null, and hands the view model to the header.
        if ((dirtyFlags & 0x408L) != 0) {

            me.tatarka.bindingcollectionadapter.e.鍑ゅ嚢浣冲奖(this.pointsList, me.tatarka.bindingcollectionadapter.e.鍑ゅ嚢浣冲奖(viewModelItemsItemBinding), viewModelItems
                    , (me.tatarka.bindingcollectionadapter.b.a_2) null
                    , (me.tatarka.bindingcollectionadapter.j) null
                    , (me.tatarka.bindingcollectionadapter.h.a_2) null
                    , (me.tatarka.bindingcollectionadapter.h.b) null);
            this.headerLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x40cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.pointsText, viewModelText);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            this.pointsText.setTextColor(themeTextColor);
            this.headerLayout.setSkin(skin);
            this.themeText.setTextColor(themeTextColor);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            this.headerLayout.setSubtitle(subtitle);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            this.headerLayout.setTitle(title);
        }
        // The click listener never changes, so it is set only on a full rebind.
        if ((dirtyFlags & 0x400L) != 0) {

            this.failRefreshLayout.setPrimaryClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x418L) != 0) {

            this.failRefreshLayout.setExchangeState(viewModelStatePresenter);
        }
        if ((dirtyFlags & 0x618L) != 0) {

            this.stateLayout.setVisibility(stateLayoutVisibility);
        }
        // 0x40b covers replacement of the view model, of the accountPoints field or of its value.
        if ((dirtyFlags & 0x40bL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.rulesText, accountPointsVoAccountPointRulesTips);
        }
        // Included bindings are flushed at the end so their views show the values set in this pass
        // at once.
        headerLayout.executePendingBindings();
        failRefreshLayout.executePendingBindings();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // viewModel
        com.quanonix.ticket.app.presenter.card.PointsViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.refresh();
        }
    }
    /**
     * Uses the default binding component; parent and attach flag are passed on unchanged.
     */
    public static MinePointsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MinePointsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                            android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_mine_points, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching; the caller must add the root view itself.
     */
    public static MinePointsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MinePointsBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_mine_points, null, false), bindingComponent);
    }

    public static MinePointsBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MinePointsBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_mine_points carries this tag; any other view,
        // including one with a null tag, throws RuntimeException instead of having its slots
        // mis-mapped.
        if (!"layout/activity_mine_points_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MinePointsBinding(bindingComponent, view);
    }
    static {
        // Eight slots in all; the include entry for root index 0 lists the two layout names, the
        // slots 6 and 7 their bindings take, and their layout resources, in matching order.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"include_mvvm_header_ensure_back", "include_mvvm_faill_refresh"},
                new int[]{6, 7},
                new int[]{R.layout.include_mvvm_header_ensure_back,
                        R.layout.include_mvvm_faill_refresh});
        sViewsWithIds = null;
    }

}
