/*
 * An InverseBindingListener tied to one ActivityBuyLevelBinding: each onChange reads tvSubtitle's
 * text and sets it on the view model's priceText field.
 */
package com.quanonix.ticket.databinding;

import android.databinding.ObservableField;

import com.quanonix.ticket.app.presenter.card.CardLevelPresenter;

// Writes the subtitle text typed by the user back into the model's price text.
class PrivilegeTextSync implements android.databinding.InverseBindingListener {
        /**
         * The binding whose tvSubtitle is read and whose viewModel receives the text.
         */
        final ActivityBuyLevelBinding holder;
        PrivilegeTextSync(ActivityBuyLevelBinding holder) {
            this.holder = holder;
        }
        @Override
        public void onChange() {
            java.lang.String tvSubtitleBooleanGetTextHolderTvSubtitle = android.databinding.adapters.TextViewBindingAdapter.getTextString(holder.tvSubtitle);
            CardLevelPresenter holderModel = holder.viewModel;
            // A missing view model or priceText field makes the change a no-op, and the typed text
            // is not stored anywhere.
            if (holderModel != null) {
                ObservableField<java.lang.String> holderModelPriceText = holderModel.priceText;
                if (holderModelPriceText != null) {
                    holderModelPriceText.set(tvSubtitleBooleanGetTextHolderTvSubtitle);
                }
            }
       }
   }
