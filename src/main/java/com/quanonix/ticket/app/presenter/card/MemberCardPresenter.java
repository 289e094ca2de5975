/*
 * Drives a member-card screen that runs in one of two modes, picked by the launch page type: a
 * card list loaded through CardService, or a discovery card list for the launch cinema. The
 * constructor restores launch parameters, then builds the title bar, services, callbacks and
 * adapter. Each onStart calls loadCards, whose callbacks feed showCardList or showMessage to fill
 * the adapter or the empty-state view. Item taps go through onItemClick or CardItemListener and
 * lead to card codes, a warning, a card query or the detail page. selectedCard, memberCardList and
 * contentState are shared with the package's callbacks, and onDestroy needs setAdapter to have
 * been called.
 */
package com.quanonix.ticket.app.presenter.card;

import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.util.SparseArray;
import android.widget.Button;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityDelegate;
import com.quanonix.mvvm.adapter.item.ItemRemovable;
import com.quanonix.mvvm.adapter.observable.ObservableListAdapter;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.support.AppConstants;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.action.type.ActionType;
import com.quanonix.ticket.app.presenter.content.TitleBarContract;
import com.quanonix.ticket.app.presenter.intent.params.ActionParams;
import com.quanonix.ticket.app.presenter.intent.params.MemberCardDetailParams;
import com.quanonix.ticket.app.presenter.intent.params.LaunchParams;
import com.quanonix.ticket.app.presenter.intent.params.LaunchParamsParser;
import com.quanonix.ticket.app.presenter.vModel.CardCodesVo;
import com.quanonix.ticket.app.presenter.vModel.CardWarningVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.EmptyViewModel;
import com.quanonix.ticket.app.presenter.vModel.MemberCardListVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.ui.adapter.CodesPageAdapter;
import com.quanonix.ticket.biz.account.CardService;
import com.quanonix.ticket.biz.service.DiscoveryService;
import com.quanonix.ticket.biz.account.service.CardServiceImpl;
import com.quanonix.ticket.biz.account.service.DiscoveryServiceImpl;
import com.quanonix.ticket.biz.model.DiscoveryInfoMo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.request.GetDiscoveryInfoRequest;
import com.quanonix.ticket.common.pay.callback.PasswordCallback;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.util.ObjectUtil;
import com.quanonix.ticket.component.ComponentFactory;

import java.util.List;

public class MemberCardPresenter extends ActivityDelegate {
    public TitleBarContract.TitleBarView titleBar;
    private CardService cardService = null;
    private DiscoveryService discoveryService = null;
    private MemberCardListVo memberCardList = null;
    private CinemaVo cinema = null;
    CodesPageAdapter codesPageAdapter = null;
    /**
     * The presenter's hash code tags each request it issues, so onDestroy can cancel the card
     * service requests by that same id.
     */
    private int requestId = hashCode();
    private ResultCallback<List<MemberCardMo>> memberCardListCallback = null;
    private ResultCallback<DiscoveryInfoMo> discoveryInfoResult = null;
    private ResultCallback<MemberCardMo> memberCardResult = null;
    PasswordCallback payCallback = null;
    MemberCardVo selectedCard = null;
    LaunchParams launchParams = null;
    private Button actionButton = null;
    public ObservableBoolean loading = new ObservableBoolean();
    public ObservableField<String> statusText = new ObservableField<>();
    public ObservableField<String> pageType = new ObservableField<>();
    public ObservableField<ObservableListAdapter<MemberCardVo>> cardAdapter = new ObservableField<>();
    public ObservableField<Object> contentState = new ObservableField<>();
    String cardNotice = null;
    /**
     * Holds the empty-page state (message, image, and back and action visibility); showMessage
     * fills it and showCardList hides it.
     */
    public EmptyPageState viewState = new EmptyPageState();
    /**
     * Set true only when showMessage runs on the member-card page; initTitleBar and showCardList
     * reset it to false.
     */
    public ObservableBoolean emptyVisible = new ObservableBoolean();
    /**
     * Holds the last value written to listOffset, which is either 0 or -1.
     */
    private int toggleFlag = 0;
    /**
     * Starts at -100, and showCardList only ever sets it to 0 or -1, so the first refresh (to -1)
     * also changes it.
     */
    public ObservableInt listOffset = new ObservableInt(-100);

    public MemberCardPresenter(Bundle savedInstanceState, Intent startIntent) {
        // Saved state wins over the start intent: the intent is parsed only when there is no saved
        // bundle or the bundle yields no parameters.
        if (savedInstanceState != null) {
            // The bundle is wrapped in a fresh Intent so the same parser can read both sources;
            // onSaveState writes this bundle with LaunchParamsParser.encode.
            this.launchParams = LaunchParamsParser.parse(new Intent().putExtras(savedInstanceState));
        }
        if (this.launchParams == null && startIntent != null) {
            this.launchParams = LaunchParamsParser.parse(startIntent);
        }
        // The cinema is later used to build the create-page discovery request and is attached to
        // the discovery card list.
        this.cinema = this.launchParams.cinema;
        initTitleBar();
        initServices();
        initCallbacks();
        initAdapter();
    }

    private void initTitleBar() {
        int backVisibleState;
        // The back control gets 0 (View.VISIBLE) only when the config flag is on and the page is
        // the member-card list; otherwise it gets 8 (View.GONE). For example, the create page
        // always gets 8, whatever the config says.
        if (AppConstants.config.isEnabled() && R.layout.listitem_member_card == this.launchParams.pageType) {
            backVisibleState = 0;
        } else {
            backVisibleState = 8;
        }
        this.emptyVisible.set(false);
        // The title text is the hot-sale title on the create page and the my-cards title on any
        // other page type.
        this.titleBar = new ExpertInfoViewModel(0, TicketApplication.getStr(R.string.iconf_xiangzuojiantou), backVisibleState, TicketApplication.getStr(R.string.bind_card), R.layout.listitem_member_card_create == this.launchParams.pageType ? TicketApplication.getStr(R.string.hot_sale_member_card) : TicketApplication.getStr(R.string.my_member_card));
    }

    private void initServices() {
        // Each service is looked up by its interface name, with the implementation class name
        // passed as the second argument.
        this.cardService = (CardService) ShawshankServiceManager.getSafeShawshankService(CardService.class.getName(), CardServiceImpl.class.getName());
        this.discoveryService = (DiscoveryService) ShawshankServiceManager.getSafeShawshankService(DiscoveryService.class.getName(), DiscoveryServiceImpl.class.getName());
    }

    private void initCallbacks() {
        createListCallback();
        createDiscoveryCallback();
        createCardCallback();
        createPayCallback();
    }

    private void initAdapter() {
        // The adapter starts with no list; showCardList fills its items after each successful
        // load.
        ObservableListAdapter<MemberCardVo> adapter = new ObservableListAdapter<>((List<MemberCardVo>) null, 93, 97, true);
        adapter.setItemBinders(buildAdapterItems());
        this.cardAdapter = new ObservableField<>(adapter);
    }

    private SparseArray<ItemRemovable> buildAdapterItems() {
        SparseArray<ItemRemovable> adapterItems = new SparseArray<>();
        // Registers CardItemListener under key 153, so the adapter's removeItem calls reach
        // selectCardItem or openCardDetail.
        adapterItems.append(153, new CardItemListener(this));
        return adapterItems;
    }

    final void selectCardItem(int position) {
        // The call is ignored when no cards are loaded or the position is past the end (for
        // example, position 3 with 3 cards). Otherwise contentState gets the card's cinema name,
        // its number and the codes adapter from setAdapter.
        if (!ObjectUtil.getInstance().isNullOrEmpty(this.memberCardList.cards) && position < this.memberCardList.cards.size()) {
            String cardCinemaName = this.memberCardList.cards.get(position).getCardCinemaName();
            String cardNumber = this.memberCardList.cards.get(position).getCardNumber();
            this.contentState.set(new CardCodesVo(cardCinemaName, cardNumber, this.codesPageAdapter));
        }
    }

    final void openCardDetail(int position) {
        // Indexes memberCardList directly, so it depends on an earlier successful showCardList;
        // the card is kept in selectedCard and passed on as the detail parameters.
        this.selectedCard = this.memberCardList.cards.get(position);
        ComponentFactory.detailRequest().params(MemberCardDetailParams.create().setCard(this.selectedCard)).go(this.activity);
    }

    private void createListCallback() {
        this.memberCardListCallback = new MemberCardListCallback(this);
    }

    private void createDiscoveryCallback() {
        this.discoveryInfoResult = new DiscoveryCallback2(this);
    }

    private void createCardCallback() {
        this.memberCardResult = new MemberCardCallback(this);
    }

    private void createPayCallback() {
        this.payCallback = new PayCallback(this);
    }

    void showDiscoveryInfo(DiscoveryInfoMo discoveryInfoMo) {
        if (discoveryInfoMo != null) {
            // A non-null result shows its cards with the launch cinema; a null result shows the
            // create-page empty message.
            showCardList(discoveryInfoMo.cards, this.cinema);
        } else {
            showMessage(TicketApplication.getStr(R.string.no_create_member_card), false, R.mipmap.empty_card);
        }
    }

    final void showCardList(List<MemberCardMo> memberCards, CinemaVo cinema) {
        // Empty or null input shows the empty message for the current page type and leaves the
        // previous list and memberCardList untouched; any other page type just returns.
        if (ObjectUtil.getInstance().isNullOrEmpty(memberCards)) {
            if (R.layout.listitem_member_card == this.launchParams.pageType) {
                showMessage(TicketApplication.getStr(R.string.no_member_card), false, R.mipmap.empty_card);
                return;
            } else if (R.layout.listitem_member_card_create == this.launchParams.pageType) {
                showMessage(TicketApplication.getStr(R.string.no_create_member_card), false, R.mipmap.empty_card);
                return;
            } else {
                return;
            }
        }
        // The member-card list callback passes null here, so its cards are wrapped without a
        // cinema.
        if (cinema != null) {
            this.memberCardList = new MemberCardListVo(memberCards, cinema);
        } else {
            this.memberCardList = new MemberCardListVo(memberCards);
        }
        this.emptyVisible.set(false);
        this.viewState.setVisible(false);
        // Clearing first replaces the adapter contents instead of appending to the previous load.
        this.cardAdapter.get().items.clear();
        this.cardAdapter.get().items.addAll(this.memberCardList.cards);
        // alternate between 0 and -1 so listOffset changes on every refresh
        this.toggleFlag = this.toggleFlag == 0 ? -1 : 0;
        this.listOffset.set(this.toggleFlag);
        // The action button, if setActionButton supplied one, is made visible (0 is View.VISIBLE)
        // once cards are shown.
        if (this.actionButton != null) {
            this.actionButton.setVisibility(0);
        }
    }

    void showMessage(String message, boolean backVisible, int image) {
        this.viewState.setMessage(message);
        this.viewState.setBackVisible(backVisible);
        // Showing the empty state also shows its action; emptyVisible follows only on the
        // member-card page, so on the create page it stays false.
        this.viewState.setVisible(true);
        this.viewState.setActionVisible(true);
        this.viewState.setImageRes(image);
        this.emptyVisible.set(R.layout.listitem_member_card == this.launchParams.pageType);
    }

    @Override // com.quanonix.mvvm.ActivityDelegate
    public void onStart() {
        // Cards are reloaded on every start, so the list refreshes each time the screen comes
        // back.
        loadCards();
        super.onStart();
    }

    public void loadCards() {
        if (R.layout.listitem_member_card == this.launchParams.pageType) {
            // The member-card page loads cards through CardService. The create page instead asks
            // DiscoveryService for "MEMBERCARD" entries at the launch cinema, in the city code
            // stored under selectCityCode.
            this.cardService.loadMemberCards(this.requestId, null, this.memberCardListCallback);
        } else if (R.layout.listitem_member_card_create == this.launchParams.pageType) {
            GetDiscoveryInfoRequest discoveryRequest = new GetDiscoveryInfoRequest(this.cinema.getCinemaLinkId(), PreferenceHelper.get(TicketApplication.getContext(), "selectCityCode"), "MEMBERCARD", null);
            this.discoveryService.getDiscoveryInfo(this.requestId, discoveryRequest, this.discoveryInfoResult);
        }
    }

    public void onItemClick(int position) {
        if (R.layout.listitem_member_card == this.launchParams.pageType) {
            showCardDetail(position);
        } else if (R.layout.listitem_member_card_create == this.launchParams.pageType) {
            openCardDetail(position);
        }
    }

    private void showCardDetail(int position) {
        // Cards with status "UA" or "AF" are ignored; any other card becomes selectedCard. The
        // card is read from the adapter items, so the position must fall within the last list
        // shown.
        if (!"UA".equals(this.cardAdapter.get().items.get(position).getStatus()) && !"AF".equals(this.cardAdapter.get().items.get(position).getStatus())) {
            this.selectedCard = this.cardAdapter.get().items.get(position);
            // When isPassIsUnExpired is true, the card is queried at once with no verify code;
            // otherwise a CardWarningVo carrying payCallback goes to contentState.
            if (this.selectedCard.isPassIsUnExpired()) {
                bindCard((String) null);
            } else {
                this.contentState.set(new CardWarningVo(this.selectedCard.getCardNumber(), true, this.payCallback));
            }
        }
    }

    void bindCard(String verifyCode) {
        // Callers must set selectedCard first, and verifyCode may be null; the result goes to
        // memberCardResult.
        this.cardService.queryCard(this.requestId, this.selectedCard.getCardCinemaLinkId(), this.selectedCard.getCardNumber(), verifyCode, this.memberCardResult);
    }

    public void onActionClick() {
        if (R.layout.listitem_member_card == this.launchParams.pageType) {
            // The member-card page launches the action component with ActionType.ACTION_ID, while
            // the create page opens help.
            ComponentFactory.YKSE().params(ActionParams.create().forType(ActionType.ACTION_ID)).go(this.activity);
        } else if (R.layout.listitem_member_card_create == this.launchParams.pageType) {
            openCardHelp();
        }
    }

    public void openCardHelp() {
        ComponentFactory.helpRequest().go(this.activity);
    }

    final void openCardPurchase() {
        // Uses whatever selectedCard holds at the moment of the call.
        ComponentFactory.purchaseRequest().params(MemberCardDetailParams.create().setCard(this.selectedCard)).go(this.activity);
    }

    public int getPageType() {
        return this.launchParams.pageType;
    }

    public boolean isCreateMode() {
        return R.layout.listitem_member_card_create == this.launchParams.pageType;
    }

    public void setAdapter(CodesPageAdapter adapter) {
        this.codesPageAdapter = adapter;
    }

    @Override // com.quanonix.mvvm.ActivityDelegate
    public void onPause() {
        super.onPause();
        // Replaces any codes or warning content on display with an empty model while the screen is
        // paused.
        this.contentState.set(new EmptyViewModel());
    }

    @Override // com.quanonix.mvvm.ActivityDelegate
    public void onDestroy() {
        super.onDestroy();
        // Requires setAdapter to have supplied the codes adapter; it is released and dropped
        // before the content is cleared.
        this.codesPageAdapter.release();
        this.codesPageAdapter = null;
        this.contentState.set(new EmptyViewModel());
        // Cancels only the card service requests tagged with requestId.
        this.cardService.cancel(this.requestId);
    }

    @Override // com.quanonix.mvvm.ActivityDelegate
    public Bundle onSaveState(Bundle bundle) {
        // Ignores the passed bundle and returns a new one holding just the launch parameters,
        // which the constructor reads back.
        return LaunchParamsParser.encode(this.launchParams).toBundle();
    }

    public void setActionButton(Button actionButton) {
        this.actionButton = actionButton;
    }
}
