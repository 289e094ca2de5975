/*
 * Binds a reusable header layout (a container, two icon-font buttons, a title text and a divider)
 * to a skin, a title string and two click listeners using Android data binding. Setters store a
 * value, set a dirty bit and request a rebind. executeBindings then takes and clears the dirty
 * bits under the lock and updates only the views whose masks match. Button text colour comes from
 * the skin's theme colour, or from the skinThemeColor colour resource when there is no skin or it
 * has no colour. Clicks go through two wrapper listeners that call whichever user listener is set
 * at click time.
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
import com.quanonix.ticket.common.widget.IconfontTextView;

public class IncludeHeaderCommonBinding
  extends ViewDataBinding
  implements android.databinding.generated.callback.OnClickListener.Listener
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps the divider's view id to slot 4, so mapBindings finds the divider by id instead of by a
   * binding tag; this is why the constructor does not clear the divider's tag.
   */
  private static final SparseIntArray sViewsWithIds;
  public final LinearLayout container;
  public final View divider;
  public final IconfontTextView primaryButton;
  private View.OnClickListener primaryClickListener;
  private final View.OnClickListener primaryButtonListener;
  /**
   * Bits: 1 primary listener, 2 skin, 4 title, 8 secondary listener, 16 everything. Higher bits
   * are only set on the local copy inside executeBindings. Starting at -1 makes hasPendingBindings
   * true until the constructor's invalidateAll replaces it.
   */
  private long dirtyFlags = -1L;
  private Skin skin;
  public final IconfontTextView secondaryButton;
  private View.OnClickListener secondaryClickListener;
  private final View.OnClickListener secondaryButtonListener;
  private String title;
  public final TextView titleText;
  
  static
  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.line_header_bottom, 4);
  }
  
  public IncludeHeaderCommonBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // The last argument is the number of observed local fields; nothing here is observed, which is
    // why onFieldChange always returns false.
    super(paramDataBindingComponent, paramView, 0);
    // Five slots: 0 the root container, 1 the primary button, 2 the title text, 3 the secondary
    // button, 4 the divider.
    Object[] arrayOfObject = mapBindings(paramDataBindingComponent, paramView, 5, sIncludes, sViewsWithIds);
    this.primaryButton = ((IconfontTextView)arrayOfObject[1]);
    // Clears the binding tag once the view has been found, so the tag is not left on the view.
    this.primaryButton.setTag(null);
    this.secondaryButton = ((IconfontTextView)arrayOfObject[3]);
    this.secondaryButton.setTag(null);
    this.divider = ((View)arrayOfObject[4]);
    this.container = ((LinearLayout)arrayOfObject[0]);
    this.container.setTag(null);
    this.titleText = ((TextView)arrayOfObject[2]);
    this.titleText.setTag(null);
    setRootTag(paramView);
    // The ids 1 and 2 passed here are the cases that _internalCallbackOnClick switches on.
    this.primaryButtonListener = new android.databinding.generated.callback.OnClickListener(this, 1);
    this.secondaryButtonListener = new android.databinding.generated.callback.OnClickListener(this, 2);
    // Marks every binding dirty so the first executeBindings pass sets listeners, colours and
    // text.
    invalidateAll();
  }
  
  public static IncludeHeaderCommonBinding bind(View paramView)
  {
    return bind(paramView, DataBindingUtil.getDefaultComponent());
  }
  
  public static IncludeHeaderCommonBinding bind(View paramView, DataBindingComponent paramDataBindingComponent)
  {
    // Only a root whose tag is exactly this layout tag is accepted; any other tag, including null,
    // throws.
    if (!"layout/include_header_common_0".equals(paramView.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + paramView.getTag());
    }
    return new IncludeHeaderCommonBinding(paramDataBindingComponent, paramView);
  }
  
  public static IncludeHeaderCommonBinding inflate(LayoutInflater paramLayoutInflater)
  {
    return inflate(paramLayoutInflater, DataBindingUtil.getDefaultComponent());
  }
  
  public static IncludeHeaderCommonBinding inflate(LayoutInflater paramLayoutInflater, DataBindingComponent paramDataBindingComponent)
  {
    // Inflates with no parent and without attaching, so the caller has to add the root view to a
    // hierarchy.
    return bind(paramLayoutInflater.inflate(R.layout.include_header_common, null, false), paramDataBindingComponent);
  }
  
  public static IncludeHeaderCommonBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean)
  {
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
  
  public static IncludeHeaderCommonBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, DataBindingComponent paramDataBindingComponent)
  {
    return (IncludeHeaderCommonBinding)DataBindingUtil.inflate(paramLayoutInflater, R.layout.include_header_common, paramViewGroup, paramBoolean, paramDataBindingComponent);
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Assigns rather than ORs: bit 16 is in every mask that executeBindings tests, so it alone
      // stands for a full rebind.
      this.dirtyFlags = 16L;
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
    return false;
  }
  
  @Override
  public final void _internalCallbackOnClick(int paramInt, View paramView)
  {
    switch (paramInt)
    {
    case 1: 
    {
      // Reads the field when the click happens, so a listener set after binding takes effect
      // without rewiring the button; with a null listener the click does nothing.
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
      // Copies and clears the flags inside the lock, so a setter that runs during this pass marks
      // bits for the next pass instead of losing them.
      l1 = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    Integer localInteger = null;
    boolean useDefaultColor = false;
    View.OnClickListener localOnClickListener1 = this.primaryClickListener;
    Skin localSkin = this.skin;
    String str = this.title;
    View.OnClickListener localOnClickListener2 = this.secondaryClickListener;
    boolean skinIsNull = false;
    // 0x12 is the skin bit (2) or the full-rebind bit (16). The local bits 0x20 (skin present) and
    // 0x40 (no skin) decide which steps below run.
    if ((l1 & 0x12L) != 0L)
    {
      skinIsNull = localSkin == null;
      if (skinIsNull) {
        l1 |= 0x40L;
      } else {
        l1 |= 0x20L;
      }
    }
    if ((l1 & 0x20L) != 0L)
    {
      if (localSkin != null) {
        localInteger = localSkin.getSkinThemeColor();
      }
      // Example: a skin whose getSkinThemeColor returns null gives useDefaultColor true, so the
      // resource colour is used.
      useDefaultColor = localInteger == null;
    }
    if ((l1 & 0x12L) != 0L)
    {
      if (skinIsNull) {
        useDefaultColor = true;
      }
      if (useDefaultColor) {
        l1 |= 0x100L;
      } else {
        l1 |= 0x80L;
      }
    }
    else
    {
      useDefaultColor = false;
    }
    // Only bit 0x80 (skin colour chosen) reads the colour a second time; otherwise the value from
    // the earlier step is kept, and that value may be null.
    Integer themeColor = ((l1 & 0x80L) != 0L) && (localSkin != null) ? localSkin.getSkinThemeColor() : localInteger;
    // without a skin colour the theme colour resource is used
    int textColor;
    if ((l1 & 0x12L) != 0L)
    {
      if (useDefaultColor) {
        textColor = android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.skinThemeColor);
      } else {
        // Unboxing here is reached only when useDefaultColor is false, which requires a non-null
        // theme colour, so it never unboxes null.
        textColor = themeColor;
      }
    }
    else
    {
      textColor = 0;
    }
    // Bit 16 is set only by invalidateAll, so the wrapper listeners are attached once per full
    // rebind; later listener changes need no rewiring.
    if ((l1 & 0x10L) != 0L)
    {
      this.primaryButton.setOnClickListener(this.primaryButtonListener);
      this.secondaryButton.setOnClickListener(this.secondaryButtonListener);
    }
    if ((l1 & 0x12L) != 0L)
    {
      this.primaryButton.setTextColor(textColor);
      this.secondaryButton.setTextColor(textColor);
    }
    // 0x14 means title (4) or full rebind (16); a null title goes through the text binding adapter
    // unchanged.
    if ((l1 & 0x14L) != 0L) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, str);
    }
  }
  
  public void setPrimaryClickListener(View.OnClickListener paramOnClickListener)
  {
    this.primaryClickListener = paramOnClickListener;
    synchronized (this)
    {
      this.dirtyFlags |= 1L;
    }
    // 109 is this variable's property id, the same one setVariable maps to this setter.
    notifyPropertyChanged(109);
    super.requestRebind();
  }
  
  public View.OnClickListener getPrimaryClickListener()
  {
    return this.primaryClickListener;
  }
  
  @Override
  public boolean setVariable(int paramInt, Object paramObject)
  {
    // Routes a generic variable id to its typed setter; a value of the wrong type causes a
    // ClassCastException, and an unknown id returns false so the caller knows the variable is not
    // in this layout.
    switch (paramInt)
    {
    case 72: 
      setTitle((String)paramObject);
      return true;
    case 109: 
      setPrimaryClickListener((View.OnClickListener)paramObject);
      return true;
    case 112: 
      setSecondaryClickListener((View.OnClickListener)paramObject);
      return true;
    case 172: 
      setSkin((Skin)paramObject);
      return true;
    default: 
      return false;
    }
  }
  
  public void setSecondaryClickListener(View.OnClickListener paramOnClickListener)
  {
    this.secondaryClickListener = paramOnClickListener;
    synchronized (this)
    {
      this.dirtyFlags |= 8L;
    }
    notifyPropertyChanged(112);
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
  
  public void setTitle(String paramString)
  {
    this.title = paramString;
    synchronized (this)
    {
      this.dirtyFlags |= 4L;
    }
    notifyPropertyChanged(72);
    super.requestRebind();
  }
  
  public String getTitle()
  {
    return this.title;
  }
}
