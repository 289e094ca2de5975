/*
 * Binds the common selection screen, made of a grid, a title text view, a tips container and an
 * included header binding. keyword, tips and skin go to the header as title, subtitle and skin,
 * and count sets the grid's column count. The presenter provides the grid's list adapter, the
 * header's view model and an observable title shown in titleView. Setters and observable callbacks
 * set bits in mDirtyFlags. executeBindings takes and clears those bits under a lock and applies
 * only the updates whose masks they hit.
 */
package com.quanonix.ticket.databinding;

import android.databinding.ObservableField;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.card.IndustryInterestPresenter;

public class SelectCommonMvvmBinding extends android.databinding.ViewDataBinding {
  /**
   * Five slots: 0 root, 1 titleView, 2 gridView, 3 the header binding included in the root, 4 the
   * tips container found by id.
   */
  private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new android.databinding.ViewDataBinding.IncludedLayouts(5);
  private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
  static {
    INCLUDES.setIncludes(0, new String[] {"include_mvvm_header_ensure_back"},
            new int[] {3},
            new int[] {R.layout.include_mvvm_header_ensure_back});
    VIEWS_WITH_IDS.put(R.id.layout_select_top_tips, 4);
  }
  // views
  public final android.widget.RelativeLayout rootLayout;
    public final android.widget.GridView gridView;
  public final android.widget.LinearLayout layoutSelectTopTips;
    public final HeaderEnsureBackBinding includeHeader;
    public final android.widget.TextView titleView;
  // variables
    private Integer count;
    private Skin skin;
    private String tips;
    private IndustryInterestPresenter presenter;
    private String keyword;

  public SelectCommonMvvmBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    // Three observed slots: 0 goes to onChangeIncludeHeader, 1 holds presenter.title (registered
    // in executeBindings) and 2 holds the presenter (registered in setPresenter).
    super(bindingComponent, root, 3);
    final Object[] bindings = mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Tags are cleared on the root, grid and title view, the views this class writes to, once
    // lookup is done.
    this.rootLayout.setTag(null);
    this.gridView = (android.widget.GridView) bindings[2];
    this.gridView.setTag(null);
    this.layoutSelectTopTips = (android.widget.LinearLayout) bindings[4];
    this.includeHeader = (HeaderEnsureBackBinding) bindings[3];
    this.titleView = (android.widget.TextView) bindings[1];
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  /**
   * Bits: 0x1 header, 0x2 presenter title field, 0x4 presenter, 0x8 count, 0x10 skin, 0x20
   * keyword, 0x40 tips, 0x80 full refresh.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assigning is enough because 0x80 is in every mask executeBindings tests, so every
            // update runs on the next pass.
            mDirtyFlags = 0x80L;
    }
    includeHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includeHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
        // Ids match those the setters pass to notifyPropertyChanged: 51 goes with keyword and 72
        // with tips; unknown ids return false.
        boolean variableSet = true;
        switch (variableId) {

            case 31 :
                setCount((Integer) variable);
                break;
            case 172 :
                setSkin((Skin) variable);
                break;
            case 51 :
                setKeyword((String) variable);
                break;
            case 72 :
                setTips((String) variable);
                break;
            case 182 :
                setPresenter((IndustryInterestPresenter) variable);
                break;
            default :
                variableSet = false;
                break;
        }
    return variableSet;
  }

        public void setCount(Integer count) {
            this.count = count;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(31);
            super.requestRebind();
        }
        public Integer getCount() {
            return this.count;
        }
        public void setSkin(Skin skin) {
            this.skin = skin;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(172);
            super.requestRebind();
        }
        public Skin getSkin() {
            return this.skin;
        }
        public void setKeyword(String keyword) {
            this.keyword = keyword;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(51);
            super.requestRebind();
        }
        public String getKeyword() {
            return this.keyword;
        }
        public void setTips(String tips) {
            this.tips = tips;
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(72);
            super.requestRebind();
        }
        public String getTips() {
            return this.tips;
        }
        public void setPresenter(IndustryInterestPresenter presenter) {
            // Observes the new presenter in slot 2, replacing the registration for any earlier
            // one, before storing it; its changes arrive through onChangePresenter and set the
            // same bit 0x4 as this setter.
            updateRegistration(2, presenter);
            this.presenter = presenter;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(182);
            super.requestRebind();
        }
        public IndustryInterestPresenter getPresenter() {
            return this.presenter;
        }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes a change by its observed slot to the handler that sets that slot's dirty bit; any
    // other slot reports no change.
    switch (localFieldId) {
        case 0 :
            return onChangeIncludeHeader((HeaderEnsureBackBinding) object, fieldId);
        case 1 :
            return onChangeField((ObservableField<String>) object, fieldId);
        case 2 :
            return onChangePresenter((IndustryInterestPresenter) object, fieldId);
        }
        return false;
  }
  private boolean onChangeIncludeHeader(HeaderEnsureBackBinding IncludeHeader, int fieldId) {
    switch (fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id returns false and schedules
        // nothing.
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
     * A change in the title field sets only 0x2, so the next pass reads the text again without
     * resetting the grid adapter or the header's view model.
     */
    private boolean onChangeField(ObservableField<String> field, int fieldId) {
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

    private boolean onChangePresenter(IndustryInterestPresenter Presenter, int fieldId) {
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The locals start null, so a skipped or null-presenter path passes null on to the adapters.
    com.quanonix.mvvm.adapter.observable.ObservableListAdapter<com.quanonix.ticket.app.presenter.vModel.Item> presenterListAdapter = null;
    Integer count = this.count;
    Skin skin = this.skin;
    String keyword = this.keyword;
    java.lang.String presenterTitleJavaLangObjectNullSafe = null;
    String tips = this.tips;
    IndustryInterestPresenter presenter = this.presenter;
        // Example: a title-field change gives flags 0x2; 0x2&0x86 is non-zero, so the title is
        // read again, but 0x2&0x84 is 0, so the list adapter is neither read nor set.
        if ((dirtyFlags & 0x86L) != 0) {
                // The adapter is read only when the presenter itself changed or on a full refresh,
                // because only then can it be a different object.
                if ((dirtyFlags & 0x84L) != 0) {
                        if(presenter != null) {
                            // read presenter.listAdapter
                            presenterListAdapter = presenter.listAdapter;
                        }
                }


                    ObservableField<String> presenterTitle = null;
                if(presenter != null) {
                    // read presenter.title
                    presenterTitle = presenter.title;
                }
                // Registering on every pass keeps slot 1 on whatever title field is current,
                // following a replaced presenter or title field; its callbacks reach
                // onChangeField.
                updateRegistration(1, presenterTitle);


                // With no presenter or no title field, the text stays null and null is what
                // titleView receives.
                if (presenterTitle != null) {
                    // read presenter.title.get()
                    presenterTitleJavaLangObjectNullSafe = presenterTitle.get();
                }
        }
        // A null count skips the call even when dirty, so the grid keeps its earlier column count.
        if ((dirtyFlags & 0x88L) != 0 && count != null) {
            com.quanonix.mvvm.adapter.ViewBindingAdapters.setNumColumns(this.gridView, count.intValue());
        }
        if ((dirtyFlags & 0x84L) != 0) {
            com.quanonix.mvvm.adapter.ViewBindingAdapters.setListData(this.gridView, presenterListAdapter);
            // The presenter goes to the header as its view model even when null.
            this.includeHeader.setViewModel(presenter);
        }
        // keyword, tips and skin each update the header only when their own bit or the
        // full-refresh bit is set.
        if ((dirtyFlags & 0xa0L) != 0) {
                includeHeader.setTitle(keyword);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
                includeHeader.setSubtitle(tips);
        }
        if ((dirtyFlags & 0x90L) != 0) {
                includeHeader.setSkin(skin);
        }
        if ((dirtyFlags & 0x86L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, presenterTitleJavaLangObjectNullSafe);
        }
    // batch finished
        includeHeader.executePendingBindings();
  }

  /**
   * The overloads that take a parent go through DataBindingUtil.inflate with this screen's layout
   * and use the default component when none is given.
   */
  public static SelectCommonMvvmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static SelectCommonMvvmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return (SelectCommonMvvmBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_select_common_mvvm, root, attachToRoot, bindingComponent);
  }
  public static SelectCommonMvvmBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Without a parent the layout is inflated detached and passed through bind, so the tag check
   * below still applies.
   */
  public static SelectCommonMvvmBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.activity_select_common_mvvm, null, false), bindingComponent);
  }
  public static SelectCommonMvvmBinding bind(android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static SelectCommonMvvmBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
    // Only a root carrying this layout's tag is accepted; any other view, including one with a
    // null tag, throws RuntimeException.
    if (!"layout/activity_select_common_mvvm_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new SelectCommonMvvmBinding(bindingComponent, view);
  }
}
