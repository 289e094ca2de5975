/*
 * Counts a Shawshank's live AsyncTasks in a list guarded by this object's lock. Creating a task
 * adds it and finishing removes it. The removal that empties the list triggers the owner's
 * onAllTaskFinished. Destroying the owner cancels each task still listed.
 */
package com.prisaro.movie.shawshank.cancel;

import android.os.AsyncTask;

import com.prisaro.movie.shawshank.Shawshank;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a Shawshank's running tasks; when the last one ends the Shawshank hears onAllTaskFinished.
 */
public class ShawshankTaskManager implements TaskManager {

    private final Shawshank shawshank;
    private final List<AsyncTask> tasks = new ArrayList<>();

    public ShawshankTaskManager(Shawshank shawshank) {
        this.shawshank = shawshank;
    }

    @Override
    public synchronized void onTaskCreated(AsyncTask task) {
        tasks.add(task);
    }

    @Override
    public void onTaskFinished(AsyncTask task) {
        boolean allFinished;
        synchronized (this) {
            // Only a listed task can empty the list, so a finish reported twice or for an unknown
            // task notifies nobody.
            allFinished = tasks.remove(task) && tasks.isEmpty();
        }
        if (allFinished) {
            shawshank.onAllTaskFinished();
        }
    }

    @Override
    public void onOwnerDestroy() {
        List<AsyncTask> running;
        synchronized (this) {
            running = new ArrayList<>(tasks);
        }
        for (AsyncTask task : running) {
            task.cancel(true);
        }
    }
}
