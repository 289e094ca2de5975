package com.quanonix.ticket.biz.response;

/**
 * The gateway's answer: type 0 and data on success, else type, code and msg. Each operation's
 * response class names its data type: class XResponse extends BaseResponse<XMo> {}.
 */
public class BaseResponse<T> {
    public int type;
    public int code;
    public String msg;
    public T data;
}
