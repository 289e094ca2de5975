package com.prisaro.movie.shawshank;

import com.prisaro.movie.shawshank.convert.JsonConverter;

/**
 * 一个网关请求：业务请求对象、服务号、是否带上会话，以及结果的去处。
 * ShawshankAsyncTask 在后台发送并解析，在主线程回调 onStart / onSuccess / onFail。
 */
public abstract class ShawshankRequest {

    /** Set by Shawshank on the first submit and reused when the same request is sent again. */
    public ShawshankRequestWrapper wrapper;

    /** the request sent to the gateway as the JSON body's data */
    public Object request;

    /** the gateway operation */
    public int serviceCode;

    /** true: the current session (sid), if any, goes with the request; the gateway decides whether it needs one */
    public boolean withSession;

    /** true: while no user is logged in, the login is offered first (answered as an invalid session when cancelled) */
    public boolean needLogin;

    protected ShawshankRequest(Object request, boolean withSession, int serviceCode) {
        this.request = request;
        this.withSession = withSession;
        this.serviceCode = serviceCode;
    }

    /** main thread, before sending */
    public abstract void onStart();

    /** background thread: the gateway's answer (its JSON text) to the result handed to onSuccess */
    public abstract Object parse(String json, JsonConverter converter) throws Exception;

    /** main thread */
    public abstract void onSuccess(Object result);

    /** main thread; errorType: 1 network, 2 refused by the gateway, 3 session invalid */
    public abstract void onFail(int errorType, int errorCode, String errorMsg);
}
