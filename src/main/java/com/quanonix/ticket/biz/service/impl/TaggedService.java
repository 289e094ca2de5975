package com.quanonix.ticket.biz.service.impl;

import android.util.SparseArray;

import com.prisaro.movie.shawshank.Shawshank;

/**
 * One request engine per owner tag, so that cancel(tag) drops only that owner's requests.
 */
public abstract class TaggedService {

    private final SparseArray<Shawshank> shawshanks = new SparseArray<>();

    protected synchronized Shawshank prepareShawshank(int tag) {
        Shawshank shawshank = shawshanks.get(tag);
        if (shawshank == null) {
            shawshank = new Shawshank();
            shawshanks.put(tag, shawshank);
        }
        return shawshank;
    }

    public synchronized void cancel(int tag) {
        Shawshank shawshank = shawshanks.get(tag);
        if (shawshank != null) {
            shawshank.cancelAll();
            shawshanks.remove(tag);
        }
    }
}
