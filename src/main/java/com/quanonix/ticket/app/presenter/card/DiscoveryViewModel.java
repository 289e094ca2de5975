/*
 * Drives the discovery screen for the selected cinema. It resolves the cinema through
 * CinemaManager, requests discovery info with the stored city code, and turns the response into
 * three bound lists: articles, member cards and goods. DiscoveryCallback receives the response and
 * calls applyDiscoveryInfo, which rebuilds the lists, pads them with placeholder items, sets the
 * has-flags and the empty view, and flips toggleValue so bound views redraw. Item click listeners
 * and the public open methods lead to detail, list, create or login screens, and each first
 * requires a selected cinema. Cinema selection returns through onActivityResult with request code
 * 1, which triggers a fresh load.
 */
package com.quanonix.ticket.app.presenter.card;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.util.SparseArray;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityDelegate;
import com.quanonix.mvvm.adapter.item.ItemRemovable;
import com.quanonix.mvvm.adapter.observable.ObservableListAdapter;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.params.ArticleDetailParams;
import com.quanonix.ticket.app.presenter.intent.params.CardCreateParams;
import com.quanonix.ticket.app.presenter.intent.CinemaDetailParams;
import com.quanonix.ticket.app.presenter.intent.params.MemberCardDetailParams;
import com.quanonix.ticket.app.presenter.manager.CinemaManager;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardListVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.biz.model.ArticleMo;
import com.quanonix.ticket.biz.model.DiscoveryInfoMo;
import com.quanonix.ticket.biz.model.GoodMo;
import com.quanonix.ticket.biz.model.GoodsMo;
import com.quanonix.ticket.biz.request.GetDiscoveryInfoRequest;
import com.quanonix.ticket.biz.service.DiscoveryService;
import com.quanonix.ticket.biz.account.service.DiscoveryServiceImpl;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.util.ObjectUtil;
import com.quanonix.ticket.component.ComponentFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 卡相关控制
 */
public class DiscoveryViewModel extends ActivityDelegate {
    /**
     * Tags each discovery request so onDestroy can cancel the pending one through
     * discoveryService.cancel.
     */
    private int requestTag = hashCode();
    private final int startPage = 1;
    /**
     * Client type string passed to each GetDiscoveryInfoRequest.
     */
    private final String clientType = "2";
    private DiscoveryService discoveryService;
    private ResultCallback<DiscoveryInfoMo> discoveryCallback;

    /**
     * When true, the current load uses the loading indicator rather than refreshing;
     * DiscoveryCallback reads it to decide which flag to raise and clear.
     */
    public ObservableBoolean loading = new ObservableBoolean(false);
    public ObservableBoolean refreshing = new ObservableBoolean();
    public ObservableField<String> emptyHint = new ObservableField<>();
    public ObservableField<String> toastMessage = new ObservableField<>();

    public ObservableField<ObservableListAdapter<MemberCardVo>> memberCardAdapter = new ObservableField<>();
    public ObservableField<ObservableListAdapter<ArticleVo>> articleAdapter = new ObservableField<>();
    public ObservableField<ObservableListAdapter<GoodVo>> goodAdapter = new ObservableField<>();

    private CinemaVo cinema;

    /**
     * Shows the empty state when the response has no content, or the error message when the
     * request fails.
     */
    public EmptyPageState emptyView = new EmptyPageState();

    //通知adapter数据改变，刷新list
    public ObservableInt toggleValue = new ObservableInt(-100);
    /**
     * Holds the last published value. Starting at 0, complementing it alternates -1, 0, -1, and so
     * on, so each toggleValue.set differs from the previous value (including the initial -100) and
     * notifies observers.
     */
    private int toggleState = 0;

    /**
     * Set after any response. While true, refreshCinema skips reloading unless the cinema comes
     * back with changeLoadedToFalse.
     */
    boolean loaded;

    /**
     * Sections converted from the last response. Null means the section was absent; that hides it
     * and makes checkSelection refuse navigation.
     */
    private ArrayList<ArticleVo> articles;
    private ArrayList<MemberCardVo> memberCards;
    private ArrayList<GoodVo> goods;

    public ObservableBoolean hasArticles = new ObservableBoolean(false);
    public ObservableBoolean hasMemberCards = new ObservableBoolean(false);
    public ObservableBoolean hasGoods = new ObservableBoolean(false);

    /**
     * 构造方法，初始化相关adapter,service,callback
     */
    public DiscoveryViewModel() {
        super();
        initAdapters();
        initService();
        initCallback();
    }

    private void initAdapters() {
        // Each adapter gets its own item binders keyed by view type, so taps in each list reach
        // the matching listener.
        ObservableListAdapter<ArticleVo> articleListAdapter = new ObservableListAdapter<>(null, 11, 13, true);
        articleListAdapter.setItemBinders(createArticleViewTypes());
        articleAdapter.set(articleListAdapter);
        ObservableListAdapter<MemberCardVo> cardListAdapter = new ObservableListAdapter<>(null, 93, 97, true);
        cardListAdapter.setItemBinders(createMemberCardViewTypes());
        memberCardAdapter.set(cardListAdapter);
        ObservableListAdapter<GoodVo> goodListAdapter = new ObservableListAdapter<>(null, 61, 63, true);
        goodListAdapter.setItemBinders(createGoodViewTypes());
        goodAdapter.set(goodListAdapter);
    }

    private void initService() {
        discoveryService = ShawshankServiceManager.getSafeShawshankService(DiscoveryService.class.getName(), DiscoveryServiceImpl.class.getName());
    }

    //article type
    private SparseArray<ItemRemovable> createArticleViewTypes() {
        SparseArray<ItemRemovable> viewTypes = new SparseArray<>();
        viewTypes.append(107, new ArticleItemClickListener(this));
        return viewTypes;

    }

    //card type
    private SparseArray<ItemRemovable> createMemberCardViewTypes() {
        SparseArray<ItemRemovable> viewTypes = new SparseArray<>();
        MemberCardItemClickListener memberCardItemBinder = new MemberCardItemClickListener(this);
        // One listener serves both card view types, so every card item tap goes to openMemberCard.
        viewTypes.append(153, memberCardItemBinder);
        viewTypes.append(94, memberCardItemBinder);
        return viewTypes;
    }


    //good type
    private SparseArray<ItemRemovable> createGoodViewTypes() {
        SparseArray<ItemRemovable> viewTypes = new SparseArray<>();
        viewTypes.append(117, new GoodItemClickListener(this));
        return viewTypes;
    }


    /**
     * 初始回调
     */
    private void initCallback() {
        discoveryCallback = new DiscoveryCallback(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Passes true, so a missing cinema does not open the selection screen automatically; only
        // an existing cinema can start a load.
        refreshCinema(true);
    }

    /**
     * 卡页面信息
     */
    public void loadDiscoveryInfo(boolean isLoading) {
        // Set before the request so DiscoveryCallback.onStart, which checks this flag, picks the
        // right indicator.
        loading.set(isLoading);
        // Needs a non-null cinema; the callers in this class check for one first.
        GetDiscoveryInfoRequest request =
                new GetDiscoveryInfoRequest(cinema.getCinemaLinkId(),
                        PreferenceHelper.getString(TicketApplication.getAppContext(), "selectCityCode"),
                        "ALL",
                        clientType);
        discoveryService.getDiscoveryInfo(requestTag, request, discoveryCallback);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one openCinemaSelection uses, and only a successful selection is
        // handled.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // Records the city chosen during selection under the last-city key.
            PreferenceHelper.putString(TicketApplication.getAppContext(), "com.quanonix.data.LAST_CITY",
                    PreferenceHelper.getString(TicketApplication.getAppContext(), "selectCityCode"));
            // Unlike refreshCinema this passes true, and it reloads below whatever loaded says, so
            // a new selection refreshes the page even after an earlier load.
            cinema = CinemaManager.getInstance().updateCinema(cinema, true);
            if (cinema != null && cinema.changeLoadedToFalse) {
                loaded = false;
                cinema.changeLoadedToFalse = false;
            }
            if (cinema != null) {
                loadDiscoveryInfo(false);
            } else {
                toastMessage.set(TicketApplication.getAppString(R.string.pls_select_cinema));
            }
        }
    }

    void openArticle(int pos) {
        // Ignores positions past the end of the list and items whose article id is null.
        if (articleAdapter.get().items.size() > pos && articleAdapter.get().items.get(pos).getArticleId() != null) {
            ComponentFactory.articleDetailRouter().params(ArticleDetailParams.create().setArticle(articleAdapter.get().items.get(pos)))
                    .go(activity);
        }
    }

    void openMemberCard(int pos) {
        // Same guard as openArticle, with the card number as the required field.
        if (memberCardAdapter.get().items.size() > pos && memberCardAdapter.get().items.get(pos).getCardNumber() != null) {
            ComponentFactory.memberCardRouter().params(MemberCardDetailParams.create().setCard(memberCardAdapter.get().items.get(pos))).
                    go(activity);
        }
    }

    void applyDiscoveryInfo(DiscoveryInfoMo discoveryInfoMo) {
        // Cleared first, so a null response leaves all three sections null; that hides them and
        // shows the empty page.
        articles = null;
        memberCards = null;
        goods = null;
        if (discoveryInfoMo != null) {
            articles = buildArticles(discoveryInfoMo);
            memberCards = buildMemberCards(discoveryInfoMo);
            goods = buildGoods(discoveryInfoMo);
        }
        // The empty page appears only when all three sections are null or empty. Otherwise it is
        // hidden, even if some sections are empty.
        if (ObjectUtil.getInstance().isNullOrEmpty(articles) && ObjectUtil.getInstance().isNullOrEmpty(memberCards) &&
                ObjectUtil.getInstance().isNullOrEmpty(goods)) {
            ViewStateHelper.populate(emptyView, TicketApplication.getAppString(R.string.no_discoveries), true, true, R.mipmap.empty_data);
        } else {
            emptyView.setVisible(false);
        }
        refreshArticleList();
        refreshCardList();
        refreshGoodList();
        // Flips toggleState and publishes it: 0 becomes -1, then -1 becomes 0. The value always
        // changes, so the bound lists are told to redraw.
        toggleValue.set(toggleState = ~toggleState);
    }

    private ArrayList<ArticleVo> buildArticles(DiscoveryInfoMo discoveryInfoMo) {
        // Returns null when the response has no articles, which hides the article section;
        // otherwise wraps each ArticleMo in order.
        ArrayList<ArticleVo> temp = null;
        if (!ObjectUtil.getInstance().isNullOrEmpty(discoveryInfoMo.articles)) {
            temp = new ArrayList<>(discoveryInfoMo.articles.size());
            for (ArticleMo mo : discoveryInfoMo.articles) {
                temp.add(new ArticleVo(mo));
            }
        }
        return temp;
    }

    private ArrayList<MemberCardVo> buildMemberCards(DiscoveryInfoMo discoveryInfoMo) {
        // Unlike the other builders this never returns null. For a non-null response the card
        // section is therefore shown even with no cards, padded with placeholders.
        ArrayList<MemberCardVo> temp = new ArrayList<>();
        if (!ObjectUtil.getInstance().isNullOrEmpty(discoveryInfoMo.cards)) {
            // The current cinema is passed along with the raw cards.
            temp.addAll(new MemberCardListVo(discoveryInfoMo.cards, cinema).cards);
        }
        return temp;
    }

    private ArrayList<GoodVo> buildGoods(DiscoveryInfoMo discoveryInfoMo) {
        ArrayList<GoodVo> temp = null;
        // If the goods object is present but all three of its lists are empty, the result is still
        // an empty non-null list, so the goods section shows three placeholders.
        if (discoveryInfoMo.goods != null) {
            temp = new ArrayList<>();
            GoodsMo goodsMo = discoveryInfoMo.goods;
            ObjectUtil util = ObjectUtil.getInstance();
            // Group packages come first with type 2, then packages with type 0, then single goods
            // with type 1; one of each gives types 2, 0, 1 in that order.
            if (!util.isNullOrEmpty(goodsMo.groupPackageGoodsInfo)) {
                addGoods(temp, goodsMo.groupPackageGoodsInfo, 2);
            }
            if (!util.isNullOrEmpty(goodsMo.packageGoodsInfo)) {
                addGoods(temp, goodsMo.packageGoodsInfo, 0);
            }
            if (!util.isNullOrEmpty(goodsMo.goodsInfo)) {
                addGoods(temp, goodsMo.goodsInfo, 1);
            }
        }
        return temp;
    }

    private void addGoods(List<GoodVo> temp, List<GoodMo> goodMos, int type) {
        for (GoodMo mo : goodMos) {
            GoodVo good = new GoodVo(mo);
            good.setType(type);
            temp.add(good);
        }
    }

    private void refreshArticleList() {
        // Builds the new content in a separate list, then clears and refills the adapter's items
        // in place.
        ArrayList<ArticleVo> items = new ArrayList<>();
        if (articles != null) {
            items.addAll(articles);
            // Pads to at least two entries with empty ArticleVo items: one article becomes one
            // real item plus one placeholder, while three stay three.
            while (items.size() < 2) {
                items.add(new ArticleVo(null));
            }
            hasArticles.set(true);
        } else {
            hasArticles.set(false);
        }
        articleAdapter.get().items.clear();
        articleAdapter.get().items.addAll(items);
    }

    private void refreshCardList() {
        ArrayList<MemberCardVo> items = new ArrayList<>();
        if (memberCards != null) {
            items.addAll(memberCards);
            // Same padding as articles: at least two entries, with empty cards filling the rest.
            while (items.size() < 2) {
                items.add(new MemberCardVo(null));
            }
            hasMemberCards.set(true);
        } else {
            hasMemberCards.set(false);
        }
        memberCardAdapter.get().items.clear();
        memberCardAdapter.get().items.addAll(items);
    }

    private void refreshGoodList() {
        ArrayList<GoodVo> items = new ArrayList<>();
        if (goods != null) {
            items.addAll(goods);
            // Goods pad to three, so a single good becomes one real item plus two placeholders.
            while (items.size() < 3) {
                items.add(new GoodVo(null));
            }
            hasGoods.set(true);
        } else {
            hasGoods.set(false);
        }
        goodAdapter.get().items.clear();
        goodAdapter.get().items.addAll(items);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the pending request by its tag and clears the refreshing indicator.
        discoveryService.cancel(requestTag);
        refreshing.set(false);
    }

    public void refreshCinema(boolean isRefresh) {
        // Passes false here, while onActivityResult passes true. If the returned cinema asks for a
        // reload, the flag is consumed and loaded is reset.
        cinema = CinemaManager.getInstance().updateCinema(cinema, false);
        if (cinema != null && cinema.changeLoadedToFalse) {
            loaded = false;
            cinema.changeLoadedToFalse = false;
        }

        // Cinema selection opens only for an explicit call (isRefresh false) when no cinema is
        // chosen; without a cinema nothing is loaded.
        if (cinema == null && !isRefresh) {
            // Only an explicit call with false opens selection; onStart never does.
            openCinemaSelection();
        } else if (cinema != null) {
            // Loads once per cinema: after a response sets loaded, later onStart calls skip the
            // request.
            if (!loaded) {
                loadDiscoveryInfo(false);
            }
        }
    }

    public void openCinemaSelection() {
        // Copies the current city code under a separate key before selection starts.
        PreferenceHelper.putString(TicketApplication.getAppContext(), "cardLoginSelectCityCode",
                PreferenceHelper.getString(TicketApplication.getAppContext(), "selectCityCode"));
        // Request code 1 is matched in onActivityResult.
        ComponentFactory.cinemaSelectionRouter().goForResult(activity, 1);
    }

    public void openArticleList() {
        // checkSelection sets a toast and blocks navigation when no cinema is selected or the
        // articles section is null.
        if (checkSelection(articles, R.string.no_articles)) {
            ComponentFactory.articleListRouter().go(activity);
        }
    }

    public void openCardCreate() {
        if (checkSelection(memberCards, R.string.no_cards)) {
            // The create screen receives the current cinema and the layout to use.
            ComponentFactory.cardCreateRouter().params(CardCreateParams.create().setCinema(cinema)
                    .setLayoutId(R.layout.listitem_member_card_create)).go(activity);
        }
    }

    public void openGoods() {
        // A null good opens the goods detail screen without a specific item.
        openGoodDetail(null);
    }

    public void openGoodDetail(GoodVo goodVo) {
        if (checkSelection(goods, R.string.no_cards)) {
            // Goods detail needs login; otherwise only the login flow is launched.
            if (LoginManager.getInstance().isLoggedIn()) {
                ComponentFactory.goodsDetailRouter()
                        .params(CinemaDetailParams.create().setGood(goodVo)
                                .setCinema(cinema)).go(activity);
            } else {
                LoginManager.getInstance().launchLogin();
            }
        }
    }

    /**
     * Returns true only when a cinema is selected and item is non-null, so an empty list still
     * passes. Otherwise it sets the toast message, and the missing-cinema check comes first.
     */
    private boolean checkSelection(Object item, int noItemsMsg) {
        if (cinema == null) {
            toastMessage.set(TicketApplication.getAppString(R.string.pls_select_cinema));
        } else if (item == null) {
            toastMessage.set(TicketApplication.getAppString(noItemsMsg));
        } else {
            return true;
        }
        return false;
    }
}
