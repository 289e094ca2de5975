/*
 * Binds the phone login screen's views to a LoginPresenter, a Skin and two header strings, keeping
 * them in step through one bit mask of dirty flags. Setters and observable callbacks set bits and
 * ask for a rebind. executeBindings later takes and clears the mask and redoes only the view
 * updates whose mask matches, also passing header values to the included HeaderEnsureBackBinding.
 * The presenter's phone, captcha and title fields are observed and pushed into the views, while
 * the companion InverseBindingListeners copy user edits back into the same fields. Clicks on four
 * views are routed through numbered callbacks to presenter methods.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.card.LoginPresenter;
import com.quanonix.ticket.app.ui.binding.SkinBindingAdapter;
import com.quanonix.ticket.common.skin.SkinButtonSelector;

public class ActivityLoginUserPhoneBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Slot 0, the root, holds one included header layout, and its binding is stored at index 8 of
     * the ten-slot bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    private static final SparseIntArray sViewsWithIds;
    public final Button mBtnSubmit;
    public final EditText mEditCaptcha;
    public final EditText mEditPhone;
    public final LinearLayout mLayoutExtra;
    /**
     * Click listeners are created with source ids 1 to 4 in the constructor, and each id is
     * dispatched in _internalCallbackOnClick.
     */
    private final View.OnClickListener mClickAgreement;
    private final View.OnClickListener mClickLayoutSkin;
    private final View.OnClickListener mClickLink;
    private final View.OnClickListener mClickSubmit;
    private final RelativeLayout mContainer;
    // Bit set of the bindings that still have to be re-evaluated
    private long mDirtyFlags;
    public final HeaderEnsureBackBinding mHeader;
    private String mFirstText;
    private Skin mSkin;
    public final LinearLayout mLayoutSkinTheme;
    public final TextView mTextAgreement;
    public final TextView mTextLink;
    /**
     * These inverse listeners copy edited text from mEditPhone, mEditCaptcha and mTextTitle back
     * into the presenter's phone, captcha and title fields.
     */
    private InverseBindingListener mFirstWatcher;
    private String mSecondText;
    private InverseBindingListener mSecondWatcher;
    private InverseBindingListener mThirdWatcher;
    /**
     * Package-private so the inverse listeners can read the current presenter when text changes.
     */
    LoginPresenter mPresenter;
    public final TextView mTextTitle;

    static {
        sIncludes.setIncludes(0, new String[]{"include_mvvm_header_ensure_back"}, new int[]{8},
                new int[]{R.layout.include_mvvm_header_ensure_back});
        // The phone number container has no binding tag, so mapBindings finds it by id and stores
        // it at index 9, which becomes mLayoutExtra.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phone_num_container, 9);
    }

    public ActivityLoginUserPhoneBinding(DataBindingComponent bindingComponent, View root) {
        // There are five local observable slots: 0 header, 1 presenter title field, 2 captcha
        // field, 3 presenter, 4 phone field. onFieldChange dispatches on these numbers.
        super(bindingComponent, root, 5);
        this.mFirstWatcher = new FirstFieldListener(this);
        this.mSecondWatcher = new SecondFieldListener(this);
        this.mThirdWatcher = new ThirdFieldListener(this);
        // All bits are set until invalidateAll at the end of the constructor replaces the mask
        // with 256.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mBtnSubmit = (Button) bindings[5];
        // Binding tags used to locate views are cleared once each view is found; mLayoutExtra,
        // found by id, and the header binding need no clearing.
        this.mBtnSubmit.setTag(null);
        this.mEditCaptcha = (EditText) bindings[3];
        this.mEditCaptcha.setTag(null);
        this.mEditPhone = (EditText) bindings[4];
        this.mEditPhone.setTag(null);
        this.mHeader = (HeaderEnsureBackBinding) bindings[8];
        this.mLayoutExtra = (LinearLayout) bindings[9];
        this.mLayoutSkinTheme = (LinearLayout) bindings[1];
        this.mLayoutSkinTheme.setTag(null);
        this.mTextAgreement = (TextView) bindings[7];
        this.mTextAgreement.setTag(null);
        this.mTextLink = (TextView) bindings[6];
        this.mTextLink.setTag(null);
        this.mTextTitle = (TextView) bindings[2];
        this.mTextTitle.setTag(null);
        this.mContainer = (RelativeLayout) bindings[0];
        this.mContainer.setTag(null);
        // Ties this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        this.mClickAgreement = new OnClickListener(this, 4);
        this.mClickLink = new OnClickListener(this, 3);
        this.mClickSubmit = new OnClickListener(this, 2);
        this.mClickLayoutSkin = new OnClickListener(this, 1);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 256;
        }
        this.mHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 51:
                setSecondText((String) variable);
                break;
            case 72:
                setFirstText((String) variable);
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
     * Bit 32 drives the button background, the two link colors and the header skin. The setter
     * then notifies observers of this binding and schedules a rebind.
     */
    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    public Skin getSkin() {
        return this.mSkin;
    }

    /**
     * Bit 64 only updates the header title.
     */
    public void setSecondText(String SecondText) {
        this.mSecondText = SecondText;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    public String getSecondText() {
        return this.mSecondText;
    }

    /**
     * Bit 128 only updates the header subtitle.
     */
    public void setFirstText(String FirstText) {
        this.mFirstText = FirstText;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    public String getFirstText() {
        return this.mFirstText;
    }

    /**
     * Registers the presenter in slot 3 so its whole-object change notifications reach
     * onChangePresenter. Bit 8 makes the next pass re-read all three presenter fields and rebind
     * the header view model.
     */
    public void setPresenter(LoginPresenter presenter) {
        updateRegistration(3, presenter);
        this.mPresenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    public LoginPresenter getPresenter() {
        return this.mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((HeaderEnsureBackBinding) object, fieldId);
            case 1:
                return onChangePhoneField((ObservableField) object, fieldId);
            case 2:
                return onChangeFirstField((ObservableField) object, fieldId);
            case 3:
                return onChangePresenter((LoginPresenter) object, fieldId);
            case 4:
                return onChangeThirdField((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeader(HeaderEnsureBackBinding headerEnsureBackBinding, int fieldId) {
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

    /**
     * executeBindings registers slot 1 to the presenter's title field, whatever this handler is
     * called. Bit 2 makes the next pass rebind mTextTitle.
     */
    private boolean onChangePhoneField(ObservableField<String> phoneField, int fieldId) {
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
     * Slot 2 holds the presenter's captcha field, and bit 4 rebinds mEditCaptcha.
     */
    private boolean onChangeFirstField(ObservableField<String> firstField, int fieldId) {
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

    /**
     * This is the same bit 8 that setPresenter uses, so a change notified by the presenter
     * refreshes everything that depends on it.
     */
    private boolean onChangePresenter(LoginPresenter presenter, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 4 holds the presenter's phone field, and bit 16 rebinds mEditPhone.
     */
    private boolean onChangeThirdField(ObservableField<String> thirdField, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Applies pending changes in one pass over a snapshot of the dirty bits: 1 header, 2 title
     * field, 4 captcha field, 8 presenter, 16 phone field, 32 skin, 64 second text, 128 first
     * text, 256 everything. Bits from 512 up are set only locally, to carry the skin and
     * theme-color decisions between steps.
     */
    @Override
    protected void executeBindings() {
        String phoneFieldGet;
        String FirstString;
        String ThirdStringJavaLangStringObservableField;
        SkinButtonSelector SkinBtNextSelectorModule = null;
        long __dirtyFlags;
        int SkinThemeColor;
        // The mask is read and cleared under the lock, so changes arriving during this pass set
        // fresh bits and cause another pass rather than being lost.
        synchronized (this) {
            __dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Skin skin = this.mSkin;
        String SecondTextJavaLangString = this.mSecondText;
        String FirstTextJavaLangString = this.mFirstText;
        LoginPresenter presenter = this.mPresenter;
        boolean skinObjectNull = false;
        boolean SkinThemeColorFromSkinObjectNull = false;
        Integer skinSkinThemeColor = null;
        // 512 / 1024 record whether the skin is set, so the theme color is only read from a present skin
        if ((__dirtyFlags & 288) != 0) {
            // The button selector is taken only from a present skin; a null skin leaves it null.
            if (skin != null) {
                SkinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
            }
            skinObjectNull = skin == null;
            if ((__dirtyFlags & 288) != 0) {
                if (skinObjectNull) {
                    __dirtyFlags |= 1024;
                } else {
                    __dirtyFlags |= 512;
                }
            }
        }
        // Each presenter field is re-read from the current presenter and re-registered in its
        // slot, so replacing the presenter moves observation to the new fields. For example, with
        // only bit 4 set, masks 286 and 268 match but 266 and 280 do not, so only the captcha text
        // is recomputed; the other two stay null and are not applied.
        if ((__dirtyFlags & 286) != 0) {
            if ((__dirtyFlags & 266) != 0) {
                ObservableField<String> ThirdStringJavaLangString = null;
                if (presenter != null) {
                    ThirdStringJavaLangString = presenter.title;
                }
                updateRegistration(1, ThirdStringJavaLangString);
                // A null presenter or null field yields null text.
                if (ThirdStringJavaLangString != null) {
                    ThirdStringJavaLangStringObservableField = ThirdStringJavaLangString.get();
                } else {
                    ThirdStringJavaLangStringObservableField = null;
                }
            } else {
                ThirdStringJavaLangStringObservableField = null;
            }
            if ((__dirtyFlags & 268) != 0) {
                ObservableField<String> phoneField = null;
                if (presenter != null) {
                    phoneField = presenter.captcha;
                }
                updateRegistration(2, phoneField);
                if (phoneField != null) {
                    FirstString = phoneField.get();
                } else {
                    FirstString = null;
                }
            } else {
                FirstString = null;
            }
            if ((__dirtyFlags & 280) != 0) {
                ObservableField<String> firstField = null;
                if (presenter != null) {
                    firstField = presenter.phone;
                }
                updateRegistration(4, firstField);
                if (firstField != null) {
                    phoneFieldGet = firstField.get();
                } else {
                    phoneFieldGet = null;
                }
            } else {
                phoneFieldGet = null;
            }
        } else {
            phoneFieldGet = null;
            FirstString = null;
            ThirdStringJavaLangStringObservableField = null;
        }
        // Bit 512 means the skin is present, so its theme color is read; a null Integer marks that
        // the default color must be used.
        if ((__dirtyFlags & 512) != 0) {
            boolean SkinThemeColorFromSkinObjectNull2;
            if (skin != null) {
                skinSkinThemeColor = skin.getSkinThemeColor();
            }
            if (skinSkinThemeColor == null) {
                SkinThemeColorFromSkinObjectNull2 = true;
            } else {
                SkinThemeColorFromSkinObjectNull2 = false;
            }
            SkinThemeColorFromSkinObjectNull = SkinThemeColorFromSkinObjectNull2;
        }
        // 2048 / 4096 choose between the skin's theme color and the default color resource
        if ((__dirtyFlags & 288) != 0) {
            // A null skin also forces the default color. A null skin sets 1024 then 4096, and a
            // skin whose theme color is null sets 512 then 4096; only a skin with a color reaches
            // 2048.
            if (skinObjectNull) {
                SkinThemeColorFromSkinObjectNull = true;
            }
            if ((__dirtyFlags & 288) != 0) {
                if (SkinThemeColorFromSkinObjectNull) {
                    __dirtyFlags |= 4096;
                } else {
                    __dirtyFlags |= 2048;
                }
            }
        } else {
            SkinThemeColorFromSkinObjectNull = false;
        }
        // On the 2048 path the color is read again, so skinSkinThemeColor is non-null before it is
        // unboxed below.
        if (!((__dirtyFlags & 2048) == 0 || skin == null)) {
            skinSkinThemeColor = skin.getSkinThemeColor();
        }
        if ((__dirtyFlags & 288) != 0) {
            if (SkinThemeColorFromSkinObjectNull) {
                // The default color comes from the skinThemeColor resource, resolved through the
                // root view.
                SkinThemeColor = DynamicUtil.getColorFromResource(getRoot(), R.color.skinThemeColor);
            } else {
                SkinThemeColor = skinSkinThemeColor.intValue();
            }
        } else {
            // Zero is never applied, since the color setters below run only under the same 288
            // mask.
            SkinThemeColor = 0;
        }
        // Listeners and text watchers are fixed objects, so they are attached only on a full
        // invalidation. The only non-null watcher argument is the inverse listener, which runs
        // when the view's text changes.
        if ((__dirtyFlags & 256) != 0) {
            this.mBtnSubmit.setOnClickListener(this.mClickSubmit);
            TextViewBindingAdapter.setTextWatcher(this.mEditCaptcha, null, null, null, this.mSecondWatcher);
            TextViewBindingAdapter.setTextWatcher(this.mEditPhone, null, null, null, this.mFirstWatcher);
            this.mTextAgreement.setOnClickListener(this.mClickAgreement);
            this.mLayoutSkinTheme.setOnClickListener(this.mClickLayoutSkin);
            this.mTextLink.setOnClickListener(this.mClickLink);
            TextViewBindingAdapter.setTextWatcher(this.mTextTitle, null, null, null, this.mThirdWatcher);
        }
        if ((__dirtyFlags & 288) != 0) {
            // Skin-dependent views are refreshed together when the skin or everything changed, and
            // the header receives the same skin object, possibly null.
            SkinBindingAdapter.setBackgroundSelector((View) this.mBtnSubmit, SkinBtNextSelectorModule);
            this.mTextAgreement.setTextColor(SkinThemeColor);
            this.mHeader.setSkin(skin);
            this.mTextLink.setTextColor(SkinThemeColor);
        }
        // Each text is pushed only when its own field, the presenter or everything changed.
        if ((__dirtyFlags & 280) != 0) {
            TextViewBindingAdapter.setText(this.mEditPhone, phoneFieldGet);
        }
        if ((__dirtyFlags & 268) != 0) {
            TextViewBindingAdapter.setText(this.mEditCaptcha, FirstString);
        }
        // Header strings and the view model are forwarded as plain values; the header applies them
        // in its own pass below.
        if ((__dirtyFlags & 320) != 0) {
            this.mHeader.setTitle(SecondTextJavaLangString);
        }
        if ((__dirtyFlags & 384) != 0) {
            this.mHeader.setSubtitle(FirstTextJavaLangString);
        }
        if ((__dirtyFlags & 264) != 0) {
            this.mHeader.setViewModel(presenter);
        }
        if ((__dirtyFlags & 266) != 0) {
            TextViewBindingAdapter.setText(this.mTextTitle, ThirdStringJavaLangStringObservableField);
        }
        // Runs the header's pending bindings now so the included layout updates within the same
        // pass.
        this.mHeader.executePendingBindings();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean z = false;
        switch (sourceId) {
            case 1:
                LoginPresenter presenter = this.mPresenter;
                if (presenter != null) {
                    z = true;
                }
                if (z) {
                    presenter.onLayoutClick();
                    return;
                }
                return;
            case 2:
                LoginPresenter presenterFalse = this.mPresenter;
                if (presenterFalse != null) {
                    z = true;
                }
                if (z) {
                    presenterFalse.onSubmitClick();
                    return;
                }
                return;
            case 3:
                LoginPresenter presenterTrue = this.mPresenter;
                if (presenterTrue != null) {
                    z = true;
                }
                if (z) {
                    presenterTrue.onLinkClick();
                    return;
                }
                return;
            case 4:
                LoginPresenter presenter2 = this.mPresenter;
                if (presenter2 != null) {
                    z = true;
                }
                if (z) {
                    presenter2.onAgreementClick();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Inflates through DataBindingUtil, which creates this binding for the inflated root,
     * attaching it to root only if attachToRoot is true.
     */
    public static ActivityLoginUserPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginUserPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityLoginUserPhoneBinding) DataBindingUtil.inflate(inflater, R.layout.activity_login_user_phone, root, attachToRoot, bindingComponent);
    }

    public static ActivityLoginUserPhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and binds the resulting root directly.
     */
    public static ActivityLoginUserPhoneBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_login_user_phone, null, false), bindingComponent);
    }

    public static ActivityLoginUserPhoneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view carrying this layout's binding tag. Any other view, including one with
     * no tag, throws RuntimeException.
     */
    public static ActivityLoginUserPhoneBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_login_user_phone_0".equals(view.getTag())) {
            return new ActivityLoginUserPhoneBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
