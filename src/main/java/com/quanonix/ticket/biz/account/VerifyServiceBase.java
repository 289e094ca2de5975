/*
 * Declares three SMS-code calls, each taking the caller's key, a request object and a callback.
 * They sit on top of ShawshankServiceBase, so implementations can queue requests under that key
 * and share cancel(key).
 */
package com.quanonix.ticket.biz.account;

import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.VerifyCodeMo;
import com.quanonix.ticket.biz.requestMo.BindPhoneRequestMo;
import com.quanonix.ticket.biz.requestMo.SendMsgCodeRequestMo;
import com.quanonix.ticket.biz.requestMo.VerifyMsgCodeRequestMo;
import com.quanonix.ticket.common.shawshank.ResultCallback;

/**
 * The SMS code service; its implementation (VerifyCodeRequestSender) is looked up with
 * ShawshankServiceManager under this class's name.
 */
public abstract class VerifyServiceBase extends ShawshankServiceBase {

    public abstract void sendMsgCode(int key, SendMsgCodeRequestMo requestMo, ResultCallback<VerifyCodeMo> callback);

    public abstract void sendVerifyCode(int key, VerifyMsgCodeRequestMo requestMo, ResultCallback<VerifyCodeMo> callback);

    /**
     * Binding answers with a plain BaseMo, which carries no payload of its own.
     */
    public abstract void bindPhone(int key, BindPhoneRequestMo requestMo, ResultCallback<BaseMo> callback);
}
