/*
 * Declares the account operations as abstract asynchronous calls. Each takes an int key and
 * delivers its result through a ResultCallback typed with the result model, and some also take a
 * request model. Reads answer with their own models, while the three changes (password, account
 * info, coupon binding) answer with a BaseMo.
 */
package com.quanonix.ticket.biz.account;

import com.quanonix.ticket.biz.model.AccountExtendMo;
import com.quanonix.ticket.biz.model.AccountPointDetail;
import com.quanonix.ticket.biz.model.AccountPointsMo;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.CardLevelInfoMo;
import com.quanonix.ticket.biz.model.MyMessageMo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.biz.request.BindOnlineCouponRequest;
import com.quanonix.ticket.biz.requestMo.ModifyPasswordRequestMo;
import com.quanonix.ticket.biz.requestMo.UpdateAccountInfoRequestMo;
import com.quanonix.ticket.common.login.model.AccountMo;
import com.quanonix.ticket.common.shawshank.ResultCallback;

import java.util.List;

/**
 * The account service; its implementation (AccountRequestSender) is looked up with
 * ShawshankServiceManager under this class's name.
 */
public abstract class AccountServiceBase extends ShawshankServiceBase {

    /**
     * Changes take a request model and report back with a BaseMo, not with the changed data.
     */
    public abstract void modifyPassword(int key, ModifyPasswordRequestMo request, ResultCallback<BaseMo> callback);

    public abstract void updateAccountInfo(int key, UpdateAccountInfoRequestMo requestMo, ResultCallback<BaseMo> callback);

    public abstract void getAccountBySid(int key, ResultCallback<AccountMo> callback);

    public abstract void getAccountExtend(int key, ResultCallback<AccountExtendMo> callback);

    public abstract void listAccountPoints(int key, ResultCallback<AccountPointDetail> callback);

    /**
     * Lists arrive whole, as a List in one callback.
     */
    public abstract void getMyMessages(int key, ResultCallback<List<MyMessageMo>> callback);

    public abstract void getAccountPoints(int key, ResultCallback<AccountPointsMo> callback);

    public abstract void getAccountLevel(int key, ResultCallback<CardLevelInfoMo> callback);

    /**
     * Available points are delivered as a String, not as a number.
     */
    public abstract void getAvailablePoints(int key, ResultCallback<String> callback);

    public abstract void getMyOnlineCoupons(int key, ResultCallback<List<OnlineCouponMo>> callback);

    public abstract void bindOnlineCoupon(int key, BindOnlineCouponRequest request, ResultCallback<BaseMo> callback);
}
