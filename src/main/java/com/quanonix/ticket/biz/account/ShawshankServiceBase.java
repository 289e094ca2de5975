package com.quanonix.ticket.biz.account;

import android.util.SparseArray;

import com.prisaro.movie.shawshank.Shawshank;
import com.quanonix.ticket.common.shawshank.ShawshankRequestTask;

/**
 * A service's requests, one Shawshank per caller key (the caller's hashCode()), so that
 * cancel(key) drops exactly that caller's requests.
 */
public abstract class ShawshankServiceBase {

    private final SparseArray<Shawshank> shawshanks = new SparseArray<>();

    public synchronized Shawshank prepareShawshank(int key) {
        Shawshank shawshank = shawshanks.get(key);
        if (shawshank == null) {
            shawshank = new Shawshank(new Shawshank.ShawshankLifeCallback() {
                @Override
                public void onAllTaskFinished(Shawshank finished) {
                    remove(finished);
                }
            });
            shawshanks.put(key, shawshank);
        }
        return shawshank;
    }

    public void request(int key, ShawshankRequestTask task) {
        prepareShawshank(key).asyncRequest(task);
    }

    /** cancels the caller's running requests; none of them calls back */
    public synchronized void cancel(int key) {
        Shawshank shawshank = shawshanks.get(key);
        if (shawshank != null) {
            shawshank.cancelAll();
            shawshanks.remove(key);
        }
    }

    private synchronized void remove(Shawshank shawshank) {
        int index = shawshanks.indexOfValue(shawshank);
        if (index >= 0) {
            shawshanks.removeAt(index);
        }
    }
}
