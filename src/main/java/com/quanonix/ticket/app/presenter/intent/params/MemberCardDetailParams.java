/*
 * Passes one member card to a card screen: toIntent writes it under KEY_CARD and cardOf reads it
 * back on the receiving side.
 */
package com.quanonix.ticket.app.presenter.intent.params;

import android.content.Intent;

import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.common.intent.IntentBuilder;

/**
 * The member card a card screen (detail, level purchase) shows, as extra "memberCard".
 */
public class MemberCardDetailParams implements IntentBuilder {

    public static final String KEY_CARD = "memberCard";

    private MemberCardVo card;

    public static MemberCardDetailParams create() {
        return new MemberCardDetailParams();
    }

    public MemberCardDetailParams setCard(MemberCardVo card) {
        this.card = card;
        return this;
    }

    /**
     * Returns null when the intent has no "memberCard" extra; the cast throws if the extra holds
     * some other type.
     */
    public static MemberCardVo cardOf(Intent intent) {
        return (MemberCardVo) intent.getSerializableExtra(KEY_CARD);
    }

    @Override
    public Intent toIntent() {
        return new Intent().putExtra(KEY_CARD, card);
    }
}
