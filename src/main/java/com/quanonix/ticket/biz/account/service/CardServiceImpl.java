/*
 * Turns each CardService call into one gateway request task queued under the caller's key, so the
 * inherited cancel(key) drops them together. Most methods fill a CardRequest with only the fields
 * that call needs and pair it with a response class whose type argument matches the callback. Only
 * submitOrder chains two steps: first the order request, then a payment through PayManager. The
 * caller hears only the outcome of the second step.
 */
package com.quanonix.ticket.biz.account.service;

import android.app.Activity;

import com.quanonix.ticket.biz.account.CardService;
import com.quanonix.ticket.biz.account.ShawshankServiceBase;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.CardLevelGoodsMo;
import com.quanonix.ticket.biz.model.CardLevelOrderDetailMo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.model.PayInfoMo;
import com.quanonix.ticket.biz.request.ModifyMemberCardPasswordRequest;
import com.quanonix.ticket.biz.requestMo.SubmitOrderRequest;
import com.quanonix.ticket.biz.response.BaseResponse;
import com.quanonix.ticket.biz.response.PayInfoResponse;
import com.quanonix.ticket.common.pay.PayCallback;
import com.quanonix.ticket.common.pay.PayManager;
import com.quanonix.ticket.common.shawshank.PayInfoCallback;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.shawshank.ShawshankRequestTask;

import java.util.List;

public class CardServiceImpl extends ShawshankServiceBase implements CardService {

    /**
     * These empty subclasses fix BaseResponse's type argument, so a plain Class object can tell
     * the request task which answer type to parse; under erasure, BaseResponse<T>.class cannot
     * exist.
     */
    public static class MemberCardListResponse extends BaseResponse<List<MemberCardMo>> {
    }

    public static class MemberCardResponse extends BaseResponse<MemberCardMo> {
    }

    public static class CardLevelGoodsResponse extends BaseResponse<CardLevelGoodsMo> {
    }

    public static class CardOrderResponse extends BaseResponse<CardLevelOrderDetailMo> {
    }

    public static class EmptyResponse extends BaseResponse<BaseMo> {
    }

    /**
     * One request body shared by several calls: each method sets only its own fields and leaves
     * the rest null. For example, loadMemberCards sets cinemaLinkId alone.
     */
    public static class CardRequest {
        public String cinemaLinkId;
        public String cardNumber;
        public String verifyCode;
        /**
         * Integer rather than int, so that every call except getPayInfo leaves it null instead of
         * 0.
         */
        public Integer cardId;
        public String orderNo;
    }

    @Override
    public void loadMemberCards(int key, String cinemaLinkId, ResultCallback<List<MemberCardMo>> callback) {
        CardRequest request = new CardRequest();
        request.cinemaLinkId = cinemaLinkId;
        request(key, new ShawshankRequestTask<>(request, MemberCardListResponse.class, true, 801, callback));
    }

    @Override
    public void queryCard(int key, String cinemaLinkId, String cardNumber, String verifyCode, ResultCallback<MemberCardMo> callback) {
        CardRequest request = new CardRequest();
        request.cinemaLinkId = cinemaLinkId;
        request.cardNumber = cardNumber;
        request.verifyCode = verifyCode;
        request(key, new ShawshankRequestTask<>(request, MemberCardResponse.class, true, 802, callback));
    }

    @Override
    public void getCardLevels(int key, ResultCallback<CardLevelGoodsMo> callback) {
        // Sends a fresh CardRequest with every field null.
        request(key, new ShawshankRequestTask<>(new CardRequest(), CardLevelGoodsResponse.class, true, 803, callback));
    }

    @Override
    public void getPayInfo(int key, int cardId, ResultCallback<PayInfoMo> callback) {
        CardRequest request = new CardRequest();
        request.cardId = cardId;
        request(key, new ShawshankRequestTask<>(request, PayInfoResponse.class, true, 804, callback));
    }

    @Override
    public void submitOrder(final Activity activity, int key, final SubmitOrderRequest request, final ResultCallback<String> callback) {
        // The caller's callback is wrapped rather than passed on, because a successful order must
        // first trigger payment; the caller hears onSuccess only after paying.
        request(key, new ShawshankRequestTask<>(request, CardOrderResponse.class, true, 805, new PayInfoCallback<CardLevelOrderDetailMo>() {
            @Override
            public void onStart() {
                callback.onStart();
            }

            // Runs once the order exists. The payment below is not queued through request(key, …),
            // so it is not among the tasks that cancel(key) cancels.
            @Override
            public void onSuccess(final CardLevelOrderDetailMo order) {
                // the order exists at the gateway; now the payment channel is asked to pay it
                PayManager.getInstance().pay(activity, order.orderNo, request.payToolId, order.result, null, new PayCallback() {
                    // Left empty because the caller's onStart already fired when the order request
                    // began.
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess() {
                        // Reports the order number from the first step, not anything returned by
                        // PayManager.
                        callback.onSuccess(order.orderNo);
                    }

                    @Override
                    public void onError(int code, int subCode, String msg) {
                        // Payment failures go to the same onError as order failures, with the
                        // payment channel's codes passed on unchanged.
                        callback.onError(code, subCode, msg);
                    }
                });
            }

            @Override
            public void onError(int errorType, int errorCode, String errorMsg) {
                callback.onError(errorType, errorCode, errorMsg);
            }
        }));
    }

    @Override
    public void queryCardLevelOrderDetail(int key, String orderNo, ResultCallback<CardLevelOrderDetailMo> callback) {
        CardRequest request = new CardRequest();
        request.orderNo = orderNo;
        request(key, new ShawshankRequestTask<>(request, CardOrderResponse.class, true, 806, callback));
    }

    @Override
    public void modifyPassword(int key, ModifyMemberCardPasswordRequest request, ResultCallback<BaseMo> callback) {
        request(key, new ShawshankRequestTask<>(request, EmptyResponse.class, true, 807, callback));
    }
}
