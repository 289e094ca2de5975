/*
 * Binds one card-level rights row. On each binding pass it shows a CardLevelRightsInfoVo's title,
 * type description and name in three text views, and sets the visibility of the title block,
 * divider and bottom block. The setter records dirty bit 0x1 and requests a rebind, and a change
 * notification on the object with field id 0 sets the same bit. executeBindings then takes and
 * clears the bits and rewrites every bound view in one block. The row holds no other variable and
 * handles no clicks.
 */
package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.CardLevelRightsInfoVo;

public class ListitemMineCardLevelBinding extends android.databinding.ViewDataBinding {
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    // No view ids are registered, so mapBindings places all 7 views by their binding tags alone.
    sViewsWithIds = null;
  }
  // dirty bits: 0x1 cardLevelRightsInfoVo, 0x2 full rebind
  private long mDirtyFlags = -1L;
  // views
  private final LinearLayout rootLayout;
  private final LinearLayout titleLayout;
  private final TextView rightsTitleText;
  public final TextView rightsTypeText;
  public final TextView rightsNameText;
  private final View divider;
  private final LinearLayout bottomLayout;
  // variables
  private CardLevelRightsInfoVo cardLevelRightsInfoVo;

  public ListitemMineCardLevelBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    // One observable registration slot, used for the rights object.
    super(bindingComponent, root, 1);
    // The casts below depend on this array order, for example rightsNameText at index 3 before
    // rightsTypeText at index 4.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.rightsTypeText = (TextView) bindings[4];
    this.rightsTypeText.setTag(null);
    this.rightsNameText = (TextView) bindings[3];
    this.rightsNameText.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleLayout = (LinearLayout) bindings[1];
    this.titleLayout.setTag(null);
    this.rightsTitleText = (TextView) bindings[2];
    this.rightsTitleText.setTag(null);
    this.divider = (View) bindings[5];
    this.divider.setTag(null);
    this.bottomLayout = (LinearLayout) bindings[6];
    this.bottomLayout.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit, so the first pass binds every view even before any rights object
    // is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 alone is enough, since the only mask executeBindings tests is 0x3.
        mDirtyFlags = 0x2L;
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
    // 158 is the only id this layout accepts. Any other id returns false and changes nothing.
    if (158 == variableId) {
      setCardLevelRightsInfoVo((CardLevelRightsInfoVo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCardLevelRightsInfoVo(CardLevelRightsInfoVo cardLevelRightsInfoVo) {
    // Moves the slot-0 listener to the new object, so only the current one can mark the row dirty.
    updateRegistration(0, cardLevelRightsInfoVo);
    this.cardLevelRightsInfoVo = cardLevelRightsInfoVo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(158);
    super.requestRebind();
  }
  public CardLevelRightsInfoVo getCardLevelRightsInfoVo() {
    return cardLevelRightsInfoVo;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCardLevelRightsInfoVo((CardLevelRightsInfoVo) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCardLevelRightsInfoVo(CardLevelRightsInfoVo CardLevelRightsInfoVo, int fieldId) {
    switch (fieldId) {
      // Only field id 0 marks the row dirty. A notification for a single named property returns
      // false and leaves the views as they are.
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
    long mDirtyFlags = 0;
    // Snapshots and clears the flags under the lock, so a change arriving mid-pass sets new bits
    // and triggers another pass.
    synchronized(this) {
      mDirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    // field declarations
    com.quanonix.ticket.app.presenter.vModel.CardLevelRightsInfoVo cardLevelRightsInfoVo = null;

    boolean rightsTitleJavaLangObjectNull = false;

    boolean notLast = false;
    int titleLayoutVisibility = 0;
    java.lang.String cardLevelRightsInfoVoRightsName = null;
    java.lang.String cardLevelRightsInfoVoRightsTypeDesc = null;
    boolean cardLevelRightsInfoVoIsLast = false;
    int dividerVisibility = 0;
    int bottomLayoutVisibility = 0;
    java.lang.String cardLevelRightsInfoVoRightsTitle = null;


    cardLevelRightsInfoVo = this.cardLevelRightsInfoVo;


    // Both bits lead to the same full refresh, and nothing in this block is computed for one bit
    // only.
    if ((0x3L & mDirtyFlags) != 0) {


        // With a null object the fields keep their defaults, title null and isLast false. Tracing
        // that case, the title block is GONE, the divider GONE and the bottom block VISIBLE.
        if (cardLevelRightsInfoVo != null) {
            // read cardLevelRightsInfoVo.rightsName
            cardLevelRightsInfoVoRightsName = cardLevelRightsInfoVo.getRightsName();
            // read cardLevelRightsInfoVo.rightsTypeDesc
            cardLevelRightsInfoVoRightsTypeDesc = cardLevelRightsInfoVo.getRightsTypeDesc();
            // read cardLevelRightsInfoVo.rightsTitle
            cardLevelRightsInfoVoRightsTitle = cardLevelRightsInfoVo.rightsTitle;
            // read cardLevelRightsInfoVo.isLast
            cardLevelRightsInfoVoIsLast = cardLevelRightsInfoVo.isLast;
        }


        if ((mDirtyFlags & 0x3L) != 0) {
            if (cardLevelRightsInfoVoIsLast) {
                    mDirtyFlags |= 0x8L;
            }
            else {
                    mDirtyFlags |= 0x4L;
            }
        }
        // read rightsTitle == null
        rightsTitleJavaLangObjectNull = (cardLevelRightsInfoVoRightsTitle) == (null);
        // read cardLevelRightsInfoVo.isLast ? View.VISIBLE : View.GONE
        dividerVisibility = (cardLevelRightsInfoVoIsLast) ? View.VISIBLE : View.GONE;
        // read cardLevelRightsInfoVo.isLast?false:true
        notLast = (cardLevelRightsInfoVoIsLast)?false:true;


        if ((mDirtyFlags & 0x3L) != 0) {
            if (rightsTitleJavaLangObjectNull) {
                    mDirtyFlags |= 0x80L;
            }
            else {
                    mDirtyFlags |= 0x40L;
            }
        }


        if ((mDirtyFlags & 0x3L) != 0) {
            if (notLast) {
                    mDirtyFlags |= 0x20L;
            }
            else {
                    mDirtyFlags |= 0x10L;
            }
        }


        // read !cardLevelRightsInfoVo.isLast ? View.VISIBLE : View.GONE
        bottomLayoutVisibility = (notLast) ? View.VISIBLE : View.GONE;

        // read rightsTitle == null ? View.GONE : View.VISIBLE
        titleLayoutVisibility = (rightsTitleJavaLangObjectNull) ? View.GONE : View.VISIBLE;
    }

    // isLast true gives divider VISIBLE and bottomLayout GONE, and isLast false gives the reverse.
    // A null rightsTitle hides titleLayout, while any non-null title keeps it VISIBLE.
    if ((mDirtyFlags & 0x3L) != 0) {

        this.divider.setVisibility(dividerVisibility);

        this.bottomLayout.setVisibility(bottomLayoutVisibility);

        // The title text is set whatever the title block's visibility.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.rightsTitleText, cardLevelRightsInfoVoRightsTitle);

        this.titleLayout.setVisibility(titleLayoutVisibility);

        android.databinding.adapters.TextViewBindingAdapter.setText(this.rightsTypeText, cardLevelRightsInfoVoRightsTypeDesc);

        android.databinding.adapters.TextViewBindingAdapter.setText(this.rightsNameText, cardLevelRightsInfoVoRightsName);
    }
  }
  public static ListitemMineCardLevelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ListitemMineCardLevelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return (ListitemMineCardLevelBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.listitem_mine_card_level, root, attachToRoot, bindingComponent);
  }
  public static ListitemMineCardLevelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ListitemMineCardLevelBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and binds the new root directly.
    return bind(inflater.inflate(R.layout.listitem_mine_card_level, null, false), bindingComponent);
  }
  public static ListitemMineCardLevelBinding bind(View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ListitemMineCardLevelBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    // Only a root tagged for this layout is accepted, and any other tag throws a RuntimeException.
    if (!"layout/listitem_mine_card_level_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ListitemMineCardLevelBinding(bindingComponent, view);
  }
}
