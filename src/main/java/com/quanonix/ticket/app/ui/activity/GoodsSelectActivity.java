package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.card.GoodsSelectPresenter;
import com.quanonix.ticket.app.presenter.contract.FoodSelectionPresenter;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.LockSeatsVo;
import com.quanonix.ticket.app.presenter.vModel.OrderGoodVO;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.app.ui.adapter.GoodsAdapter;
import com.quanonix.ticket.biz.model.GoodsMo;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.service.impl.OrderServiceImpl;
import com.quanonix.ticket.common.shawshank.PayInfoCallback;
import com.quanonix.ticket.common.util.JsonUtil;
import com.quanonix.ticket.databinding.SelectBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods page (route toGoods): the cinema's goods with counts and total, then confirm order
 * with the chosen goods. Extras: "selectCinema", "schudele", "lockSeatBack".
 */
public class GoodsSelectActivity extends TicketActivity<SelectBinding> implements FoodSelectionPresenter {

    private GoodsSelectPresenter presenter;
    private OrderService orderService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.select_goods);
        super.onCreate(savedInstanceState);
        presenter = new GoodsSelectPresenter();
        presenter.setActivity(this);
        presenter.binding = binding;
        presenter.cinema = (CinemaVo) getIntent().getSerializableExtra("selectCinema");
        presenter.schedule = (ScheduleVo) getIntent().getSerializableExtra("schudele");
        presenter.lockSeats = (LockSeatsVo) getIntent().getSerializableExtra("lockSeatBack");
        presenter.goodsList = this;
        presenter.goodsAdapter = new GoodsAdapter(this);
        binding.summaryView.setAdapter(presenter.goodsAdapter);
        binding.setPresenter(presenter);
        if (presenter.lockSeats != null) {
            presenter.goodsHolder.start(presenter.lockSeats.getEndTime());
        }
        binding.priceLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter.isSummaryVisible()) {
                    presenter.showSummary();
                } else {
                    presenter.hideSummary();
                }
            }
        });
        binding.continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goOn();
            }
        });
        orderService = (OrderService) ShawshankServiceManager.getSafeShawshankService(
                OrderService.class.getName(), OrderServiceImpl.class.getName());
        orderService.queryGoods(hashCode(), presenter.cinema.getCinemaLinkId(), new PayInfoCallback<GoodsMo>() {
            @Override
            public void onSuccess(GoodsMo result) {
                presenter.setGoodsMo(result);
                presenter.updateGoods(result);
                presenter.bindSeatAdapter(GoodsSelectActivity.this, GoodsSelectActivity.this);
                if (presenter.goods.isEmpty()) {
                    showTips(presenter.dialogHolder.getMessage());
                }
            }

            @Override
            public void onError(int errorType, int errorCode, String errorMsg) {
                showTips(errorMsg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        orderService.cancel(hashCode());
        presenter.goodsHolder.stop();
        super.onDestroy();
    }

    private void showTips(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * On to confirm order with the lock and the chosen goods; without a lock the page just closes.
     */
    private void goOn() {
        if (presenter.lockSeats == null) {
            finish();
            return;
        }
        Intent intent = new Intent(this, ConfirmOrderActivity.class)
                .putExtra("selectCinema", presenter.cinema)
                .putExtra("schudele", presenter.schedule)
                .putExtra("lockSeatBack", presenter.lockSeats);
        List<OrderGoodVO> chosen = new ArrayList<>();
        for (GoodVo good : presenter.goods) {
            if (good.getSelectCount() > 0) {
                OrderGoodVO item = new OrderGoodVO();
                item.goodsId = good.getGoodsId();
                item.count = good.getSelectCount();
                item.name = good.getName();
                chosen.add(item);
            }
        }
        if (!chosen.isEmpty()) {
            intent.putExtra("goodsParamsJson", JsonUtil.toJson(chosen));
        }
        startActivity(intent);
    }

    private void countsChanged() {
        presenter.refreshPrices();
        presenter.seatAdapter.notifyDataSetChanged();
        presenter.goodsAdapter.setGoods(presenter.goods);
    }

    @Override
    public void selectGood(GoodVo good) {
        good.addSelectCount();
        countsChanged();
    }

    @Override
    public void confirmSelection(GoodVo good) {
        good.addSelectCount();
        countsChanged();
    }

    @Override
    public void cancelSelection(GoodVo good) {
        good.removeSelectCount();
        countsChanged();
    }
}
