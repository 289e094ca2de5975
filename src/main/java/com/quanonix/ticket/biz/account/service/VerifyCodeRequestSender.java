/*
 * Sends the verification-code and phone-binding calls. Each method wraps the request held in its
 * requestMo into a ShawshankRequestTask with a literal service code and queues it through
 * prepareShawshank(key).asyncRequest, and the result arrives through the callback.
 */
package com.quanonix.ticket.biz.account.service;

import com.quanonix.ticket.biz.account.VerifyServiceBase;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.VerifyCodeMo;
import com.quanonix.ticket.biz.requestMo.BindPhoneRequestMo;
import com.quanonix.ticket.biz.requestMo.SendMsgCodeRequestMo;
import com.quanonix.ticket.biz.requestMo.VerifyMsgCodeRequestMo;
import com.quanonix.ticket.biz.response.BindPhoneResponse;
import com.quanonix.ticket.biz.response.MsgCodeResponse;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.shawshank.ShawshankRequestTask;

public class VerifyCodeRequestSender extends VerifyServiceBase {
    @Override
    public void sendMsgCode(int key, SendMsgCodeRequestMo requestMo, ResultCallback<VerifyCodeMo> callback) {
        prepareShawshank(key).asyncRequest(new ShawshankRequestTask(requestMo.getRequest(), MsgCodeResponse.class, true, 272, callback));
    }

    /**
     * Shares MsgCodeResponse and VerifyCodeMo with sendMsgCode; only the code differs, 276 here
     * against 272 there.
     */
    @Override
    public void sendVerifyCode(int key, VerifyMsgCodeRequestMo requestMo, ResultCallback<VerifyCodeMo> callback) {
        prepareShawshank(key).asyncRequest(new ShawshankRequestTask(requestMo.getRequest(), MsgCodeResponse.class, true, 276, callback));
    }

    /**
     * Code 274 is documented in ServiceCodes as phone binding; the reply is delivered as BaseMo.
     */
    @Override
    public void bindPhone(int key, BindPhoneRequestMo requestMo, ResultCallback<BaseMo> callback) {
        prepareShawshank(key).asyncRequest(new ShawshankRequestTask(requestMo.getRequest(), BindPhoneResponse.class, true, 274, callback));
    }
}
