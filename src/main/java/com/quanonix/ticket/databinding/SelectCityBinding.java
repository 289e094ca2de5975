/*
 * Binds the city-selection screen: the constructor collects nine views, one of them the included
 * header binding, and the static inflate and bind helpers build or check the view tree before
 * creating the binding. A keyword, a click listener and a skin are held here and passed on to the
 * included header, where the keyword becomes the header title. Each setter sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * same lock and pushes only the values whose bit, or the full-refresh bit 0x8, is set.
 */
package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public class SelectCityBinding extends android.databinding.ViewDataBinding {
  /**
   * INCLUDES and VIEWS_WITH_IDS assign each view a slot in the nine-element array that mapBindings
   * fills: slot 0 is the root, slot 1 the header binding and slots 2 to 8 the views found by id.
   */
  private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new android.databinding.ViewDataBinding.IncludedLayouts(9);
  private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
  static {
    // The header layout sits inside the root (slot 0), and its binding is stored at slot 1, which
    // the constructor casts to IncludeHeaderBackBinding.
    INCLUDES.setIncludes(0, new String[] {"include_header_back"},
            new int[] {1},
            new int[] {R.layout.include_header_back});
    // These slot numbers must agree with the constructor's casts; if only one side changes, a view
    // lands in the wrong field or the cast throws ClassCastException.
    VIEWS_WITH_IDS.put(R.id.layout_search, 2);
    VIEWS_WITH_IDS.put(R.id.edit_search, 3);
    VIEWS_WITH_IDS.put(R.id.layout_hint, 4);
    VIEWS_WITH_IDS.put(R.id.searchCity_icon, 5);
    VIEWS_WITH_IDS.put(R.id.select_city_line2, 6);
    VIEWS_WITH_IDS.put(R.id.selectCityLv, 7);
    VIEWS_WITH_IDS.put(R.id.searchCityLv, 8);
  }
  // views
  public final android.widget.EditText editSearch;
  public final android.widget.RelativeLayout layoutHint;
    public final android.widget.RelativeLayout layoutSearch;
  /**
   * The header is private, so header values reach it only through this class's setters and
   * executeBindings.
   */
  private final IncludeHeaderBackBinding includeHeaderBack;
  private final android.widget.RelativeLayout root;
  public final android.widget.ImageView searchCityIcon;
    public final android.widget.ListView searchCityLv;
  public final android.view.View selectCityLine2;
    public final com.quanonix.ticket.app.ui.widget.IndexableListView selectCityLv;
  // variables
    private String keyword;
    private android.view.View.OnClickListener clickListener;
    private Skin skin;

  public SelectCityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    // The 0 passed to super means no observable fields are tracked here, which is why
    // onFieldChange always returns false.
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS);
    this.editSearch = (android.widget.EditText) bindings[3];
    this.layoutHint = (android.widget.RelativeLayout) bindings[4];
    this.layoutSearch = (android.widget.RelativeLayout) bindings[2];
    this.includeHeaderBack = (IncludeHeaderBackBinding) bindings[1];
    this.root = (android.widget.RelativeLayout) bindings[0];
    // The root's tag is cleared after lookup; bind has already checked it.
    this.root.setTag(null);
    this.searchCityIcon = (android.widget.ImageView) bindings[5];
    this.searchCityLv = (android.widget.ListView) bindings[8];
    this.selectCityLine2 = (android.view.View) bindings[6];
    this.selectCityLv = (com.quanonix.ticket.app.ui.widget.IndexableListView) bindings[7];
    setRootTag(root);
    // Marks everything dirty so the first executeBindings pushes all three values to the header,
    // even those never set, which are then null.
    invalidateAll();
  }
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8. Bits: 0x1
   * click listener, 0x2 skin, 0x4 keyword, 0x8 full refresh.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assigning instead of OR-ing loses no pending work, because 0x8 is part of every mask
            // executeBindings tests.
            mDirtyFlags = 0x8L;
    }
    includeHeaderBack.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included header counts too, so callers see true until both bindings have
    // run.
    if (includeHeaderBack.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
        // Returns false for ids this layout does not declare; each accepted id equals the one its
        // setter passes to notifyPropertyChanged.
        boolean variableSet = true;
        switch (variableId) {

            case 72 :
                setKeyword((String) variable);
                break;
            case 109 :
                setClickListener((android.view.View.OnClickListener) variable);
                break;
            case 172 :
                setSkin((Skin) variable);
                break;
            default :
                variableSet = false;
                break;
        }
    return variableSet;
  }

        /**
         * Each setter stores the value, ORs in its own bit under the lock, notifies listeners and
         * schedules a rebind; setting the same value again still marks it dirty.
         */
        public void setClickListener(android.view.View.OnClickListener clickListener) {
            this.clickListener = clickListener;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(109);
            super.requestRebind();
        }
        public android.view.View.OnClickListener getClickListener() {
            return this.clickListener;
        }
        public void setSkin(Skin skin) {
            this.skin = skin;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(72);
            super.requestRebind();
        }
        public String getKeyword() {
            return this.keyword;
        }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags under the lock means a setter that runs while bindings
    // execute sets a fresh bit for the next pass rather than being wiped out.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.clickListener;
    Skin skin = this.skin;
    String keyword = this.keyword;
        // Example: after only setSkin the flags are 0x2; 0x2&0xc and 0x2&0x9 are 0, while 0x2&0xa
        // is 0x2, so only the header's skin is updated. After invalidateAll, 0x8 hits all three
        // masks.
        if ((dirtyFlags & 0xcL) != 0) {
                includeHeaderBack.setTitle(keyword);
        }
        if ((dirtyFlags & 0x9L) != 0) {
                includeHeaderBack.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                includeHeaderBack.setSkin(skin);
        }
    // batch finished
        includeHeaderBack.executePendingBindings();
  }

  /**
   * The overloads that take a parent go through DataBindingUtil.inflate with the city-selection
   * layout and use the default component when none is given.
   */
  public static SelectCityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static SelectCityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return (SelectCityBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_select_city, root, attachToRoot, bindingComponent);
  }
  public static SelectCityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Without a parent the layout is inflated detached, with a null parent and not attached, and
   * then passed through bind, so the tag check still applies.
   */
  public static SelectCityBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.activity_select_city, null, false), bindingComponent);
  }
  public static SelectCityBinding bind(android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static SelectCityBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
    // Only a root carrying this layout's tag is accepted; any other view, including one with a
    // null tag, throws RuntimeException.
    if (!"layout/activity_select_city_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new SelectCityBinding(bindingComponent, view);
  }
}
