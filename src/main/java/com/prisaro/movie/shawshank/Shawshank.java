/*
 * Entry point for asynchronous requests. Each instance captures the context, ttid, cache wrapper
 * and JSON converter from ShawshankSDK when it is constructed, and owns a TaskManager that records
 * every task it launches. asyncRequest wraps a ShawshankRequest once and reuses that wrapper on
 * later sends. It launches nothing when the wrapper needs login; otherwise it runs a
 * ShawshankAsyncTask. asyncHttpRequest builds a fresh wrapper each time and runs a
 * ShawshankHttpAsyncTask without a login check. cancelAll marks the instance canceled and notifies
 * the task manager; any new request clears that mark.
 */
package com.prisaro.movie.shawshank;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;

import com.prisaro.mcopsdk.mcop.intf.Mcop;
import com.prisaro.movie.shawshank.cancel.ShawshankTaskManager;
import com.prisaro.movie.shawshank.cancel.TaskManager;
import com.prisaro.movie.shawshank.convert.JsonConverter;
import com.prisaro.movie.shawshank.sdk.ShawshankSDK;
import com.prisaro.movie.shawshank.time.TimeSyncer;
import com.prisaro.movie.shawshank.utils.ShawshankLog;

/**
 * 异步请求入口,通过该类发起数据请求
 */
public class Shawshank {

    private static final String TAG = Shawshank.class.getSimpleName();

    /**
     * Only the last call wins: cancelAll sets it, and any later non-null request resets it to
     * false.
     */
    private boolean canceled;

    /**
     * Captured once per instance, so later changes in ShawshankSDK do not reach an existing
     * Shawshank.
     */
    private Context context = ShawshankSDK.getContext();
    private String ttid = ShawshankSDK.getTtid();
    /**
     * Built with this instance as its owner and fed each task as it is created.
     */
    private TaskManager taskManager = new ShawshankTaskManager(this);
    private ShawshankLifeCallback lifeCallback;
    private ShawshankCacheWrapper cacheWrapper = ShawshankCacheWrapper.getInstance(
            ShawshankSDK.getCache());

    private JsonConverter jsonConverter = ShawshankSDK.getJsonConverter();

    public Shawshank() {
    }

    public Shawshank(ShawshankLifeCallback lifeCallback) {
        this.lifeCallback = lifeCallback;
    }

    /**
     * Builds the Mcop from the captured context and ttid on every call.
     */
    public Mcop getMtop() {
        return Mcop.instance(context, ttid);
    }

    public ShawshankCacheWrapper getShawshankCacheWrapper() {
        return cacheWrapper;
    }

    public TaskManager getCancelTaskManager() {
        return taskManager;
    }

    public JsonConverter getJsonConverter() {
        return jsonConverter;
    }

    public void asyncRequest(ShawshankRequest request) {
        asyncRequest(request, true);
    }


    /**
     * With isSyncTime true, TimeSyncer is initialised even when request is null, before the null
     * check.
     */
    public void asyncRequest(ShawshankRequest request, boolean isSyncTime) {
        if(isSyncTime)
            TimeSyncer.init(ShawshankSDK.getContext());
        ShawshankLog.d(TAG, "asyncRequest");
        if (request != null) {
            canceled = false;
            ShawshankRequestWrapper wrapper;
            // The wrapper is stored on the request, so sending the same request again reuses it
            // instead of wrapping it anew.
            if (request.wrapper == null) {
                ShawshankLog.d(TAG, "has no wrapper");
                wrapper = new ShawshankRequestWrapper(request, this);
                request.wrapper = wrapper;
            } else {
                ShawshankLog.d(TAG, "has wrapper");
                wrapper = request.wrapper;
            }
            // When login is needed, no task is created or registered here.
            if (!wrapper.needLogin()) {
                ShawshankAsyncTask asyncTask = new ShawshankAsyncTask(wrapper);
                // Registered before execution so cancelAll can reach a task that has not started
                // yet.
                taskManager.onTaskCreated(asyncTask);
                // A resend replaces this with the newest task.
                wrapper.task = asyncTask;
                //从HONEYCOMB起显式使用并行线程池执行
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else {
                    asyncTask.execute();
                }
            }
        }
    }

    public void asyncHttpRequest(ShawshankHttpRequest request) {
        ShawshankLog.d(TAG, "asyncRequest");
        if (request != null) {
            canceled = false;
            // Unlike asyncRequest, the wrapper is neither stored on the request nor given its
            // task, and login is not checked.
            ShawshankRequestWrapper wrapper = new ShawshankRequestWrapper(request, this);

            ShawshankHttpAsyncTask asyncTask = new ShawshankHttpAsyncTask(wrapper);
            taskManager.onTaskCreated(asyncTask);
            //从HONEYCOMB起显式使用并行线程池执行
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                asyncTask.execute();
            }
        }
    }

    /**
     * 取消所有请求
     */
    public void cancelAll() {
        // The flag is set before the task manager is told, so anything it triggers already sees
        // isCanceled() true.
        ShawshankLog.d(TAG, "cancelAll");
        canceled = true;
        taskManager.onOwnerDestroy();
    }

    public boolean isCanceled() {
        return canceled;
    }

    /**
     * Does nothing when the instance was built without a life callback.
     */
    public void onAllTaskFinished() {
        if (lifeCallback != null) {
            lifeCallback.onAllTaskFinished(this);
        }
    }

    /**
     * 所有任务结束的回调
     */
    public interface ShawshankLifeCallback {
        void onAllTaskFinished(Shawshank shawshank);
    }

}
