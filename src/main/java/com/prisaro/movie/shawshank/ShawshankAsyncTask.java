/*
 * Runs one ShawshankRequest. onStart runs on the main thread; in the background the request is
 * turned to JSON, sent through the client from getMtop(), its envelope type checked and its body
 * handed to the request's parse. Failures are recorded in the error fields instead of being
 * thrown, and onPostExecute chooses onFail or onSuccess from errorType. Whether it finishes or is
 * cancelled, the task reports itself to the cancel-task manager.
 */
package com.prisaro.movie.shawshank;

import android.os.AsyncTask;

import com.alibaba.fastjson.JSONObject;
import com.prisaro.mcopsdk.mcop.intf.Mcop;
import com.prisaro.movie.shawshank.utils.ShawshankLog;

/**
 * Sends one gateway request in the background and reports on the main thread, unless its owner
 * cancelled it meanwhile.
 */
public class ShawshankAsyncTask extends AsyncTask<Void, Void, Object> {

    private static final String TAG = "ShawshankAsyncTask";

    protected final ShawshankRequestWrapper wrapper;
    /**
     * 0 means success. The fields are set by fail() in the background and read in onPostExecute.
     */
    protected int errorType;
    protected int errorCode;
    protected String errorMsg;

    public ShawshankAsyncTask(ShawshankRequestWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    protected void onPreExecute() {
        wrapper.request.onStart();
    }

    @Override
    protected Object doInBackground(Void... params) {
        ShawshankRequest request = wrapper.request;
        Shawshank shawshank = wrapper.shawshank;
        String body;
        try {
            body = shawshank.getMtop().call(request.serviceCode,
                    shawshank.getJsonConverter().toJson(request.request), request.withSession);
        } catch (Exception e) {
            // Any exception while sending counts as a network error with code -1. String.valueOf
            // turns a null message into the text "null".
            ShawshankLog.d(TAG, "network error " + e);
            return fail(ShawshankRequestWrapper.ERROR_TYPE_NETWORK, -1, String.valueOf(e.getMessage()));
        }
        try {
            JSONObject envelope = JSONObject.parseObject(body);
            int type = envelope.getIntValue("type");
            // A non-zero envelope type is passed on as the error type, unchanged, together with
            // the gateway's own code and message.
            if (type != 0) {
                return fail(type, envelope.getIntValue("code"), envelope.getString("msg"));
            }
            return request.parse(body, shawshank.getJsonConverter());
        } catch (Exception e) {
            ShawshankLog.d(TAG, "bad answer " + e);
            // Any exception here, from reading the envelope or from request.parse, is reported as
            // a gateway refusal with code -2.
            return fail(ShawshankRequestWrapper.ERROR_TYPE_BIZ, -2, String.valueOf(e.getMessage()));
        }
    }

    /**
     * Returns null so callers can return fail(...) directly as the task result; onPostExecute
     * ignores the result once errorType is set.
     */
    protected Object fail(int type, int code, String msg) {
        errorType = type;
        errorCode = code;
        errorMsg = msg;
        return null;
    }

    @Override
    protected void onPostExecute(Object result) {
        // The Shawshank's cancel flag, not the task's, suppresses both callbacks. The task is
        // still removed from the manager below.
        if (!wrapper.shawshank.isCanceled()) {
            if (errorType != 0) {
                wrapper.request.onFail(errorType, errorCode, errorMsg);
            } else {
                wrapper.request.onSuccess(result);
            }
        }
        wrapper.shawshank.getCancelTaskManager().onTaskFinished(this);
    }

    /**
     * Runs instead of onPostExecute after the task itself was cancelled, so neither onSuccess nor
     * onFail is called.
     */
    @Override
    protected void onCancelled(Object result) {
        wrapper.shawshank.getCancelTaskManager().onTaskFinished(this);
    }
}
