/*
 * Drives a card-level order screen by exposing bindable observable fields for loading, message,
 * header and footer text and the current view model. Construction resolves the card and account
 * services, builds the response callbacks and dialog listeners, and then queries the order detail
 * by order number right away. The callbacks and dialog listeners are given this presenter, and the
 * package-private final methods are the hooks they can use. Both service requests share one
 * requestId, so onDestroy can cancel any that are still pending.
 */
package com.quanonix.ticket.app.presenter.card;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.util.SparseArray;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityDelegate;
import com.quanonix.ticket.app.presenter.params.intent.CardOrderParams;
import com.quanonix.ticket.app.presenter.vModel.EmptyViewModel;
import com.quanonix.ticket.app.presenter.vModel.NoticeViewModel;
import com.quanonix.ticket.app.ui.widget.dialog.TicketDialog;
import com.quanonix.ticket.biz.model.AccountExtendMo;
import com.quanonix.ticket.biz.model.CardLevelOrderDetailMo;
import com.quanonix.ticket.biz.account.AccountServiceBase;
import com.quanonix.ticket.biz.account.service.AccountRequestSender;
import com.quanonix.ticket.biz.account.CardService;
import com.quanonix.ticket.biz.account.service.CardServiceImpl;
import com.quanonix.ticket.common.shawshank.PayInfoCallback;

public class CardLevelOrderPresenter extends ActivityDelegate{
    /**
     * The same id tags every request made here, so one cancel call per service in onDestroy covers
     * them all.
     */
    private final int requestId = hashCode();

    private CardOrderParams orderModel;
    private CardService orderService;
    private PayInfoCallback<CardLevelOrderDetailMo> orderDetailCallback;
    private PayInfoCallback<AccountExtendMo> accountCallback;
    private AccountServiceBase accountService;
    TicketDialog cancelDialog,confirmDialog;

    public ObservableBoolean loading = new ObservableBoolean();
    public ObservableField<String> message = new ObservableField<>();
    public ObservableBoolean cancelable = new ObservableBoolean(false);
    public ObservableField<Object> viewModel = new ObservableField<>();

    public ObservableBoolean visible = new ObservableBoolean(true);
    public ObservableField<String> headerText = new ObservableField<>();
    public ObservableField<String> footerText = new ObservableField<>();
    // texts looked up by numeric key
    SparseArray<String> resources;
    public CardLevelOrderPresenter(CardOrderParams orderModel, SparseArray<String> resources) {
        this.resources = resources;
        initServices(orderModel);
        initCallbacks();
        initDialogs();
        queryOrderDetail();
    }

    private void initServices(CardOrderParams model){
        // Each lookup names the service interface and its implementation class.
        orderService = (CardService) ShawshankServiceManager.getSafeShawshankService(CardService.class.getName(),CardServiceImpl.class.getName());
        accountService = (AccountServiceBase) ShawshankServiceManager.getSafeShawshankService(AccountServiceBase.class.getName(),AccountRequestSender.class.getName());
        orderModel = model;
        headerText.set(resources.get(135));
        footerText.set(resources.get(137));
    }

    private void initCallbacks(){
        orderDetailCallback = new CardLevelOrderDetailCallback(this);
        accountCallback = new AccountLevelCallback(this);
    }

    final void showDialog(String message, TicketDialog dialog) {
        // Any message is wrapped with the two button texts at keys 131 and 132 and the dialog that
        // handles the buttons. Setting viewModel replaces whatever the view was bound to.
        viewModel.set(new NoticeViewModel(message, resources.get(131), resources.get(132), dialog));
    }
    private void initDialogs() {
        confirmDialog = new ConfirmDialogListener(this);
        cancelDialog = new SecondConfirmDialogListener(this);
    }


    final void queryOrderDetail(){
        orderService.queryCardLevelOrderDetail(requestId, orderModel.orderNo, orderDetailCallback);
    }

    final void queryAccount(){
        accountService.getAccountExtend(requestId, accountCallback);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view model is swapped for an empty one before the cancels, so the view stops showing
        // the notice or order content.
        viewModel.set(new EmptyViewModel());
        orderService.cancel(requestId);
        accountService.cancel(requestId);
    }

}
