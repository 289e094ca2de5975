/*
 * Drives a list screen for choosing account data: an industry with a single choice (type 1001) or
 * interests with several choices (type 1002). bindParams loads the matching items and pre-selects
 * the codes found in the params string. IndustryItemClickListener changes selections and marks the
 * presenter as changed, after which onBackPressed sends an account update instead of closing.
 * Requests carry this object's hashCode as a tag, so onDestroy can cancel them.
 */
package com.quanonix.ticket.app.presenter.card;

import android.app.Activity;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.util.SparseArray;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityDelegate;
import com.quanonix.mvvm.adapter.item.ItemRemovable;
import com.quanonix.mvvm.adapter.observable.ObservableListAdapter;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.intent.SelectTypeParams;
import com.quanonix.ticket.app.presenter.util.IndustryInterestData;
import com.quanonix.ticket.app.presenter.vModel.IndustryItemVo;
import com.quanonix.ticket.biz.requestMo.UpdateAccountInfoRequestMo;
import com.quanonix.ticket.biz.account.AccountServiceBase;
import com.quanonix.ticket.biz.account.service.AccountRequestSender;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.StringUtil;

import java.util.List;

public class IndustryInterestPresenter extends ActivityDelegate {

    public SelectTypeParams presenterState;
    private String selectedName;
    public ObservableListAdapter<IndustryItemVo> listAdapter;
    /**
     * Code of the last tapped industry; it is only set and read on the type 1001 path.
     */
    String selectedCode;
    public ObservableField<String> title = new ObservableField<>();
    public List<IndustryItemVo> items = new ObservableArrayList<>();
    // set once the user changed the selection; the change is submitted on back
    boolean submitting = false;
    private ItemRemovable itemClickListener = new IndustryItemClickListener(this);
    private AccountServiceBase accountService = (AccountServiceBase) ShawshankServiceManager.getSafeShawshankService(AccountServiceBase.class
            .getName(), AccountRequestSender.class.getName());

    public IndustryInterestPresenter(Activity activity) {
        super(activity);
        initAdapter();
    }

    public void bindParams( SelectTypeParams params ){
        presenterState = params;
        // Any other type leaves the title and list empty, and the pre-selection step is then
        // skipped.
        switch (params.type) {
            case 1001: {
                title.set(TicketBaseApplication.getStr(R.string.select_industry_tips));
                items.addAll(IndustryInterestData.getIndustries());
                break;
            }
            case 1002: {
                title.set(TicketBaseApplication.getStr(R.string.select_interest_tips));
                items.addAll(IndustryInterestData.getInterests());
                break;
            }
            default:
                break;
        }
        // StringUtil splits params.params into codes, and every item whose code is among them
        // starts selected. The split is repeated for each item.
        if( items.size() > 0 && !StringUtil.isEmpty(params.params) ){
            for( IndustryItemVo item : items ){
                if( StringUtil.splitToList(params.params).contains(item.getCode()) ){
                    item.setSelected(true);
                }
            }
        }
        listAdapter.setItems(items);
    }

    @Override
    public void onBackPressed() {
        // After a selection change, back sends the update and does not finish the activity here.
        if( submitting ){
            submitSelection();
        }else if( activity != null ){
            activity.finish();
        }
    }

    public void initAdapter(){
        // Registers itemClickListener under key 118 so the adapter can pass row positions to
        // IndustryItemClickListener.
        listAdapter = new ObservableListAdapter<>(null, 79, 80);
        SparseArray<ItemRemovable> array = new SparseArray<>();
        array.append(118, itemClickListener);
        listAdapter.setItemHandlers(array);
    }

    /**
     * Type 1001 sends selectedCode as vocation. Type 1002 joins every selected code with "|": for
     * example, selected A and C give "A|C", and no selection gives an empty string. Other types
     * send the request unchanged.
     */
    private void submitSelection(){
        UpdateAccountInfoRequestMo request = new UpdateAccountInfoRequestMo();
        switch (presenterState.type) {
            case 1001:
                request.getAccountInfo().vocation = selectedCode;
                break;
            case 1002: {
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < items.size(); i++) {
                    if( items.get(i).isSelected() ){
                        if( buffer.length() == 0 ){
                            buffer.append(items.get(i).getCode());
                        }else {
                            buffer.append("|").append(items.get(i).getCode());
                        }
                    }
                }
                request.getAccountInfo().hobby = buffer.toString();
                break;
            }
            default:
                break;
        }
        sendUpdate(request);
    }

    private void sendUpdate( UpdateAccountInfoRequestMo request ){
        // hashCode() is the tag that onDestroy later passes to cancel.
        accountService.updateAccountInfo(hashCode(), request, new UpdateAccountInfoCallback(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        accountService.cancel(hashCode());
    }
}
