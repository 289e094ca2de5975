/*
 * Copies text changes in mTextTitle back into the presenter's title field, completing the two-way
 * binding for that TextView. onChange is run by the text watcher that
 * ActivityLoginUserPhoneBinding attaches on a full rebind.
 */
package com.quanonix.ticket.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.app.presenter.card.LoginPresenter;

class ThirdFieldListener implements InverseBindingListener {
    final ActivityLoginUserPhoneBinding binding;

    ThirdFieldListener(ActivityLoginUserPhoneBinding activityLoginUserPhoneBinding) {
        this.binding = activityLoginUserPhoneBinding;
    }

    @Override
    public void onChange() {
        boolean z = true;
        String mTextTitleJavaLangCharSequence = TextViewBindingAdapter.getTextString(this.binding.mTextTitle);
        LoginPresenter presenter = this.binding.mPresenter;
        // The text is read first, then stored only if the binding currently holds a presenter with
        // a non-null title field; otherwise the change is dropped.
        boolean z2 = presenter != null;
        if (!z2) {
            z = false;
        }
        if (z) {
            ObservableField<String> ObservableFieldJavaLangString = presenter.title;
            if (ObservableFieldJavaLangString == null) {
                z = false;
            }
            if (z) {
                ObservableFieldJavaLangString.set(mTextTitleJavaLangCharSequence);
            }
        }
    }
}
