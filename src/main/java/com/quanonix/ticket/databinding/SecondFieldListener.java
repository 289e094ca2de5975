/*
 * Copies what the user types into mEditCaptcha back into the presenter's captcha field, completing
 * the two-way binding for that EditText. onChange is run by the text watcher that
 * ActivityLoginUserPhoneBinding attaches on a full rebind.
 */
package com.quanonix.ticket.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.app.presenter.card.LoginPresenter;

class SecondFieldListener implements InverseBindingListener {
    final ActivityLoginUserPhoneBinding binding;

    SecondFieldListener(ActivityLoginUserPhoneBinding activityLoginUserPhoneBinding) {
        this.binding = activityLoginUserPhoneBinding;
    }

    @Override
    public void onChange() {
        boolean z = true;
        String mEditCaptchaJavaLangCharSequence = TextViewBindingAdapter.getTextString(this.binding.mEditCaptcha);
        LoginPresenter presenter = this.binding.mPresenter;
        // The text is read first, then stored only if the binding currently holds a presenter with
        // a non-null captcha field; otherwise the edit is dropped.
        boolean z2 = presenter != null;
        if (!z2) {
            z = false;
        }
        if (z) {
            ObservableField<String> ObservableFieldJavaLangString = presenter.captcha;
            if (ObservableFieldJavaLangString == null) {
                z = false;
            }
            if (z) {
                ObservableFieldJavaLangString.set(mEditCaptchaJavaLangCharSequence);
            }
        }
    }
}
