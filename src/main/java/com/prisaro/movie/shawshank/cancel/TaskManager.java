package com.prisaro.movie.shawshank.cancel;

import android.os.AsyncTask;

/**
 * Tracks the running tasks of one owner (a Shawshank).
 */
public interface TaskManager {

    void onTaskCreated(AsyncTask task);

    void onTaskFinished(AsyncTask task);

    /** cancels every running task; none of them calls back afterwards */
    void onOwnerDestroy();
}
