/*
 * Copies what the user types into mEditPhone back into the presenter's phone field, completing the
 * two-way binding for that EditText. onChange is run by the text watcher that
 * ActivityLoginUserPhoneBinding attaches on a full rebind.
 */
package com.quanonix.ticket.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.app.presenter.card.LoginPresenter;

class FirstFieldListener implements InverseBindingListener {
    final ActivityLoginUserPhoneBinding binding;

    FirstFieldListener(ActivityLoginUserPhoneBinding activityLoginUserPhoneBinding) {
        this.binding = activityLoginUserPhoneBinding;
    }

    @Override
    public void onChange() {
        boolean z = true;
        String mEditPhoneJavaLangCharSequence = TextViewBindingAdapter.getTextString(this.binding.mEditPhone);
        LoginPresenter presenter = this.binding.mPresenter;
        // The text is read first, then stored only if the binding currently holds a presenter with
        // a non-null phone field; otherwise the edit is dropped.
        boolean z2 = presenter != null;
        if (!z2) {
            z = false;
        }
        if (z) {
            ObservableField<String> ObservableFieldJavaLangString = presenter.phone;
            if (ObservableFieldJavaLangString == null) {
                z = false;
            }
            if (z) {
                ObservableFieldJavaLangString.set(mEditPhoneJavaLangCharSequence);
            }
        }
    }
}
