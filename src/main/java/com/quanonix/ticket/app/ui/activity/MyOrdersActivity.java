/*
 * Lists the user's orders in two tabs, unpaid and paid, over one ListView and TicketPosAdapter.
 * showTab records the tab, clears the list and asks MyOrdersPresenter to load it. The presenter
 * answers through receivePaidOrders, receiveUnpaidOrders, noOrders and loadMyOrdersfail, and
 * paidTab decides which answer is shown. Tapping a row sends the order's id and type to
 * MyOrderDetailActivity, and onRestart reloads the lists on return.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.myorders.MyOrdersPresenter;
import com.quanonix.ticket.app.presenter.vInterface.AMyOrdersVInterface;
import com.quanonix.ticket.app.presenter.vModel.OrderDetailVo;
import com.quanonix.ticket.app.ui.adapter.TicketPosAdapter;

import java.util.List;

/**
 * My orders: the unpaid tab (with pay and countdown) and the paid tab; a row opens the order's
 * detail.
 */
public class MyOrdersActivity extends TicketActivity<ViewDataBinding> implements AMyOrdersVInterface,
        TicketPosAdapter.OnTicketClickListener {

    private MyOrdersPresenter presenter;
    private TicketPosAdapter adapter;
    private TextView tipsText;
    private TextView loadingText;
    /**
     * The tab last shown, where false means unpaid; both receive methods and onRestart read it.
     */
    private boolean paidTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_orders);
        tipsText = (TextView) findViewById(R.id.orders_tips);
        loadingText = (TextView) findViewById(R.id.orders_loading);
        ListView list = (ListView) findViewById(R.id.orders_list);
        // The adapter gets the base skin only when it is a Skin; otherwise it gets null.
        adapter = new TicketPosAdapter(this, null, skin instanceof Skin ? (Skin) skin : null);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                OrderDetailVo order = (OrderDetailVo) adapter.getItem(position);
                Bundle bundle = new Bundle();
                // The id and type go as "orderId" and "orderType", the extras
                // MyOrderDetailActivity is opened with.
                bundle.putString("orderId", order.getOrderId());
                bundle.putString("orderType", order.getOrderType());
                gotoOrderDetail(bundle);
            }
        });
        findViewById(R.id.orders_tab_unpaid).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTab(false);
            }
        });
        findViewById(R.id.orders_tab_paid).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTab(true);
            }
        });
        presenter = new MyOrdersPresenter();
        presenter.attachView(this, savedInstanceState, getIntent());
        showTab(false);
    }

    /**
     * The list is emptied first so the old tab's rows do not stay while the new one loads. The
     * paid tab then goes through setSelected and the unpaid tab through setLoadingVisible.
     */
    private void showTab(boolean paid) {
        paidTab = paid;
        adapter.setItems(null);
        adapter.notifyDataSetChanged();
        if (paid) {
            presenter.setSelected(true);
        } else {
            presenter.setLoadingVisible(true);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // back from paying or from a detail: both lists are read again
        presenter.reloadData(false);
        presenter.setRechargeDialogVisible(false);
        // Reopens the tab that was open, not the unpaid default.
        showTab(paidTab);
    }

    @Override
    protected void onDestroy() {
        presenter.loadData();
        presenter.onDestroy(false);
        super.onDestroy();
    }

    @Override
    public void onTicketClick(OrderDetailVo ticketPos) {
        presenter.showOrders(ticketPos);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoadingDialog(String msg) {
        // msg is not shown; only the loading text's visibility changes.
        loadingText.setVisibility(View.VISIBLE);
    }

    @Override
    public void cancelLoadingDialog() {
        loadingText.setVisibility(View.GONE);
    }

    @Override
    public void showTips(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void loadingUnpaidOrders() {
        tipsText.setVisibility(View.GONE);
    }

    @Override
    public void receivePaidOrders(List<OrderDetailVo> orders) {
        // An answer for the tab not on screen is dropped, and the list keeps its current rows.
        if (paidTab) {
            showOrders(orders);
        }
    }

    @Override
    public void receiveUnpaidOrders(List<OrderDetailVo> orders) {
        if (!paidTab) {
            showOrders(orders);
        }
    }

    private void showOrders(List<OrderDetailVo> orders) {
        tipsText.setVisibility(View.GONE);
        adapter.setItems(orders);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void noOrders() {
        // With no orders, the rows are cleared and the no_orders text appears in the tips line.
        adapter.setItems(null);
        adapter.notifyDataSetChanged();
        tipsText.setText(R.string.no_orders);
        tipsText.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadMyOrdersfail(String msg) {
        // A failure shows its message but leaves the current rows in place.
        tipsText.setText(msg);
        tipsText.setVisibility(View.VISIBLE);
    }

    @Override
    public void gotoOrderDetail(Bundle bundle) {
        startActivity(new Intent(this, MyOrderDetailActivity.class).putExtras(bundle));
    }

    @Override
    public void gotoSuccess(Bundle bundle) {
        startActivity(new Intent(this, PaySuccessActivity.class).putExtras(bundle));
    }

    @Override
    public void goBackToMain() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // The back key goes to presenter.dismiss instead of the default handling, which would
        // close the activity.
        presenter.dismiss();
    }
}
