/*
 * Copies the reply EditText's current text into the bound presenter's replyText field each time
 * the text changes; CommentReplyBinding attaches it to replyInput as the inverse listener. Nothing
 * is written when the presenter or its field is null.
 */
package com.quanonix.ticket.databinding;

import android.databinding.ObservableField;

import com.quanonix.ticket.app.presenter.card.ReplyPresenter;

/* package */ class ReplyInverseBindingListener implements android.databinding.InverseBindingListener {

    final CommentReplyBinding binding;

    ReplyInverseBindingListener(CommentReplyBinding binding){
        this.binding = binding;
    }

    @Override
    public void onChange() {
        java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(binding.replyInput);
        // Reads the presenter at change time, so a replaced presenter receives later edits.
        ReplyPresenter presenter = binding.mPresenter;

        boolean presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull){
            ObservableField<String> presenterReplyText= presenter.replyText;

            boolean presenterReplyTextJavaLangObjectNull = (presenterReplyText) != (null);
            if (presenterReplyTextJavaLangObjectNull){
                presenterReplyText.set(callbackArg_0);
            }
        }
    }
}
