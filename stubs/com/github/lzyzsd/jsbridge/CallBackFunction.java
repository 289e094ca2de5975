// Stand-in for JsBridge (com.github.lzyzsd:jsbridge, not served): the answer to one bridge call.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {

    void onCallBack(String data);
}
