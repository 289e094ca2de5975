/*
 * Binds the login-by-user-name layout: it maps the inflated views, tracks changed inputs as bits
 * in mDirtyFlags, and on each rebind copies skin, presenter field values and plain strings into
 * the edit texts, login button and an included header binding. Setters and presenter change
 * callbacks only raise bits and request a rebind. executeBindings later takes and clears the bits,
 * then reads and applies only the inputs whose bits are set. Text typed into the two edit texts
 * flows back through the two watcher objects into the presenter's observable fields. A click on
 * the login button calls the presenter's login when a presenter is set.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.card.LoginPresenter;
import com.quanonix.ticket.app.ui.binding.SkinBindingAdapter;
import com.quanonix.ticket.common.skin.SkinButtonSelector;

public class LoginUserNameBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Declares five bound slots; the include setup below places the header layout at slot 4,
     * inside the root at slot 0.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0
                , new String[] {"include_mvvm_header_ensure_back"}
                , new int[] {4}
                , new int[] {R.layout.include_mvvm_header_ensure_back});
        // No views are looked up by id alone, so mapBindings relies only on tagged views and the
        // include.
        sViewsWithIds = null;
    }

    // views
    public final Button loginButton;
    public final HeaderEnsureBackBinding headerBinding;
    public final EditText userNameEdit;
    public final EditText passwordEdit;
    private final RelativeLayout rootLayout;

    /**
     * Both inverse listeners are built once with this binding, so they can read the edit texts and
     * the current viewModel whenever the text changes.
     */
    private InverseBindingListener userNameListener = new UserNameWatcher(this);
    private InverseBindingListener passwordListener = new PasswordWatcher(this);

    /**
     * Starts with every bit set until the constructor calls invalidateAll; the flag mapping at the
     * end of the class gives the meaning of each bit.
     */
    private long mDirtyFlags = -1L;

    private Skin skin;
    private String userName;
    LoginPresenter viewModel;
    private String password;

    private final View.OnClickListener callback;

    public LoginUserNameBinding(DataBindingComponent bindingComponent, View root) {
        // Four is the number of observable slots used with updateRegistration and onFieldChange,
        // ids 0 to 3.
        super(bindingComponent, root, 4);
        // Slots 0 to 3 hold the root, password field, user-name field and button, and slot 4 holds
        // the included header binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.loginButton = ((Button) bindings[3]);
        this.loginButton.setTag(null);
        this.userNameEdit = ((EditText) bindings[2]);
        this.userNameEdit.setTag(null);
        this.passwordEdit = ((EditText) bindings[1]);
        this.passwordEdit.setTag(null);
        this.rootLayout = ((RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.headerBinding = ((HeaderEnsureBackBinding) bindings[4]);
        setRootTag(root);
        // listeners
        this.callback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Forces a first full bind, which also wires the listeners, since that only happens under
        // bit 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: only bit 0x80 is set, yet every mask tested in
                // executeBindings contains 0x80, so all inputs are read again.
                mDirtyFlags = 0x80L;
        }
        // The included header keeps its own flags, so it is invalidated separately.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit means executeBindings has work; the header is checked too because its
            // pending work runs from this binding's executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for ids this layout does not handle, so a caller can tell the variable was
        // ignored; a value of the wrong type for a known id fails the cast.
        boolean variableSet = true;
            switch (variableId) {
                case 172: {
                    setSkin((Skin) variable);
                    break;
                }
                case 51: {
                    setUserName((String) variable);
                    break;
                }
                case 72: {
                    setPassword((String) variable);
                    break;
                }
                case 182: {
                    setViewModel((LoginPresenter) variable);
                    break;
                }
                default: {
                    variableSet = false;
                }
            }
        return variableSet;
    }

        /**
         * Each setter below stores its value, raises its own bit, notifies observers of this
         * binding and schedules a rebind; the views are not touched until executeBindings runs.
         */
        public void setSkin(Skin skin) {
            this.skin = skin;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(172);
            super.requestRebind();
        }
        public Skin getSkin() {
            return skin;
        }
        public void setUserName(String userName) {
            this.userName = userName;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(51);
            super.requestRebind();
        }
        public String getUserName() {
            return userName;
        }
        public void setPassword(String password) {
            this.password = password;
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(72);
            super.requestRebind();
        }
        public String getPassword() {
            return password;
        }
        public void setViewModel(LoginPresenter viewModel) {
            // Registers the presenter in slot 1 so its change notifications reach onFieldChange,
            // replacing whatever was registered in that slot before.
            updateRegistration(1, viewModel);
            this.viewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(182);
            super.requestRebind();
        }
        public LoginPresenter getViewModel() {
            return viewModel;
        }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // Maps the slot that fired to the bit for that input; returning true tells the base class
        // a rebind is needed. Only fieldId 0, the whole-object change, marks anything.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBinding((HeaderEnsureBackBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((LoginPresenter) object, fieldId);
            case 2 :
                // Slot 2 is registered with the presenter's password field and slot 3 with its
                // user-name field in executeBindings, so bit 0x4 feeds the password mask 0x86 and
                // bit 0x8 the user-name mask 0x8a.
                return onChangeViewModelUserName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderBinding(HeaderEnsureBackBinding HeaderBinding, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                    return true;
            default :
                return false;
        }
    }
    private boolean onChangeViewModel(LoginPresenter viewModel, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                    return true;
            default :
                return false;
        }
    }
    private boolean onChangeViewModelUserName(ObservableField<String> viewModelUserName, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                    return true;
            default :
                return false;
        }
    }
    private boolean onChangeViewModelPassword(ObservableField<String> viewModelPassword, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                    return true;
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so changes made while binding raise fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are copied to locals once so every branch below sees the same values.
        Skin skin = this.skin;
        java.lang.String userName = this.userName;
        java.lang.String password = this.password;
        LoginPresenter viewModel = this.viewModel;
        java.lang.String viewModelPasswordGet = null;
        SkinButtonSelector skinBtNextSelectorModule = null;
        java.lang.String viewModelUserNameGet = null;

        // Mask 0x90 means the skin changed or a full rebind; with a null skin the selector stays
        // null and is still applied below.
        if ((dirtyFlags & 0x90L) != 0) {
            if (skin != null) {
                // read skin.skinBtNextSelectorModule
                skinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
            }
        }
        // Mask 0x8e is the union of the two inner masks: full rebind, new presenter, or a change
        // in either presenter field.
        if ((dirtyFlags & 0x8eL) != 0) {


            // Mask 0x86 means full rebind, new presenter or password change. Re-registering slot 2
            // follows a swapped presenter to its new field; a null presenter or field leaves the
            // text null. Example: after setViewModel only 0x2 is set, so both 0x86 and 0x8a match
            // and both fields are re-read.
            if ((dirtyFlags & 0x86L) != 0) {
                    ObservableField<java.lang.String> viewModelPassword = null;
                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    updateRegistration(2, viewModelPassword);
                    if (viewModelPassword != null) {
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
            if ((dirtyFlags & 0x8aL) != 0) {
                    ObservableField<java.lang.String> viewModelUserName = null;
                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.userName;
                    }
                    updateRegistration(3, viewModelUserName);
                    if (viewModelUserName != null) {
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
        }
        // Listener wiring runs only on a full rebind, since the callback and watchers never
        // change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.loginButton.setOnClickListener(callback);
            TextViewBindingAdapter.setTextWatcher(this.userNameEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, userNameListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordListener);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // The header receives the same skin so both layouts change together.
            SkinBindingAdapter.setBackgroundSelector((View) this.loginButton, skinBtNextSelectorModule);
            this.headerBinding.setSkin(skin);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            TextViewBindingAdapter.setText(this.userNameEdit, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            TextViewBindingAdapter.setText(this.passwordEdit, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // The binding's own userName string, not the presenter field, feeds the header title;
            // a pass with only bit 0x20 set, as after setUserName, updates just this.
            this.headerBinding.setTitle(userName);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.headerBinding.setSubtitle(password);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // The header gets the same presenter whenever it is replaced, and on a full rebind.
            this.headerBinding.setViewModel(viewModel);
        }
        // Runs the header's pending work at the end of every pass, even when nothing here was
        // dirty, so values pushed above reach its views now.
        headerBinding.executePendingBindings();
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {
        // Reads the presenter at click time, so a later setViewModel takes effect without
        // rewiring; with no presenter the click does nothing. The callback id is not checked,
        // since only one callback exists.
        LoginPresenter viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.login();
        }
    }
    /**
     * The inflate overloads differ in whether a parent is attached and which component is used;
     * without one, the default component is used.
     */
    public static LoginUserNameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LoginUserNameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LoginUserNameBinding)DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.activity_login_user_name, root, attachToRoot, bindingComponent);
    }
    public static LoginUserNameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LoginUserNameBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, which checks the root tag.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_login_user_name, null, false), bindingComponent);
    }
    public static LoginUserNameBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LoginUserNameBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag on the root marks it as this layout; any other tag, including null, throws
        // before any views are cast.
        if (!"layout/activity_login_user_name_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LoginUserNameBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): headerBinding
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.password
        flag 3 (0x8L): viewModel.userName
        flag 4 (0x10L): skin
        flag 5 (0x20L): userName
        flag 6 (0x40L): password
        flag 7 (0x80L): null
    flag mapping end*/
}
