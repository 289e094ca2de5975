/*
 * Binds one member-card list item. It holds a MemberCardVo, a position and an ItemRemovable
 * callback, and copies the card's logo, name, discount message, creation amount, grade and color
 * into the views of listitem_member_card_create. Each setter records a dirty bit and requests a
 * rebind. executeBindings later takes and clears those bits and updates only the views that depend
 * on them. The card and its isFirst ObservableBoolean are watched through two registration slots,
 * so their change notifications set dirty bits as well. A click on the action text calls the
 * callback's removeItem with the current position.
 */
package com.quanonix.ticket.databinding;

import android.databinding.ObservableBoolean;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.quanonix.mvvm.adapter.item.ItemRemovable;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.ui.binding.SkinBindingAdapter;
import com.quanonix.ticket.common.widget.CircleImageView;

/**
 * Implements the generated click Listener interface so that clicks on the action text are routed
 * back into this binding by source id.
 */
public class ListitemMemberCardCreateBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Registers the card layout's view id so that mapBindings places that view at index 11 of the
    // bindings array. It has no binding expression and is only exposed as memberCardLayout.
    sViewsWithIds.put(R.id.lmc_member_card_layout, 11);
  }
  // dirty bits: 0x1 memberCardVo, 0x2 memberCardVo.isFirst, 0x4 position, 0x8 callback, 0x10 full rebind
  private long mDirtyFlags = -1L;
  // views
  private final LinearLayout rootLayout;
  public final LinearLayout memberCardLayout;
  private final Space spacer;
  private final View topBar;
  private final View bottomLine;
  private final LinearLayout contentLayout;
  private final CircleImageView logoImage;
  public final TextView gradeText;
  private final TextView cardNameText;
  private final TextView messageText;
  private final TextView createAmtText;
  private final TextView actionText;
  // variables
  private ItemRemovable callback;
  private Integer position;
  private MemberCardVo memberCardVo;
  // listeners
  private final android.view.View.OnClickListener clickListener;

  public ListitemMemberCardCreateBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    // The 2 reserves two observable registration slots: slot 0 for memberCardVo and slot 1 for its
    // isFirst field.
    super(bindingComponent, root, 2);
    // Collects the layout's 12 views into an array ordered by their binding tags and by
    // sViewsWithIds, and every cast below depends on that order.
    final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
    this.memberCardLayout = (LinearLayout) bindings[11];
    this.gradeText = (TextView) bindings[8];
    this.gradeText.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.spacer = (Space) bindings[1];
    this.spacer.setTag(null);
    this.topBar = (View) bindings[10];
    this.topBar.setTag(null);
    this.bottomLine = (View) bindings[2];
    this.bottomLine.setTag(null);
    this.contentLayout = (LinearLayout) bindings[3];
    this.contentLayout.setTag(null);
    this.logoImage = (CircleImageView) bindings[4];
    this.logoImage.setTag(null);
    this.cardNameText = (TextView) bindings[5];
    this.cardNameText.setTag(null);
    this.messageText = (TextView) bindings[6];
    this.messageText.setTag(null);
    this.createAmtText = (TextView) bindings[7];
    this.createAmtText.setTag(null);
    this.actionText = (TextView) bindings[9];
    this.actionText.setTag(null);
    // Tags the root with this binding so that the binding can later be found from the view.
    setRootTag(root);
    // listeners
    this.clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
    // Marks a full rebind, so the first executeBindings pass attaches the listener and fills every
    // view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs the flag. 0x10 alone passes every mask executeBindings tests
        // (0x10, 0x11 and 0x13), so no other bit is needed.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the initial -1 before invalidateAll runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Each numeric id selects one setter. An unknown id leaves the binding untouched and returns
    // false.
    if (153 == variableId) {
      setCallback((ItemRemovable) variable);
    }
    else if (97 == variableId) {
      setPosition((Integer) variable);
    }
    else if (93 == variableId) {
      setMemberCardVo((MemberCardVo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCallback(ItemRemovable callback) {
    // Sets bit 0x8, which no mask in executeBindings tests, so no view changes. The new callback
    // is read at the next click.
    this.callback = callback;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(153);
    super.requestRebind();
  }
  public ItemRemovable getCallback() {
    return callback;
  }
  public void setPosition(Integer position) {
    // Bit 0x4 is likewise not tested during binding, and the position is only read when the action
    // text is clicked.
    this.position = position;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(97);
    super.requestRebind();
  }
  public Integer getPosition() {
    return position;
  }
  public void setMemberCardVo(MemberCardVo memberCardVo) {
    // Moves the slot-0 listener from the previous card to this one before storing it, so
    // notifications from a replaced card no longer mark this binding dirty.
    updateRegistration(0, memberCardVo);
    this.memberCardVo = memberCardVo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(93);
    super.requestRebind();
  }
  public MemberCardVo getMemberCardVo() {
    return memberCardVo;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Dispatches by registration slot: 0 is the card itself and 1 is its isFirst flag. Returning
    // true signals that a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeMemberCardVo((MemberCardVo) object, fieldId);
      case 1 :
        return onChangeMemberCardVoIsFirst((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMemberCardVo(MemberCardVo memberCardVo, int fieldId) {
    switch (fieldId) {
      // Only field id 0 marks the card dirty. Notifications for any other property return false,
      // so they do not refresh the views.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeMemberCardVoIsFirst(ObservableBoolean memberCardVoIsFirst, int fieldId) {
    switch (fieldId) {
      // isFirst has its own bit, 0x2, so a toggle refreshes the spacer without re-reading the
      // other card fields.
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
    long mDirtyFlags = 0;
    // Snapshots and clears the shared flags under the lock. A change arriving while the views are
    // being updated sets fresh bits and schedules another pass instead of being lost.
    synchronized(this) {
      mDirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    // field declarations
    java.lang.String memberCardVoCardCinemaLogo = null;
    int memberCardVoRoundPadding = 0;
    java.lang.String memberCardVoOptimalDiscountMessage = null;
    java.lang.String memberCardVoCardColor = null;
    java.lang.String memberCardVoCreateAmt = null;
    java.lang.String memberCardVoCardCinemaName = null;
    boolean memberCardVoIsFirstGet = false;
    ObservableBoolean memberCardVoIsFirst = null;
    int memberCardVoShowGradeType = 0;
    int memberCardVoDiscoveryPadding = 0;
    int spacerVisibility = 0;

    // Reads the field once into a local, so the whole pass uses the same card even if
    // setMemberCardVo replaces it meanwhile.
    com.quanonix.ticket.app.presenter.vModel.MemberCardVo memberCardVo = this.memberCardVo;

    // 0x13 covers a new card, an isFirst toggle and a full rebind. For example, a toggle alone
    // gives flags 0x2, which passes this test but fails the 0x11 test below, so only the spacer is
    // refreshed.
    if ((0x13L & mDirtyFlags) != 0) {

        // Card fields are read only when the card itself changed or a full rebind is due. With a
        // null card they keep their defaults of null and 0.
        if ((0x11L & mDirtyFlags) != 0 && memberCardVo != null) {
            // read memberCardVo.cardCinemaLogo
            memberCardVoCardCinemaLogo = memberCardVo.getCardCinemaLogo();
            // read memberCardVo.optimalDiscountMessage
            memberCardVoOptimalDiscountMessage = memberCardVo.getOptimalDiscountMessage();
            // read memberCardVo.discoveryPadding
            memberCardVoDiscoveryPadding = memberCardVo.discoveryPadding;
            // read memberCardVo.cardColor
            memberCardVoCardColor = memberCardVo.getCardColor();
            // read memberCardVo.createAmt
            memberCardVoCreateAmt = memberCardVo.getCreateAmt();
            // read memberCardVo.cardCinemaName
            memberCardVoCardCinemaName = memberCardVo.getCardCinemaName();
            // read memberCardVo.roundPadding
            memberCardVoRoundPadding = memberCardVo.roundPadding;
            // read memberCardVo.getShowGradeType()
            memberCardVoShowGradeType = memberCardVo.getShowGradeType();
        }

        if (memberCardVo != null) {
            // read memberCardVo.isFirst
            memberCardVoIsFirst = memberCardVo.isFirst;
        }
        // Re-points slot 1 at the current card's isFirst, or clears it when there is none, so
        // toggles on a replaced card's observable stop reaching this binding.
        updateRegistration(1, memberCardVoIsFirst);

        if (memberCardVoIsFirst != null) {
            // read memberCardVo.isFirst.get()
            memberCardVoIsFirstGet = memberCardVoIsFirst.get();
        }

        if ((mDirtyFlags & 0x13L) != 0) {
            if (memberCardVoIsFirstGet) {
                    mDirtyFlags |= 0x40L;
            }
            else {
                    mDirtyFlags |= 0x20L;
            }
        }

        // read memberCardVo.isFirst.get() ? View.VISIBLE : View.GONE
        spacerVisibility = (memberCardVoIsFirstGet) ? View.VISIBLE : View.GONE;
    }

    // The click listener is attached only on a full rebind. Later callback or position changes
    // need no reattachment because the handler reads both fields when clicked.
    if ((mDirtyFlags & 0x10L) != 0) {

        this.actionText.setOnClickListener(clickListener);
    }


    if ((mDirtyFlags & 0x13L) != 0) {

        // With no card or no isFirst flag, memberCardVoIsFirstGet stays false and the spacer is
        // GONE.
        this.spacer.setVisibility(spacerVisibility);
    }


    if ((mDirtyFlags & 0x11L) != 0) {

        // The same card color skins three views with different suffixes and paddings: the bottom
        // line and top bar use discoveryPadding, and the content block uses roundPadding.
        SkinBindingAdapter.setSkinBackground(this.bottomLine, memberCardVoCardColor, memberCardVoDiscoveryPadding, "_1");

        SkinBindingAdapter.setSkinBackground(this.contentLayout, memberCardVoCardColor, memberCardVoRoundPadding, "_2");

        // The default_good drawable is passed for both drawable arguments of setImageUrl.
        com.quanonix.ticket.app.ui.binding.ImageBindingAdapter.setImageUrl(this.logoImage, memberCardVoCardCinemaLogo, getDrawableFromResource(R.drawable.default_good), getDrawableFromResource(R.drawable.default_good));

        SkinBindingAdapter.setSkinBackground(this.topBar, memberCardVoCardColor, memberCardVoDiscoveryPadding, "_3");

        SkinBindingAdapter.setSkinTextColor(this.actionText, memberCardVoCardColor);

        // The int goes through TextView.setText(int), which treats it as a string resource id
        // rather than as text to show.
        this.gradeText.setText(memberCardVoShowGradeType);

        android.databinding.adapters.TextViewBindingAdapter.setText(this.cardNameText, memberCardVoCardCinemaName);

        android.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, memberCardVoOptimalDiscountMessage);

        android.databinding.adapters.TextViewBindingAdapter.setText(this.createAmtText, memberCardVoCreateAmt);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Position and callback are read at click time, so the latest setter values apply without a
    // rebind.
    java.lang.Integer position = this.position;
    com.quanonix.mvvm.adapter.item.ItemRemovable callback = this.callback;
    boolean callbackJavaLangObjectNull = false;

    callbackJavaLangObjectNull = (callback)!=(null);
    // With no callback set, the click does nothing.
    if (callbackJavaLangObjectNull) {
            // remove the item at this position
            callback.removeItem(position);
    }
  }
  public static ListitemMemberCardCreateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ListitemMemberCardCreateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return (ListitemMemberCardCreateBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.listitem_member_card_create, root, attachToRoot, bindingComponent);
  }
  public static ListitemMemberCardCreateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ListitemMemberCardCreateBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and binds the new root directly.
    return bind(inflater.inflate(R.layout.listitem_member_card_create, null, false), bindingComponent);
  }
  public static ListitemMemberCardCreateBinding bind(View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ListitemMemberCardCreateBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
    // The root must carry this layout's generated tag, and a view with any other tag is rejected
    // with a RuntimeException.
    if (!"layout/listitem_member_card_create_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ListitemMemberCardCreateBinding(bindingComponent, view);
  }
}
