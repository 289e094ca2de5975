/*
 * Sends the account-related remote calls. Each method puts a request object, the response class
 * that parses the reply, the flag true and an integer service code into a ShawshankRequestTask,
 * and queues that task asynchronously. Results reach the caller through its ResultCallback, not as
 * return values. Every method except getAvailablePoints goes through
 * prepareShawshank(key).asyncRequest; getAvailablePoints hands its task to the inherited request
 * helper instead. The class holds no fields of its own, so the key is the only per-call context it
 * passes on.
 */
package com.quanonix.ticket.biz.account.service;

import com.quanonix.ticket.biz.account.AccountServiceBase;
import com.quanonix.ticket.biz.common.ServiceCodes;
import com.quanonix.ticket.biz.model.AccountExtendMo;
import com.quanonix.ticket.biz.model.AccountPointDetail;
import com.quanonix.ticket.biz.model.AccountPointsMo;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.CardLevelInfoMo;
import com.quanonix.ticket.biz.model.MyMessageMo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.biz.request.AvailablePointRequest;
import com.quanonix.ticket.biz.request.BindOnlineCouponRequest;
import com.quanonix.ticket.biz.request.GetAccountBySidRequest;
import com.quanonix.ticket.biz.request.GetAccountExtendRequest;
import com.quanonix.ticket.biz.request.GetAccountLevelRequest;
import com.quanonix.ticket.biz.request.GetAccountPointsRequest;
import com.quanonix.ticket.biz.request.GetMyMessagesRequest;
import com.quanonix.ticket.biz.request.GetMyOnlineCouponsRequest;
import com.quanonix.ticket.biz.request.ListAccountPointRequest;
import com.quanonix.ticket.biz.requestMo.ModifyPasswordRequestMo;
import com.quanonix.ticket.biz.requestMo.UpdateAccountInfoRequestMo;
import com.quanonix.ticket.biz.response.AvailablePointResponse;
import com.quanonix.ticket.biz.response.BindOnlineCouponResponse;
import com.quanonix.ticket.biz.response.GetAccountBySidResponse;
import com.quanonix.ticket.biz.response.GetAccountExtendResponse;
import com.quanonix.ticket.biz.response.GetAccountLevelResponse;
import com.quanonix.ticket.biz.response.GetAccountPointsResponse;
import com.quanonix.ticket.biz.response.GetMyMessagesResponse;
import com.quanonix.ticket.biz.response.GetMyOnlineCouponsResponse;
import com.quanonix.ticket.biz.response.ListAccountPointRequestResponse;
import com.quanonix.ticket.biz.response.ModifyPasswordResponse;
import com.quanonix.ticket.biz.response.UpdateAccountInfoResponse;
import com.quanonix.ticket.common.login.model.AccountMo;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.shawshank.ShawshankRequestTask;

import java.util.List;

/**
 * The service codes here match ServiceCodes values, some by constant name and some as equal
 * literals, such as 275 for CODE_275.
 */
public class AccountRequestSender extends AccountServiceBase {

    /**
     * Sends the request built inside ModifyPasswordRequestMo, so the Mo must be filled before this
     * call; 275 is documented in ServiceCodes as password change.
     */
    @Override
    public void modifyPassword(int key, ModifyPasswordRequestMo request, ResultCallback<BaseMo> callback) {
        prepareShawshank(key).asyncRequest(new ShawshankRequestTask(request.getRequest(), ModifyPasswordResponse.class, true, 275, callback));
    }

    /**
     * Same pattern as modifyPassword with code 277, which ServiceCodes documents as an
     * account-info update; the reply is parsed as UpdateAccountInfoResponse.
     */
    @Override
    public void updateAccountInfo(int key, UpdateAccountInfoRequestMo requestMo, ResultCallback<BaseMo> callback) {
        prepareShawshank(key).asyncRequest(new ShawshankRequestTask(requestMo.getRequest(), UpdateAccountInfoResponse.class, true, 277, callback));
    }

    /**
     * A fresh GetAccountBySidRequest is built with no fields set here, so this method supplies no
     * account identifier beyond the key; 278 matches CODE_278.
     */
    @Override
    public void getAccountBySid(int key, ResultCallback<AccountMo> callback) {
        prepareShawshank(key).asyncRequest(new ShawshankRequestTask(new GetAccountBySidRequest(),
                GetAccountBySidResponse.class, true, 278, callback));
    }

    /**
     * Code 279 matches CODE_279; the reply is parsed as GetAccountExtendResponse and delivered as
     * AccountExtendMo.
     */
    @Override
    public void getAccountExtend(int key, ResultCallback<AccountExtendMo> callback) {
        prepareShawshank(key).asyncRequest(new ShawshankRequestTask(new GetAccountExtendRequest(),
                GetAccountExtendResponse.class, true, 279, callback));
    }

    /**
     * From here on, codes are referenced through ServiceCodes constants; each call allocates a new
     * ListAccountPointRequest with no caller-supplied fields.
     */
    @Override
    public void listAccountPoints(int key, ResultCallback<AccountPointDetail> callback) {
        prepareShawshank(key).asyncRequest(new ShawshankRequestTask(new ListAccountPointRequest(), ListAccountPointRequestResponse.class, true, ServiceCodes.CODE_2193, callback));
    }

    /**
     * The callback receives the whole MyMessageMo list in one delivery; 2194 is documented as
     * in-site messages.
     */
    @Override
    public void getMyMessages(int key, ResultCallback<List<MyMessageMo>> callback) {
        prepareShawshank(key).asyncRequest(new ShawshankRequestTask(new GetMyMessagesRequest(), GetMyMessagesResponse.class, true, ServiceCodes.CODE_2194, callback));
    }

    /**
     * Code 2195 is documented in ServiceCodes as the member points reply.
     */
    @Override
    public void getAccountPoints(int key, ResultCallback<AccountPointsMo> callback) {
        prepareShawshank(key).asyncRequest(new ShawshankRequestTask(new GetAccountPointsRequest(), GetAccountPointsResponse.class, true, ServiceCodes.CODE_2195, callback));
    }

    /**
     * Code 2196 is documented as level information, and the result arrives as CardLevelInfoMo.
     */
    @Override
    public void getAccountLevel(int key, ResultCallback<CardLevelInfoMo> callback) {
        prepareShawshank(key).asyncRequest(new ShawshankRequestTask(new GetAccountLevelRequest(), GetAccountLevelResponse.class, true, ServiceCodes.CODE_2196, callback));
    }

    /**
     * The only method here that goes through request(key, task) instead of
     * prepareShawshank(key).asyncRequest, and the only one that builds a typed
     * ShawshankRequestTask<String>.
     */
    @Override
    public void getAvailablePoints(int key, ResultCallback<String> callback) {
        request(key, new ShawshankRequestTask<String>(new AvailablePointRequest(), AvailablePointResponse.class, true, ServiceCodes.CODE_2198, callback));
    }

    /**
     * Code 2197 serves this coupon list, while bindOnlineCoupon below uses 294.
     */
    @Override
    public void getMyOnlineCoupons(int key, ResultCallback<List<OnlineCouponMo>> callback) {
        prepareShawshank(key).asyncRequest(new ShawshankRequestTask(new GetMyOnlineCouponsRequest(), GetMyOnlineCouponsResponse.class, true, ServiceCodes.CODE_2197, callback));
    }

    /**
     * Unlike the query methods above, the caller builds the BindOnlineCouponRequest and it is sent
     * as is; 294 is documented as online-coupon activation.
     */
    @Override
    public void bindOnlineCoupon(int key, BindOnlineCouponRequest request, ResultCallback<BaseMo> callback) {
        prepareShawshank(key).asyncRequest(new ShawshankRequestTask(request, BindOnlineCouponResponse.class, true, ServiceCodes.CODE_294, callback));
    }
}
