/*
 * Binds the optional-food choice popup to a GoodVo, a Skin and a FoodSelectionPresenter. Setters
 * and change events from the observed GoodVo set bits in dirtyFlags. executeBindings clears those
 * bits and refreshes only the affected views: icon, name, price, and the select button's text,
 * color, enabled state and background. The thumbnail and select button get click listeners once;
 * these route through _internalCallbackOnClick to the presenter read at click time, so changing
 * the presenter needs no view refresh. The selection list is only looked up for callers to fill.
 */
package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.contract.FoodSelectionPresenter;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.ui.binding.SkinBindingAdapter;
import com.quanonix.ticket.common.skin.SkinButtonSelector;

public class PopupChooseOptionalFoodBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * selection_list has an id but no binding expression; mapBindings places it at index 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.selection_list, 6);
    }

    public final ImageView thumbnail;
    public final ExpandableListView selectionList;
    // views
    private final LinearLayout contentLayout;
    private final ImageView icon;
    private final TextView nameText;
    private final TextView priceText;
    private final Button selectButton;
    /**
     * Fires callback 2 (cancel); confirmListener below fires callback 1.
     */
    private final View.OnClickListener cancelListener;
    private final View.OnClickListener confirmListener;
    // variables
    private FoodSelectionPresenter presenter;
    private Skin skin;
    private GoodVo good;
    /**
     * Bits are 0x1 good replaced or wholly changed, 0x2 skin, 0x4 presenter, 0x8 and 0x10 two
     * observed good properties, and 0x20 full rebind.
     */
    private long dirtyFlags = -1L;

    public PopupChooseOptionalFoodBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Reserves one observable slot, local field id 0, which good uses.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.thumbnail = (ImageView) bindings[5];
        this.thumbnail.setTag(null);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.priceText = (TextView) bindings[3];
        this.priceText.setTag(null);
        this.selectButton = (Button) bindings[4];
        this.selectButton.setTag(null);
        this.selectionList = (ExpandableListView) bindings[6];
        setRootTag(root);
        // listeners
        cancelListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        confirmListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone forces a full pass, because every mask in executeBindings includes it.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id this layout does not declare.
        switch (variableId) {
            case 172:
                setSkin((Skin) variable);
                return true;
            case 67:
                setPresenter((FoodSelectionPresenter) variable);
                return true;
            case 61:
                setGood((GoodVo) variable);
                return true;
            default:
                return false;
        }
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    public Skin getSkin() {
        return skin;
    }

    public void setPresenter(FoodSelectionPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // 0x4 appears in no mask of executeBindings, because the presenter is only read when a
            // click arrives.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    public FoodSelectionPresenter getPresenter() {
        return presenter;
    }

    public void setGood(GoodVo good) {
        // Moves the observable registration in slot 0 to the new good, replacing the previous one,
        // so the good's property changes reach onFieldChange.
        updateRegistration(0, good);
        this.good = good;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    public GoodVo getGood() {
        return good;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onGoodChange((GoodVo) object, fieldId);
        }
        return false;
    }

    private boolean onGoodChange(GoodVo Good, int fieldId) {
        // Maps GoodVo property ids to bits. Id 0 (whole object) sets 0x1 and refreshes all good
        // views; 10 sets 0x8 for the select button's color and enabled state; 167 sets 0x10 for
        // the button's text. Any other id returns false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1;
                }
                return true;
            }
            case 10: {
                synchronized (this) {
                    dirtyFlags |= 0x8;
                }
                return true;
            }
            case 167: {
                synchronized (this) {
                    dirtyFlags |= 0x10;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so changes made during this pass are
        // kept for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final Skin skin = this.skin;
        final FoodSelectionPresenter presenter = this.presenter;
        String goodPicUrl = null;
        String stringFormatGoodPriceLabel = null;
        final GoodVo good = this.good;
        SkinButtonSelector sSkinBtNextSelectorModuleSkinGetSkinBtNextSelectorModule = null;
        boolean goodIsAllOptionalSelected = false;
        int selectButtonTextColor = 0;
        String goodName = null;
        String goodSelectionDescription = null;

        // 0x22 means the skin changed or a full rebind. With a null skin the selector stays null,
        // and null is still passed to the adapter below.
        if ((dirtyFlags & 0x22L) == 0) {
        } else {

            if (skin != null) {
                // read skin.skinBtNextSelectorModule
                sSkinBtNextSelectorModuleSkinGetSkinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
            }
        }
        // 0x39 covers any good-related bit or a full rebind; the inner masks narrow it down.
        if ((dirtyFlags & 0x39L) != 0) {


            // 0x29 means good was replaced (0x1), property 10 changed (0x8), or a full rebind.
            if ((dirtyFlags & 0x29L) != 0) {

                // With a null good the flag stays false, so the button ends up disabled and uses
                // the bt_next_enable color.
                if (good != null) {
                    // read good.allOptionalSelected
                    goodIsAllOptionalSelected = good.isAllOptionalSelected();
                }
                if ((dirtyFlags & 0x29L) != 0) {
                    if (goodIsAllOptionalSelected) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }


                // For example, once all optional items are chosen the text is white; otherwise it
                // is the bt_next_enable color.
                selectButtonTextColor = goodIsAllOptionalSelected ? android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.white) : android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.bt_next_enable);
            }

            // 0x21 means good was replaced or a full rebind; a single property change (0x8 or
            // 0x10) skips these reads.
            if ((dirtyFlags & 0x21L) != 0) {


                if (good != null) {
                    // read good.priceLabel
                    stringFormatGoodPriceLabel = good.getPriceLabel();
                    // read good.picUrl
                    goodPicUrl = good.getPicUrl();
                    // read good.name
                    goodName = good.getName();
                }
            }
            // 0x31 means good was replaced, property 167 changed, or a full rebind.
            if ((dirtyFlags & 0x31L) != 0) {


                if (good != null) {
                    // read good.selectionDescription
                    goodSelectionDescription = good.getSelectionDescription();
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners are attached only on a full rebind, since they never change.
            this.thumbnail.setOnClickListener(cancelListener);
            this.selectButton.setOnClickListener(confirmListener);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // With a null good the url is null; default_good is passed for both drawable
            // arguments.
            com.quanonix.ticket.app.ui.binding.ImageBindingAdapter.setImageUrl(this.icon, goodPicUrl, getDrawableFromResource(R.drawable.default_good), getDrawableFromResource(R.drawable.default_good));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, goodName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, stringFormatGoodPriceLabel);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.selectButton.setTextColor(selectButtonTextColor);
            // The button is enabled only when all optional items are selected.
            this.selectButton.setEnabled(goodIsAllOptionalSelected);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The select button's label is the good's selection description, not a fixed string.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.selectButton, goodSelectionDescription);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Applies the skin's next-button selector as the select button's background.
            SkinBindingAdapter.setBackgroundSelector((View) this.selectButton, sSkinBtNextSelectorModuleSkinGetSkinBtNextSelectorModule);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int _internalCallbackNumContinued, View callbackArg_0) {
        // Numbers match the constructor: 1 is the select button and 2 the thumbnail. this.good is
        // read at click time and may be null.
        switch (_internalCallbackNumContinued) {
            case 1: {
                // presenter

                FoodSelectionPresenter presenterJavaLangObjectNull = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull1 = (presenterJavaLangObjectNull) != (null);

                // presenter != null ? presenter.confirmSelection(good)
                if (presenterJavaLangObjectNull1) {


                    // With a null presenter the click does nothing.
                    presenterJavaLangObjectNull.confirmSelection(good);
                }
                break;
            }
            case 2: {
                // presenter

                FoodSelectionPresenter presenterJavaLangObjectNull = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull1 = (presenterJavaLangObjectNull) != (null);

                // presenter != null ? presenter.cancelSelection(good)
                if (presenterJavaLangObjectNull1) {


                    // Uses the same null check; cancel also passes the current good.
                    presenterJavaLangObjectNull.cancelSelection(good);
                }
                break;
            }
        }
    }

    public static PopupChooseOptionalFoodBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PopupChooseOptionalFoodBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates popup_choose_optional_food and builds this binding for its
        // root.
        return (PopupChooseOptionalFoodBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.popup_choose_optional_food, root, attachToRoot, bindingComponent);
    }

    public static PopupChooseOptionalFoodBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PopupChooseOptionalFoodBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the new root directly.
        return bind(inflater.inflate(R.layout.popup_choose_optional_food, null, false), bindingComponent);
    }

    public static PopupChooseOptionalFoodBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PopupChooseOptionalFoodBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag; any other view, including an
        // untagged one, is rejected here.
        if (!"layout/popup_choose_optional_food_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupChooseOptionalFoodBinding(bindingComponent, view);
    }

}
