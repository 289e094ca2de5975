/*
 * Binds a header layout (container, two icon-font buttons, title text, divider) to a skin, two
 * click listeners and an observable TitleBarView presenter. The presenter is registered as
 * observed field 0. When it reports a property change, onPresenterChanged sets the dirty bit for
 * that property, and executeBindings rereads from the presenter only the values whose bit or the
 * presenter bit is set. Button text colour follows the skin's theme colour, falling back to the
 * skinThemeColor colour resource. Clicks pass through two wrapper listeners to whichever user
 * listener is stored at click time.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.content.TitleBarContract;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class IncludeHeaderCommonMvvm2Binding
  extends ViewDataBinding
  implements android.databinding.generated.callback.OnClickListener.Listener
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * With no id map, every view, the divider included, is found by its binding tag, so the
   * constructor clears all five tags.
   */
  private static final SparseIntArray sViewsWithIds = null;
  public final LinearLayout container;
  public final View divider;
  public final IconfontTextView primaryButton;
  private View.OnClickListener primaryClickListener;
  private final View.OnClickListener primaryButtonListener;
  /**
   * Bits: 1 presenter replaced, 2 skin, 4 secondary listener, 8 primary listener, 16 to 512
   * individual presenter properties (see onPresenterChanged), 1024 everything. Bits from 0x800 up
   * are only set on the local copy in executeBindings.
   */
  private long dirtyFlags = -1L;
  private TitleBarContract.TitleBarView presenter;
  private Skin skin;
  public final IconfontTextView secondaryButton;
  private View.OnClickListener secondaryClickListener;
  private final View.OnClickListener secondaryButtonListener;
  public final TextView titleText;
  
  public IncludeHeaderCommonMvvm2Binding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // One observed local field, the presenter, which setPresenter registers at index 0.
    super(paramDataBindingComponent, paramView, 1);
    Object[] arrayOfObject = mapBindings(paramDataBindingComponent, paramView, 5, sIncludes, sViewsWithIds);
    this.primaryButton = ((IconfontTextView)arrayOfObject[1]);
    this.primaryButton.setTag(null);
    this.secondaryButton = ((IconfontTextView)arrayOfObject[3]);
    this.secondaryButton.setTag(null);
    this.divider = ((View)arrayOfObject[4]);
    this.divider.setTag(null);
    this.container = ((LinearLayout)arrayOfObject[0]);
    this.container.setTag(null);
    this.titleText = ((TextView)arrayOfObject[2]);
    this.titleText.setTag(null);
    setRootTag(paramView);
    // The ids 2 and 1 are the cases that _internalCallbackOnClick switches on; the order of
    // creation does not matter.
    this.secondaryButtonListener = new android.databinding.generated.callback.OnClickListener(this, 2);
    this.primaryButtonListener = new android.databinding.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }
  
  public static IncludeHeaderCommonMvvm2Binding bind(View paramView)
  {
    return bind(paramView, DataBindingUtil.getDefaultComponent());
  }
  
  public static IncludeHeaderCommonMvvm2Binding bind(View paramView, DataBindingComponent paramDataBindingComponent)
  {
    if (!"layout/include_header_common_mvvm2_0".equals(paramView.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + paramView.getTag());
    }
    return new IncludeHeaderCommonMvvm2Binding(paramDataBindingComponent, paramView);
  }
  
  public static IncludeHeaderCommonMvvm2Binding inflate(LayoutInflater paramLayoutInflater)
  {
    return inflate(paramLayoutInflater, DataBindingUtil.getDefaultComponent());
  }
  
  public static IncludeHeaderCommonMvvm2Binding inflate(LayoutInflater paramLayoutInflater, DataBindingComponent paramDataBindingComponent)
  {
    return bind(paramLayoutInflater.inflate(R.layout.include_header_common_mvvm2, null, false), paramDataBindingComponent);
  }
  
  public static IncludeHeaderCommonMvvm2Binding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean)
  {
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
  
  public static IncludeHeaderCommonMvvm2Binding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, DataBindingComponent paramDataBindingComponent)
  {
    return (IncludeHeaderCommonMvvm2Binding)DataBindingUtil.inflate(paramLayoutInflater, R.layout.include_header_common_mvvm2, paramViewGroup, paramBoolean, paramDataBindingComponent);
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // 1024 is part of every mask tested in executeBindings, so setting it alone forces a full
      // rebind.
      this.dirtyFlags = 1024L;
    }
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      return this.dirtyFlags != 0L;
    }
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    switch (paramInt1)
    {
    case 0: 
      // Field 0 is the presenter registered in setPresenter; other field ids are not handled here.
      return onPresenterChanged((TitleBarContract.TitleBarView)paramObject, paramInt2);
    default: 
      return false;
    }
  }
  
  @Override
  public final void _internalCallbackOnClick(int paramInt, View paramView)
  {
    switch (paramInt)
    {
    case 1: 
    {
      // Reads the field at click time, so replacing the listener needs no rebind; when it is null
      // the click is dropped.
      View.OnClickListener localOnClickListener = this.primaryClickListener;
      if (localOnClickListener != null) {
        localOnClickListener.onClick(paramView);
      }
      break;
    }
    case 2: 
    {
      View.OnClickListener localOnClickListener = this.secondaryClickListener;
      if (localOnClickListener != null) {
        localOnClickListener.onClick(paramView);
      }
      break;
    }
    default: 
      break;
    }
  }
  
  @Override
  protected void executeBindings()
  {
    long l1;
    synchronized (this)
    {
      // Taking and clearing the flags under the lock lets changes made during this pass queue
      // another pass instead of being lost.
      l1 = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    boolean useDefaultColor = false;
    Integer localInteger = null;
    boolean themeColorIsNull = false;
    Skin localSkin = this.skin;
    String primaryText = null;
    String titleString = null;
    int dividerVisibility = 0;
    View.OnClickListener localOnClickListener1 = this.secondaryClickListener;
    String secondaryText = null;
    int secondaryVisibility = 0;
    View.OnClickListener localOnClickListener2 = this.primaryClickListener;
    TitleBarContract.TitleBarView localTitleBarView = this.presenter;
    int primaryVisibility = 0;
    boolean skinIsNull = false;
    // 0x402 is skin (2) or full rebind (1024). The local bits 0x800 (skin present) and 0x1000 (no
    // skin) pick which colour steps run.
    if ((l1 & 0x402L) != 0L)
    {
      skinIsNull = localSkin == null;
      if (skinIsNull) {
        l1 |= 0x1000L;
      } else {
        l1 |= 0x800L;
      }
    }
    // values taken from the presenter, each only when its own flag is dirty
    if ((l1 & 0x7F1L) != 0L)
    {
      // Example: a presenter change with property id 82 sets bit 32. The flags 0x20 & 0x421 are
      // non-zero, so this value is reread and later written to the primary button text; no other
      // presenter value is reread.
      if (((l1 & 0x421L) != 0L) && (localTitleBarView != null)) {
        primaryText = localTitleBarView.getSubtitle();
      }
      if (((l1 & 0x441L) != 0L) && (localTitleBarView != null)) {
        titleString = localTitleBarView.getButtonText();
      }
      if (((l1 & 0x601L) != 0L) && (localTitleBarView != null)) {
        dividerVisibility = localTitleBarView.getBackgroundColor();
      }
      if (((l1 & 0x481L) != 0L) && (localTitleBarView != null)) {
        secondaryText = localTitleBarView.getTitle();
      }
      if (((l1 & 0x501L) != 0L) && (localTitleBarView != null)) {
        secondaryVisibility = localTitleBarView.getTextColor();
      }
      if (((l1 & 0x411L) != 0L) && (localTitleBarView != null)) {
        primaryVisibility = localTitleBarView.getIconRes();
      }
    }
    if ((l1 & 0x800L) != 0L)
    {
      if (localSkin != null) {
        localInteger = localSkin.getSkinThemeColor();
      } else {
        localInteger = null;
      }
      themeColorIsNull = localInteger == null;
    }
    // When there is no skin, or the skin returns a null colour, the resource colour is chosen
    // (local bit 0x4000); otherwise the skin colour is used (0x2000).
    if ((l1 & 0x402L) != 0L)
    {
      if (skinIsNull) {
        useDefaultColor = true;
      } else {
        useDefaultColor = themeColorIsNull;
      }
      if (useDefaultColor) {
        l1 |= 0x4000L;
      } else {
        l1 |= 0x2000L;
      }
    }
    // Rereads the colour when the skin colour was chosen, so localInteger is non-null whenever
    // useDefaultColor is false.
    if (((l1 & 0x2000L) != 0L) && (localSkin != null)) {
      localInteger = localSkin.getSkinThemeColor();
    }
    // without a skin colour the theme colour resource is used
    int textColor;
    if ((l1 & 0x402L) != 0L)
    {
      if (useDefaultColor) {
        textColor = android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.skinThemeColor);
      } else {
        // Unboxing is safe only because this branch requires a non-null colour, as set up above.
        textColor = localInteger;
      }
    }
    else
    {
      textColor = 0;
    }
    if ((l1 & 0x402L) != 0L)
    {
      this.primaryButton.setTextColor(textColor);
      this.secondaryButton.setTextColor(textColor);
    }
    if ((l1 & 0x411L) != 0L) {
      // The int read from the presenter under mask 0x411 is passed straight to setVisibility, so
      // it has to be VISIBLE, INVISIBLE or GONE.
      this.primaryButton.setVisibility(primaryVisibility);
    }
    // Wrapper listeners are attached only on a full rebind; changing a click listener later needs
    // no rewiring because the wrappers read the field on each click.
    if ((l1 & 0x400L) != 0L)
    {
      this.primaryButton.setOnClickListener(this.primaryButtonListener);
      this.secondaryButton.setOnClickListener(this.secondaryButtonListener);
    }
    if ((l1 & 0x421L) != 0L) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.primaryButton, primaryText);
    }
    if ((l1 & 0x481L) != 0L) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryButton, secondaryText);
    }
    if ((l1 & 0x501L) != 0L) {
      this.secondaryButton.setVisibility(secondaryVisibility);
    }
    if ((l1 & 0x601L) != 0L) {
      // Applies the int read under mask 0x601 as a visibility value; it stays 0 (VISIBLE) when the
      // presenter is null.
      this.divider.setVisibility(dividerVisibility);
    }
    if ((l1 & 0x441L) != 0L) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleString);
    }
  }
  
  public TitleBarContract.TitleBarView getPresenter()
  {
    return this.presenter;
  }
  
  public void setPresenter(TitleBarContract.TitleBarView paramTitleBarView)
  {
    // Moves the property-change listener from any previous presenter to this one, or removes it
    // when the argument is null, before the field is replaced.
    updateRegistration(0, paramTitleBarView);
    this.presenter = paramTitleBarView;
    synchronized (this)
    {
      this.dirtyFlags |= 1L;
    }
    // 182 is the presenter's property id, the same one setVariable dispatches on.
    notifyPropertyChanged(182);
    super.requestRebind();
  }
  
  @Override
  public boolean setVariable(int paramInt, Object paramObject)
  {
    // Maps generic variable ids to typed setters; a wrongly typed value throws ClassCastException,
    // and an unknown id returns false.
    switch (paramInt)
    {
    case 83: 
      setPrimaryClickListener((View.OnClickListener)paramObject);
      return true;
    case 155: 
      setSecondaryClickListener((View.OnClickListener)paramObject);
      return true;
    case 172: 
      setSkin((Skin)paramObject);
      return true;
    case 182: 
      setPresenter((TitleBarContract.TitleBarView)paramObject);
      return true;
    default: 
      return false;
    }
  }
  
  public void setPrimaryClickListener(View.OnClickListener paramOnClickListener)
  {
    this.primaryClickListener = paramOnClickListener;
    synchronized (this)
    {
      this.dirtyFlags |= 8L;
    }
    notifyPropertyChanged(83);
    super.requestRebind();
  }
  
  public View.OnClickListener getPrimaryClickListener()
  {
    return this.primaryClickListener;
  }
  
  public void setSecondaryClickListener(View.OnClickListener paramOnClickListener)
  {
    this.secondaryClickListener = paramOnClickListener;
    synchronized (this)
    {
      this.dirtyFlags |= 4L;
    }
    notifyPropertyChanged(155);
    super.requestRebind();
  }
  
  public View.OnClickListener getSecondaryClickListener()
  {
    return this.secondaryClickListener;
  }
  
  public void setSkin(Skin paramSkin)
  {
    this.skin = paramSkin;
    synchronized (this)
    {
      this.dirtyFlags |= 2L;
    }
    notifyPropertyChanged(172);
    super.requestRebind();
  }
  
  public Skin getSkin()
  {
    return this.skin;
  }
  
  // marks the bindings that depend on the changed presenter property as dirty
  private boolean onPresenterChanged(TitleBarContract.TitleBarView paramTitleBarView, int paramInt)
  {
    switch (paramInt)
    {
    case 0: 
      synchronized (this)
      {
        this.dirtyFlags |= 1L;
      }
      return true;
    case 18: 
      synchronized (this)
      {
        this.dirtyFlags |= 512L;
      }
      return true;
    case 82: 
      synchronized (this)
      {
        this.dirtyFlags |= 32L;
      }
      return true;
    case 85: 
      synchronized (this)
      {
        this.dirtyFlags |= 16L;
      }
      return true;
    case 154: 
      synchronized (this)
      {
        this.dirtyFlags |= 128L;
      }
      return true;
    case 157: 
      synchronized (this)
      {
        this.dirtyFlags |= 256L;
      }
      return true;
    case 179: 
      synchronized (this)
      {
        this.dirtyFlags |= 64L;
      }
      return true;
    default: 
      return false;
    }
  }
}
