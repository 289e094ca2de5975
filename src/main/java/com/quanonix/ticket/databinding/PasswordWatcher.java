/*
 * Carries text typed in the password edit text back into the presenter: onChange reads the current
 * text and stores it in the presenter's password observable field. It reads the binding's
 * viewModel on every call, so a swapped presenter is picked up.
 */
package com.quanonix.ticket.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.app.presenter.card.LoginPresenter;

class PasswordWatcher implements InverseBindingListener {
    final LoginUserNameBinding binding;

    PasswordWatcher(LoginUserNameBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Writes the edited text back to binding.viewModel.password
        String viewModelPassword = TextViewBindingAdapter.getTextString(binding.passwordEdit);
        LoginPresenter viewModel = binding.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.password != null
        boolean viewModelPasswordJavaLangObjectNull = false;
        // viewModel.password
        ObservableField<String> viewModelPassword1 = null;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // If the presenter or its password field is null, the typed text is dropped. Setting the
        // field fires the binding's slot 2 callback, raising its password bit for the next pass.
        if (viewModelJavaLangObjectNull) {

            viewModelPassword1 = viewModel.password;
            viewModelPasswordJavaLangObjectNull = (viewModelPassword1) != (null);
            if (viewModelPasswordJavaLangObjectNull) {




                viewModelPassword1.set(((java.lang.String) (viewModelPassword)));
            }
        }
    }
}
