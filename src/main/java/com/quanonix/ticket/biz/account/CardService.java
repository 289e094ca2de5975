package com.quanonix.ticket.biz.account;

import android.app.Activity;

import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.CardLevelGoodsMo;
import com.quanonix.ticket.biz.model.CardLevelOrderDetailMo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.model.PayInfoMo;
import com.quanonix.ticket.biz.request.ModifyMemberCardPasswordRequest;
import com.quanonix.ticket.biz.requestMo.SubmitOrderRequest;
import com.quanonix.ticket.common.shawshank.ResultCallback;

import java.util.List;

/**
 * The user's member cards, card levels and their orders, at the gateway.
 */
public interface CardService {

    /** the user's cards (of one cinema, or all when cinemaLinkId is null) */
    void loadMemberCards(int key, String cinemaLinkId, ResultCallback<List<MemberCardMo>> callback);

    /** one of the user's cards; a verify code (the card password) is checked when given */
    void queryCard(int key, String cinemaLinkId, String cardNumber, String verifyCode, ResultCallback<MemberCardMo> callback);

    void getCardLevels(int key, ResultCallback<CardLevelGoodsMo> callback);

    void getPayInfo(int key, int cardId, ResultCallback<PayInfoMo> callback);

    /** creates the card-level order, then pays it through the payment channel */
    void submitOrder(Activity activity, int key, SubmitOrderRequest request, ResultCallback<String> callback);

    void queryCardLevelOrderDetail(int key, String orderNo, ResultCallback<CardLevelOrderDetailMo> callback);

    void modifyPassword(int key, ModifyMemberCardPasswordRequest request, ResultCallback<BaseMo> callback);

    void cancel(int key);
}
