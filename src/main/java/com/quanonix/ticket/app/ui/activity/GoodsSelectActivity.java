/*
 * Lets the user pick goods for a seat lock and passes the picks on to order confirmation. onCreate
 * sets up a GoodsSelectPresenter with the cinema, schedule and lock from the intent, starts
 * goodsHolder with the lock's end time, and asks OrderService for the cinema's goods, which fill
 * the presenter's goods list and adapters. The adapters call back into selectGood,
 * confirmSelection and cancelSelection. These change a good's count, run the food popup for goods
 * with optional foods and refresh the prices. goOn then turns every counted good into an
 * OrderGoodVO for ConfirmOrderActivity, and itemsNames is the state that confirmSelection fills
 * and goOn reads.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.SimpleExpandableListAdapter;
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
import com.quanonix.ticket.app.ui.adapter.goods.GoodSummaryGroup;
import com.quanonix.ticket.biz.model.GoodMo;
import com.quanonix.ticket.biz.model.GoodsMo;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.service.impl.OrderServiceImpl;
import com.quanonix.ticket.common.shawshank.PayInfoCallback;
import com.quanonix.ticket.common.util.JsonUtil;
import com.quanonix.ticket.databinding.PopupChooseOptionalFoodBinding;
import com.quanonix.ticket.databinding.SelectBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The goods page (route toGoods): the cinema's goods with counts and total, then confirm order
 * with the chosen goods. Extras: "selectCinema", "schudele", "lockSeatBack".
 */
public class GoodsSelectActivity extends TicketActivity<SelectBinding> implements FoodSelectionPresenter {

    /**
     * Built in onCreate; it also holds the binding, both adapters and the goods list that the
     * callbacks below read and change.
     */
    private GoodsSelectPresenter presenter;
    private OrderService orderService;
    /**
     * The dialog from the latest showFoodPopup call; confirmSelection and cancelSelection dismiss
     * this one.
     */
    private Dialog foodPopup;
    /** the optional foods chosen, by good */
    private final Map<String, String> itemsNames = new HashMap<>();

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
        presenter.goodsAdapter = new GoodsAdapter(this, this);
        binding.summaryView.setAdapter(presenter.goodsAdapter);
        binding.setPresenter(presenter);
        // Only a lock carries an end time, so without a lock goodsHolder is never started.
        if (presenter.lockSeats != null) {
            presenter.goodsHolder.start(presenter.lockSeats.getEndTime());
        }
        // The price label toggles the goods summary between shown and hidden.
        binding.priceLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter.isSummaryVisible()) {
                    presenter.hideSummary();
                } else {
                    presenter.showSummary();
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
        // The request is tagged with this activity's hashCode, and onDestroy cancels it under the
        // same tag.
        orderService.queryGoods(hashCode(), presenter.cinema.getCinemaLinkId(), new PayInfoCallback<GoodsMo>() {
            @Override
            public void onSuccess(GoodsMo result) {
                presenter.setGoodsMo(result);
                presenter.updateGoods(result);
                presenter.bindSeatAdapter(GoodsSelectActivity.this, GoodsSelectActivity.this);
                // An empty goods list brings up the dialog holder's message as a toast rather than
                // leaving a silent empty page.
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
        // Cancels the goods request made under the same hashCode tag in onCreate, then stops
        // goodsHolder.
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
        // Only goods with a count above zero go into the order: counts of 2 and 0 give a single
        // OrderGoodVO with count 2. itemsNames gives null for a good with no chosen foods.
        List<OrderGoodVO> chosen = new ArrayList<>();
        for (GoodVo good : presenter.goods) {
            if (good.getSelectCount() > 0) {
                OrderGoodVO item = new OrderGoodVO();
                item.goodsId = good.getGoodsId();
                item.count = good.getSelectCount();
                item.name = good.getName();
                item.itemsNames = itemsNames.get(good.getGoodsId());
                chosen.add(item);
            }
        }
        // With no goods chosen the extra is left out, so ConfirmOrderActivity gets only the
        // cinema, schedule and lock.
        if (!chosen.isEmpty()) {
            intent.putExtra("goodsParamsJson", JsonUtil.toJson(chosen));
        }
        startActivity(intent);
    }

    /**
     * Runs after each count change: prices are recomputed first, then the seat adapter redraws and
     * the goods adapter gets the updated list.
     */
    private void countsChanged() {
        presenter.refreshPrices();
        presenter.seatAdapter.notifyDataSetChanged();
        presenter.goodsAdapter.setGoods(presenter.goods);
    }

    /**
     * A good with optional foods gets a candidate unit, counted once its foods are chosen in the
     * food popup; any other good is counted at once.
     */
    @Override
    public void selectGood(GoodVo good) {
        // A null optional list and an empty one both count as no optional foods.
        if (good.getOptionalGoods() != null && !good.getOptionalGoods().isEmpty()) {
            good.addCandidate();
            showFoodPopup(good);
        } else {
            good.addSelectCount();
            countsChanged();
        }
    }

    /**
     * Builds a one-group expandable list: the group is the good's selection description, and its
     * children are the optional goods' names in list order, shown as multiple-choice rows. The
     * popup binding gets this activity as its FoodSelectionPresenter and the good itself.
     */
    private void showFoodPopup(final GoodVo good) {
        PopupChooseOptionalFoodBinding popup = DataBindingUtil.inflate(getLayoutInflater(), R.layout.popup_choose_optional_food, null, false);
        popup.setPresenter(this);
        popup.setGood(good);
        popup.executePendingBindings();
        List<Map<String, String>> groups = new ArrayList<>();
        groups.add(Collections.singletonMap("name", good.getSelectionDescription()));
        List<List<Map<String, String>>> children = new ArrayList<>();
        children.add(new ArrayList<Map<String, String>>());
        for (GoodMo optional : good.getOptionalGoods()) {
            children.get(0).add(Collections.singletonMap("name", optional.name));
        }
        popup.selectionList.setAdapter(new SimpleExpandableListAdapter(this, groups, android.R.layout.simple_expandable_list_item_1,
                new String[]{"name"}, new int[]{android.R.id.text1}, children, android.R.layout.simple_list_item_multiple_choice,
                new String[]{"name"}, new int[]{android.R.id.text1}));
        // The only group is expanded at once, so the choices show without a tap.
        popup.selectionList.expandGroup(0);
        popup.selectionList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // childPosition indexes getOptionalGoods directly because the children were added
                // in that list's order; returning true marks the click as handled.
                good.toggleOptional(good.getOptionalGoods().get(childPosition).name);
                return true;
            }
        });
        // A new Dialog is made on each call, and foodPopup keeps only the latest one.
        foodPopup = new Dialog(this);
        foodPopup.setContentView(popup.getRoot());
        foodPopup.show();
    }

    @Override
    public void confirmSelection(GoodVo good) {
        // Until every optional food is chosen nothing happens and the popup stays open. Each
        // confirmed unit's names are joined by spaces and appended to the good's entry after a
        // comma: a first unit "A B" and then "C D" give "A B, C D".
        if (good.isAllOptionalSelected()) {
            String names = TextUtils.join(" ", good.getChosen());
            itemsNames.put(good.getGoodsId(), itemsNames.containsKey(good.getGoodsId())
                    ? itemsNames.get(good.getGoodsId()) + ", " + names : names);
            good.addSelectCount();
            foodPopup.dismiss();
            countsChanged();
        }
    }

    @Override
    public void cancelSelection(GoodVo good) {
        // A candidate left by selectGood is dropped and its popup closed without touching the
        // count. Otherwise one counted unit is removed and the prices are refreshed.
        if (good.isCandidate()) {
            good.cancelCandidate();
            foodPopup.dismiss();
        } else {
            good.removeSelectCount();
            countsChanged();
        }
    }

    /**
     * Tapping the summary closes it.
     */
    @Override
    public void onGroupClick(GoodSummaryGroup group) {
        presenter.hideSummary();
    }
}
