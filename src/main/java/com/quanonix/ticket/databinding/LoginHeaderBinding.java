/*
 * Binds a login header layout to a LoginPresenter, a Skin and a message string. Each setter stores
 * its value, sets one bit in mDirtyFlags and asks for a rebind. Observable fields on the presenter
 * report changes through onFieldChange, which sets bits as well. executeBindings reads and clears
 * the bits, then updates only the views those bits affect. Clicks on four views come back through
 * _internalCallbackOnClick and are forwarded to the presenter, and instances come from the static
 * inflate and bind methods, which insist on the layout's tag.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.mvvm.binding.BindingAdapters;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.card.LoginPresenter;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class LoginHeaderBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Both are passed to mapBindings as null.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private String message;
    private LoginPresenter presenter;
    private Skin skin;
    /**
     * Bit meanings: 1 loginType field, 2 loginTypeSwitchVisible field, 4 presenter, 8 skin, 16
     * message, 32 full invalidation; higher bits are set inside executeBindings to record branch
     * choices. The initial -1 marks everything dirty until invalidateAll runs.
     */
    private long mDirtyFlags = -1;
    public final RadioButton cardRadio;
    public final TextView extraText;
    private final IconfontTextView backIcon;
    private final View.OnClickListener backListener;
    private final View.OnClickListener cardListener;
    private final RadioGroup findViewById;
    private final View.OnClickListener mobileListener;
    public final RadioButton mobileRadio;
    private final RelativeLayout adBannerLayout;
    private final TextView webView2;
    private final View.OnClickListener webView2Listener;

    public LoginHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable slots, matching registration ids 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // Seven view slots; each index cast below must match the position of that view in the
        // layout, or the cast fails at runtime.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mobileRadio = (RadioButton) bindings[4];
        // Clears the tag that mapBindings used to find this view.
        this.mobileRadio.setTag(null);
        this.cardRadio = (RadioButton) bindings[5];
        this.cardRadio.setTag(null);
        this.adBannerLayout = (RelativeLayout) bindings[0];
        this.adBannerLayout.setTag(null);
        this.backIcon = (IconfontTextView) bindings[1];
        this.backIcon.setTag(null);
        this.findViewById = (RadioGroup) bindings[3];
        this.findViewById.setTag(null);
        this.webView2 = (TextView) bindings[6];
        this.webView2.setTag(null);
        this.extraText = (TextView) bindings[2];
        this.extraText.setTag(null);
        setRootTag(root);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1 back,
        // 2 mobile, 3 card, 4 webView2.
        this.backListener = new OnClickListener(this, 1);
        this.webView2Listener = new OnClickListener(this, 4);
        this.cardListener = new OnClickListener(this, 3);
        this.mobileListener = new OnClickListener(this, 2);
        // Schedules the first full binding, so listeners and every view get their initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 32 alone suffices: every mask tested in
            // executeBindings includes 32, for example 37 & 32 = 32, so all views are rebound.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or field change until executeBindings takes the bits and
            // zeroes them.
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The ids are the same ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false, so a caller can tell that this layout has no such variable.
        switch (variableId) {
            case 51:
                setMessage((String) variable);
                break;
            case 172:
                setSkin((Skin) variable);
                break;
            case 182:
                setPresenter((LoginPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Order is store, mark bit 8, notify, rebind; the rebind runs later and reads this.skin then,
     * so several setters in a row lead to one pass.
     */
    public void setSkin(Skin Skin) {
        this.skin = Skin;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    public Skin getSkin() {
        return this.skin;
    }

    public void setMessage(String Message) {
        this.message = Message;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    public String getMessage() {
        return this.message;
    }

    public void setPresenter(LoginPresenter Presenter) {
        // Registers the presenter as observable slot 2 before storing it, so its own change
        // notifications reach onChangePresenter; a new presenter replaces the old registration.
        updateRegistration(2, Presenter);
        this.presenter = Presenter;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    public LoginPresenter getPresenter() {
        return this.presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean z = false;
        // localFieldId is the slot given to updateRegistration: 0 loginType, 1
        // loginTypeSwitchVisible, 2 the presenter. Any other slot returns false and nothing
        // rebinds.
        switch (localFieldId) {
            case 0:
                z = onChangeField((ObservableField) object, fieldId);
                break;
            case 1:
                z = onChangeBoolean((ObservableBoolean) object, fieldId);
                break;
            case 2:
                z = onChangePresenter((LoginPresenter) object, fieldId);
                break;
        }
        return z;
    }

    private boolean onChangeField(ObservableField<String> Field, int fieldId) {
        // Only fieldId 0 marks bit 1 and returns true; other ids are ignored, so they cause no
        // rebind.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeBoolean(ObservableBoolean Boolean, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Uses bit 4, the same as setPresenter, so a whole-presenter change rebinds both the radio
     * selection and the visibility pair.
     */
    private boolean onChangePresenter(LoginPresenter Presenter, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the bits under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Skin skin = this.skin;
        String message = this.message;
        LoginPresenter presenter = this.presenter;
        boolean skinIsNull = false;
        // 40 is 8 | 32: skin changed or full invalidation. Bit 128 records a null skin, 64 a
        // non-null one.
        if ((40 & dirtyFlags) != 0) {
            skinIsNull = skin == null;
            if ((40 & dirtyFlags) != 0) {
                if (skinIsNull) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
        }
        boolean mobileSelected;
        boolean cardSelected;
        int extraTextVisibility;
        int loginTypeVisibility;
        // 39 is 1 | 2 | 4 | 32; 37 (1 | 4 | 32) drives the radios and 38 (2 | 4 | 32) drives
        // visibility.
        if ((39 & dirtyFlags) != 0) {
            if ((37 & dirtyFlags) != 0) {
                ObservableField<String> loginType;
                if (presenter != null) {
                    loginType = presenter.loginType;
                } else {
                    loginType = null;
                }
                // Re-registers slot 0 on whatever field the current presenter holds, so later
                // changes to that field reach onChangeField.
                updateRegistration(0, loginType);
                String loginTypeValue;
                if (loginType != null) {
                    loginTypeValue = loginType.get();
                } else {
                    loginTypeValue = null;
                }
                // equals on the constant copes with a null value: with no presenter or no value,
                // both radios end up unselected.
                cardSelected = "CARD".equals(loginTypeValue);
                mobileSelected = "MOBILE".equals(loginTypeValue);
            } else {
                mobileSelected = false;
                cardSelected = false;
            }
            if ((38 & dirtyFlags) != 0) {
                ObservableBoolean switchVisible;
                if (presenter != null) {
                    switchVisible = presenter.loginTypeSwitchVisible;
                } else {
                    switchVisible = null;
                }
                updateRegistration(1, switchVisible);
                boolean showSwitch;
                if (switchVisible != null) {
                    showSwitch = switchVisible.get();
                } else {
                    showSwitch = false;
                }
                // 8 is View.GONE and 0 View.VISIBLE. With showSwitch true the RadioGroup shows (0)
                // and extraText is hidden (8); with false it is the reverse.
                extraTextVisibility = showSwitch ? 8 : 0;
                if ((38 & dirtyFlags) != 0) {
                    if (showSwitch) {
                        dirtyFlags |= 512 | 8192;
                    } else {
                        dirtyFlags |= 256 | 4096;
                    }
                }
                loginTypeVisibility = showSwitch ? 0 : 8;
            } else {
                loginTypeVisibility = 0;
                extraTextVisibility = 0;
            }
        } else {
            extraTextVisibility = 0;
            mobileSelected = false;
            cardSelected = false;
            loginTypeVisibility = 0;
        }
        Integer skinThemeColor;
        boolean useDefaultColor;
        // Bit 64 is set above only when the skin is non-null, so the color is read only in that
        // case.
        if ((64 & dirtyFlags) != 0) {
            if (skin != null) {
                skinThemeColor = skin.getSkinThemeColor();
            } else {
                skinThemeColor = null;
            }
            useDefaultColor = skinThemeColor == null;
        } else {
            useDefaultColor = false;
            skinThemeColor = null;
        }
        // useDefaultColor ends true when the skin is null or its color is null; bit 2048 records
        // that, 1024 a usable skin color.
        if ((40 & dirtyFlags) != 0) {
            if (skinIsNull) {
                useDefaultColor = true;
            }
            if ((40 & dirtyFlags) != 0) {
                if (useDefaultColor) {
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }
            }
        } else {
            useDefaultColor = false;
        }
        // Reads the color again on the 1024 path, so skinThemeColor is filled in whenever it is
        // used below.
        if ((1024 & dirtyFlags) != 0 && skin != null) {
            skinThemeColor = skin.getSkinThemeColor();
        }
        // Without a skin color the theme color resource is used
        int textColor;
        if ((40 & dirtyFlags) != 0) {
            if (useDefaultColor) {
                textColor = DynamicUtil.getColorFromResource(getRoot(), R.color.skinThemeColor);
            } else {
                // Reached only when useDefaultColor is false, which requires a non-null skin and a
                // non-null color, so the unboxing has a value.
                textColor = skinThemeColor;
            }
        } else {
            textColor = 0;
        }
        // Listeners never change, so they are attached only on full invalidation (bit 32).
        if ((32 & dirtyFlags) != 0) {
            this.mobileRadio.setOnClickListener(this.mobileListener);
            this.cardRadio.setOnClickListener(this.cardListener);
            this.backIcon.setOnClickListener(this.backListener);
            this.webView2.setOnClickListener(this.webView2Listener);
        }
        if ((37 & dirtyFlags) != 0) {
            // The primitives are boxed because BindingAdapters.setSelectedState takes a Boolean.
            BindingAdapters.setSelectedState(this.mobileRadio, Boolean.valueOf(mobileSelected));
            BindingAdapters.setSelectedState(this.cardRadio, Boolean.valueOf(cardSelected));
        }
        if ((40 & dirtyFlags) != 0) {
            this.backIcon.setTextColor(textColor);
            this.webView2.setTextColor(textColor);
        }
        if ((38 & dirtyFlags) != 0) {
            this.findViewById.setVisibility(loginTypeVisibility);
            this.extraText.setVisibility(extraTextVisibility);
        }
        // 48 is 16 | 32; the message is set as given, null included.
        if ((48 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.webView2, message);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean LoginPresenterJavaLangObjectNull;
        // sourceId is the id each OnClickListener got in the constructor. With no presenter set,
        // every click is dropped; mobile and card pass their login type string to switchLoginType.
        switch (sourceId) {
            case 1:
                LoginPresenter presenter = this.presenter;
                if (presenter != null) {
                    LoginPresenterJavaLangObjectNull = true;
                } else {
                    LoginPresenterJavaLangObjectNull = false;
                }
                if (LoginPresenterJavaLangObjectNull) {
                    presenter.onBackClick();
                    return;
                }
                return;
            case 2:
                presenter = this.presenter;
                if (presenter != null) {
                    LoginPresenterJavaLangObjectNull = true;
                } else {
                    LoginPresenterJavaLangObjectNull = false;
                }
                if (LoginPresenterJavaLangObjectNull) {
                    presenter.switchLoginType("MOBILE");
                    return;
                }
                return;
            case 3:
                presenter = this.presenter;
                if (presenter != null) {
                    LoginPresenterJavaLangObjectNull = true;
                } else {
                    LoginPresenterJavaLangObjectNull = false;
                }
                if (LoginPresenterJavaLangObjectNull) {
                    presenter.switchLoginType("CARD");
                    return;
                }
                return;
            case 4:
                presenter = this.presenter;
                if (presenter != null) {
                    LoginPresenterJavaLangObjectNull = true;
                } else {
                    LoginPresenterJavaLangObjectNull = false;
                }
                if (LoginPresenterJavaLangObjectNull) {
                    presenter.onActionClick();
                    return;
                }
                return;
            default:
                return;
        }
    }

    public static LoginHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LoginHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout and may attach the view to root
        // when attachToRoot is true.
        return (LoginHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.view_login_header_default_mvvm, root, attachToRoot, bindingComponent);
    }

    public static LoginHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LoginHeaderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds through the tag check in bind.
        return bind(inflater.inflate(R.layout.view_login_header_default_mvvm, null, false), bindingComponent);
    }

    public static LoginHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LoginHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root tag is accepted; a view from any other layout
        // throws, and the message shows the tag it did have.
        if ("layout/view_login_header_default_mvvm_0".equals(view.getTag())) {
            return new LoginHeaderBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
