package com.quanonix.ticket.biz.account.service;

import android.util.SparseArray;

import com.prisaro.movie.shawshank.Shawshank;
import com.quanonix.ticket.biz.model.CinemaListMo;
import com.quanonix.ticket.biz.request.GetCinemasRequest;
import com.quanonix.ticket.biz.response.GetCinemasResponse;
import com.quanonix.ticket.biz.service.CinemaService;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.shawshank.ShawshankRequestTask;

public class CinemaServiceImpl implements CinemaService {

    private final SparseArray<Shawshank> shawshanks = new SparseArray<>();

    @Override
    public void getCinemas(int key, GetCinemasRequest request, ResultCallback<CinemaListMo> callback) {
        prepareShawshank(key).asyncRequest(new ShawshankRequestTask<>(request, GetCinemasResponse.class, false,
                CODE_CINEMA_LIST, callback));
    }

    @Override
    public void cancel(int key) {
        Shawshank shawshank = shawshanks.get(key);
        if (shawshank != null) {
            shawshank.cancelAll();
            shawshanks.remove(key);
        }
    }

    private Shawshank prepareShawshank(int key) {
        Shawshank shawshank = shawshanks.get(key);
        if (shawshank == null) {
            shawshank = new Shawshank();
            shawshanks.put(key, shawshank);
        }
        return shawshank;
    }
}
