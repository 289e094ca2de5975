/*
 * Carries text typed in the user-name edit text back into the presenter: onChange reads the
 * current text and stores it in the presenter's userName observable field. It reads the binding's
 * viewModel on every call, so a swapped presenter is picked up.
 */
package com.quanonix.ticket.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.app.presenter.card.LoginPresenter;

class UserNameWatcher implements InverseBindingListener {
    final LoginUserNameBinding binding;

    UserNameWatcher(LoginUserNameBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Writes the edited text back to binding.viewModel.userName
        String viewModelUserName = TextViewBindingAdapter.getTextString(binding.userNameEdit);
        LoginPresenter viewModel = binding.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.userName != null
        boolean viewModelUserNameJavaLangObjectNull = false;
        // viewModel.userName
        ObservableField<String> viewModelUserName1 = null;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // If the presenter or its userName field is null, the typed text is dropped. Setting the
        // field fires the binding's slot 3 callback, raising its user-name bit for the next pass.
        if (viewModelJavaLangObjectNull) {

            viewModelUserName1 = viewModel.userName;
            viewModelUserNameJavaLangObjectNull = (viewModelUserName1) != (null);
            if (viewModelUserNameJavaLangObjectNull) {




                viewModelUserName1.set(((java.lang.String) (viewModelUserName)));
            }
        }
    }
}
