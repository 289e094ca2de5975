/*
 * Presents card levels for sale, their validity periods and payment tools, and carries an order
 * through them. loadData starts two service requests keyed by this object's hashCode.
 * LevelGoodsCallback feeds buildLevels and then selectLevel, and PayInfoCallback fills payToolList
 * and payToolId. Level and validity positions reach selectLevel and ValidDateSelectListener
 * through the item binders set in initListAdapters. Those update shared fields (selectedLevel,
 * selectedPrice, cardId, goodsId, priceText), which confirmSelection, the pay dialog and
 * submitOrder read later. onDestroy closes dialogs and cancels requests under the same hashCode
 * key.
 */
package com.quanonix.ticket.app.presenter.card;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.Html;
import android.util.SparseArray;
import android.widget.GridView;
import android.widget.ListView;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityDelegate;
import com.quanonix.mvvm.adapter.BaseRecycleViewAdapter;
import com.quanonix.mvvm.adapter.ItemListAdapter;
import com.quanonix.mvvm.adapter.item.ItemRemovable;
import com.quanonix.mvvm.adapter.observable.ObservableListAdapter;
import com.quanonix.mvvm.binding.model.CardInfo;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.util.PriceCalculator;
import com.quanonix.ticket.app.presenter.vModel.LevelViewModel;
import com.quanonix.ticket.app.presenter.vModel.PayToolListVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.app.presenter.vModel.ValidDateVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.app.ui.widget.dialog.PayDialogListener;
import com.quanonix.ticket.biz.account.CardService;
import com.quanonix.ticket.biz.account.service.CardServiceImpl;
import com.quanonix.ticket.biz.model.CardLevelForSaleInfo;
import com.quanonix.ticket.biz.model.CardLevelGoodsMo;
import com.quanonix.ticket.biz.model.CardLevelRightsInfo;
import com.quanonix.ticket.biz.requestMo.SubmitOrderRequest;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.ObjectUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CardLevelPresenter extends ActivityDelegate {
    static final String TAG = CardLevelPresenter.class.getSimpleName();
     /**
      * Request code matched in onActivityResult to react to a successful login result.
      */
     private static final int REQUEST_LOGIN = 200;
    /*默认是没有同意购买须知的*/
    public ObservableBoolean noticeAgreed = new ObservableBoolean(false);
    /**
     * Backs the level grid; buildLevels appends to it, so its order gives the positions passed to
     * selectLevel.
     */
    public List<LevelViewModel> levelList = new ObservableArrayList<>();
    /**
     * Holds the selected level's validity periods; selectLevel clears and refills it on every
     * accepted level change.
     */
    public List<ValidDateVo> validDateList = new ObservableArrayList<>();
    /**
     * Null until selectLevel accepts an index; confirmSelection, submitOrder and
     * ValidDateSelectListener all read it.
     */
    public LevelViewModel selectedLevel;
    public ObservableField<CardInfo> cardInfo = new ObservableField<>();

    /**
     * Starts as the currency string followed by 0 and is replaced by the display price of
     * whichever validity period becomes selected.
     */
    public ObservableField<String> priceText = new ObservableField<>(TicketApplication
            .getAppString(R.string.money) + "0");
    //权益text
    public ObservableField<String> rightsText = new ObservableField<>();
    //选中的等级
    int selectedLevelIndex = 0;
    //购买须知
    String warningInfo = "";
    /**
     * The grid and list views bind these wrappers, which take the observable adapters built in
     * initListAdapters as their source.
     */
    private ItemListAdapter<LevelViewModel, Skin> levelGridAdapter;
    private ItemListAdapter<ValidDateVo, Skin> validDateListAdapter;
    private ObservableListAdapter<LevelViewModel> levelListAdapter;
    private ObservableListAdapter<ValidDateVo> validDateAdapter;

    //选择等级监听
    private ItemRemovable levelClickListener = new LevelSelectListener(this);
    //选择有效期监听
    private ItemRemovable validDateClickListener = new ValidDateSelectListener(this);
    /**
     * Starts empty and is replaced as a whole by PayInfoCallback; setupPayTools builds a new
     * adapter over whatever list is current when the dialog opens.
     */
    List<PayToolVo> payToolList = new ArrayList<>();
    private Dialog payToolDialog;
    BaseRecycleViewAdapter payToolRecycleAdapter;
    private ObservableListAdapter<PayToolVo> payToolAdapter;
    /**
     * Raw price string of the selected validity period, "0" until one is chosen; used for the
     * dialog total and the order request.
     */
    public String selectedPrice = "0";
    private PayDialogListener payDialogListener = new PayDialogListenerImpl(this);
    /**
     * Created once in setupPayTools and handed to every pay tool adapter built after that.
     */
    private SparseArray<ItemRemovable> payToolItemListeners;
    /**
     * cardId and goodsId are filled by ValidDateSelectListener and passed into SubmitOrderRequest;
     * loadPayInfo also sends cardId, which is still 0 if no validity period has been chosen.
     */
    public int cardId;
    public String goodsId;
    private CardService cardService;
    private Skin skin;
    String remark;
    /**
     * payToolId defaults to the first tool's id in PayInfoCallback; it and selectedPayToolIndex
     * (starting at 0) change together in PayToolSelectListener.
     */
    String payToolId;
    int selectedPayToolIndex;

    public CardLevelPresenter(Activity activity) {
        super(activity);
        // The card service is looked up once here and serves every request and the final cancel.
        cardService = (CardService) ShawshankServiceManager.getSafeShawshankService(CardService.class.getName(), CardServiceImpl.class.getName());
        // Adapters are built in the constructor so they exist before bindLevelGrid or
        // bindValidDateList hands them to a view.
        setupAdapters();
    }

    public void bindLevelGrid(GridView levelGrid) {
        levelGrid.setAdapter(levelGridAdapter);
    }

    public void bindValidDateList(ListView validDateList) {
        validDateList.setAdapter(validDateListAdapter);
    }

    /**
     * Order matters: initListAdapters must create the observable adapters before they are set as
     * sources, or null would be passed.
     */
    private void setupAdapters() {
        levelGridAdapter = new ItemListAdapter<>(activity, R.layout.grid_item_select_level);
        validDateListAdapter = new ItemListAdapter<>(activity, R.layout.list_item_select_level_valid_time);
        initListAdapters();
        levelGridAdapter.setSourceAdapter(levelListAdapter);
        validDateListAdapter.setSourceAdapter(validDateAdapter);
    }

    //初始化列表适配器
    public void initListAdapters() {
        levelListAdapter = new ObservableListAdapter<>(levelList, 183, 80);
        SparseArray<ItemRemovable> levelBinder = new SparseArray<>();
        // Level positions reach selectLevel through LevelSelectListener, registered here as this
        // list's item binder.
        levelBinder.append(118, levelClickListener);
        levelListAdapter.setItemBinders(levelBinder);

        validDateAdapter = new ObservableListAdapter<>(validDateList, 183, 80);
        SparseArray<ItemRemovable> validDateBinder = new SparseArray<>();
        // Validity positions reach ValidDateSelectListener, which indexes selectedLevel's dates;
        // these match this list's order because selectLevel copies them in unchanged.
        validDateBinder.append(118, validDateClickListener);
        validDateAdapter.setItemBinders(validDateBinder);
    }

    /**
     * Both requests are started here, and nothing orders their callbacks relative to each other.
     */
    public void loadData() {
        //加载数据
        loadLevelGoods();
        //加载支付信息
        loadPayInfo();
    }

    public void toggleNoticeAgreed() {
        if (noticeAgreed.get()) {
            noticeAgreed.set(false);
        } else {
            noticeAgreed.set(true);
        }
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
    }

    //显示购买须知
    public void showPurchaseNotice() {
        String title = TicketBaseApplication.getAppString(R.string.purchase_notice);
        // fromHtml followed by toString turns the HTML notice into plain text; warningInfo stays
        // empty until LevelGoodsCallback sets it.
        String warning = Html.fromHtml(warningInfo).toString();
        String confirmButton = TicketBaseApplication.getAppString(R.string.have_read_purchase_notice);
        DialogManager.getInstance().showConfirmDialog(activity, title, warning, confirmButton, skin, new NoticeClickListener(this));
        // Agreement is set as soon as the notice is shown, not only when NoticeClickListener
        // handles its button.
        noticeAgreed.set(true);
    }

    public void loadLevelGoods() {
        // hashCode is the key that onDestroy also passes to cancel.
        cardService.getCardLevels(hashCode(), new LevelGoodsCallback(this));
    }

    //创建所有的卡级别
    public void buildLevels(CardLevelGoodsMo cardLevelGoodsMo) {
        // Nothing is built unless both the level list and the for-sale list have entries; an empty
        // rights list just gives empty rights text.
        if (cardLevelGoodsMo == null || cardLevelGoodsMo.forSaleLevels.size() <= 0 || cardLevelGoodsMo.levels.size() <= 0) {
            return;
        }
        for (int i = 0; i < cardLevelGoodsMo.levels.size(); i++) {
            CardLevelForSaleInfo cardLevelMo = cardLevelGoodsMo.levels.get(i);
            LevelViewModel levelViewModel = new LevelViewModel();
            //级别id
            levelViewModel.setLevelId(cardLevelMo.levelId);
            //级别名称
            levelViewModel.setLevelName(cardLevelMo.levelName);
            //等级
            levelViewModel.setLevelNumber(cardLevelMo.levelNumber);
            //设置有效期
            for (CardLevelForSaleInfo cardLevelForSaleInfo : cardLevelGoodsMo.forSaleLevels) {
                // Each for-sale entry with a matching levelId becomes one validity option for this
                // level, so a level with no offers gets no options.
                if (cardLevelForSaleInfo.levelId == levelViewModel.levelId) {
                    ValidDateVo validDateVo = new ValidDateVo();
                    validDateVo.setValidDate(cardLevelForSaleInfo.validDate);
                    validDateVo.setPrice(cardLevelForSaleInfo.price);
                    validDateVo.setLevelGoodsId(cardLevelForSaleInfo.levelGoodsId);
                    levelViewModel.getValidDates().add(validDateVo);
                }
            }
            //对有效期进行排序
            Collections.sort(levelViewModel.getValidDates(), new ValidDateComparator(this));
            //标记最后一个有效期
            if (!levelViewModel.getValidDates().isEmpty()) {
                // After sorting, the longest validity comes last; e.g. "12", "3", "6" sort to 3,
                // 6, 12, and the 12 entry is flagged.
                levelViewModel.getValidDates().get(levelViewModel.getValidDates().size() - 1).last.set(true);
            }


            //权利描述
            StringBuilder stringBuilder = new StringBuilder();
            for (int x = 0; x < cardLevelGoodsMo.rights.size(); x++) {
                CardLevelRightsInfo cardLevelRightsInfo = cardLevelGoodsMo.rights.get(x);
                if (cardLevelRightsInfo.levelId == levelViewModel.getLevelId()) {
                    // Each matching right adds one line, so the text ends with a newline.
                    stringBuilder.append(cardLevelRightsInfo.rightsDesc + "\n");
                }
            }
            levelViewModel.setRightsText(stringBuilder.toString());

            levelList.add(levelViewModel);
        }
        // The adapter is refreshed once, after all levels are appended.
        levelListAdapter.replaceItems(levelList);
        //设置可以选择的卡级别
        for (int i = 0; i < levelList.size(); i++) {
            LevelViewModel levelViewModel = levelList.get(i);
            // Levels below the user's current level are disabled; e.g. numbers 1, 2, 3 with
            // current 2 disable level 1 and set selectedLevelIndex to 1. If no level matches, the
            // index keeps its previous value, 0 initially.
            if (levelViewModel.getLevelNumber() < cardLevelGoodsMo.currentLevelNumber) {
                levelViewModel.selectable.set(false);
            }
            //设置当前选中的等级为用户现在的卡级别
            if (levelViewModel.getLevelNumber() == cardLevelGoodsMo.currentLevelNumber) {
                selectedLevelIndex = i;
            }
        }

    }

    public void selectLevel(int levelIndex) {
        // Out-of-range or non-selectable indexes are ignored, leaving the current selection and
        // prices unchanged.
        if (levelList.size() > levelIndex && levelList.get(levelIndex).selectable.get()) {
            selectedLevel = levelList.get(levelIndex);
            selectedLevel.selected.set(true);
            for (LevelViewModel levelNotSelected : levelList) {
                // Selection is exclusive: every other level, compared by levelId, is cleared.
                if (levelNotSelected.levelId != selectedLevel.levelId) {
                    levelNotSelected.selected.set(false);
                }
            }

            //选择当前有效期
            validDateList.clear();
            // The list is rebuilt from the chosen level so that ValidDateSelectListener positions
            // line up with selectedLevel's dates.
            validDateList.addAll(selectedLevel.getValidDates());
            validDateAdapter.replaceItems(validDateList);

            //展示权利信息
            rightsText.set(selectedLevel.getRightsText());

            // The price comes from the level's first already-selected validity; if none is
            // selected, priceText and selectedPrice keep their earlier values, possibly from
            // another level.
            for (ValidDateVo validDateVo : selectedLevel.getValidDates()) {
                if (validDateVo.selected.get()) {
                    priceText.set(validDateVo.getDisplayPrice());
                    selectedPrice = validDateVo.getPrice();
                    break;
                }
            }
        }
    }

    //加载支付信息
    public void loadPayInfo() {
        cardService.getPayInfo(hashCode(), cardId, new PayInfoCallback(this));

    }

    public void confirmSelection() {
        // Checks run in the order level, validity period, notice agreement; the first failure
        // shows its toast, and the pay dialog opens only when all three pass.
        if (selectedLevel == null) {
            ObjectUtil.getInstance().showToast(activity, TicketBaseApplication.getAppString(R.string.toast_choose_level));
        } else {
            boolean validDateSelected = false;
            for (ValidDateVo validDateVo : selectedLevel.getValidDates()) {
                if (validDateVo.selected.get()) {
                    validDateSelected = true;
                }
            }
            if (!validDateSelected) {//验证当前级别的有效期是否有选择
                ObjectUtil.getInstance().showToast(activity, TicketBaseApplication.getAppString(R.string.toast_choose_valid_date));
            } else if (!noticeAgreed.get()) {
                ObjectUtil.getInstance().showToast(activity, TicketBaseApplication.getAppString(R.string.toast_read_check_purchase_notice));
            } else {
                showPayToolDialog();
            }
        }
    }

    public void showPayToolDialog() {
        // The adapter is rebuilt on each opening so it wraps the list PayInfoCallback may have
        // replaced; the remembered index is then marked again.
        setupPayTools();
        PayToolListVo.selectPayTool(payToolList, selectedPayToolIndex);
        payToolDialog = DialogManager.getInstance().showPayDialog(activity,
                activity.getString(R.string.select_pay_tool), null,
                true,
                PriceCalculator.getInstance().formatDialogTotal(selectedPrice, -1, "", 403),
                "",
                "",
                payToolRecycleAdapter,
                payToolAdapter,
                DialogManager.DEFAULT_BUTTON,
                payDialogListener, -1, skin);
        // showPayDialog may return null; in that case nothing is shown.
        if (payToolDialog != null) {
            payToolDialog.show();
        }
    }

    private void setupPayTools() {
        // The recycle adapter and listener array are created together once; PayToolSelectListener
        // relies on payToolRecycleAdapter being non-null, which holds because the listener is only
        // registered here.
        if (payToolRecycleAdapter == null) {
            payToolRecycleAdapter = new BaseRecycleViewAdapter<>(R.layout.listitem_mvvm_paytool);
            payToolItemListeners = new SparseArray<>();
            payToolItemListeners.append(118, new PayToolSelectListener(this));
        }
        if (payToolAdapter != null) {
            // The shared listener array is detached from the previous adapter before a new adapter
            // takes it.
            payToolAdapter.setItemBinders(null);
        }
        payToolAdapter = new ObservableListAdapter<>(payToolList, 134, 139, true);
        payToolAdapter.setItemBinders(payToolItemListeners);
    }

    //提交订单
    public void submitOrder() {
        // Requires selectedLevel to be set, which confirmSelection ensures before the pay dialog
        // appears.
        SubmitOrderRequest request = new SubmitOrderRequest(cardId, selectedLevel.levelId, goodsId, selectedPrice, payToolId);
        cardService.submitOrder(activity, hashCode(), request, new PayInfoSubmitCallback(this));
    }


    final void dismissPayToolDialog() {
        if (payToolDialog != null) {
            DialogManager.getInstance().dismissDialog(payToolDialog);
        }
        // The loading dialog is hidden even when no pay dialog was created.
        DialogManager.getInstance().hideLoadingDialog();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful login result sets a new CardInfo built from -1 and null, which
        // notifies views bound to cardInfo.
        if (resultCode == Activity.RESULT_OK && REQUEST_LOGIN == requestCode) {

            CardInfo cardInfoGet = new CardInfo(-1, null);
            cardInfo.set(cardInfoGet);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissPayToolDialog();
        DialogManager.getInstance().dismiss();
        // Cancels with the same hashCode key used by every request in this class.
        cardService.cancel(hashCode());
    }
}
