/*
 * Builds the discovery tab's view by hand and keeps it in step with DiscoveryViewModel. createView
 * inflates the page and attaches a header and three section titles, whose clicks call the view
 * model's open methods. It also binds three lists to the view model's adapters. Changes to
 * toggleValue and emptyView redraw the cinema name, the empty message and the visible sections
 * through showState, and toastMessage changes show a toast. getHooks hands the same view model to
 * the host so that it receives lifecycle calls.
 */
package com.quanonix.ticket.app.presenter.main;

import android.app.Activity;
import android.databinding.Observable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanonix.mvvm.ActivityHooks;
import com.quanonix.mvvm.adapter.ViewBindingAdapters;
import com.quanonix.mvvm.adapter.observable.ObservableListAdapter;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.card.DiscoveryViewModel;
import com.quanonix.ticket.app.presenter.manager.CinemaManager;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.viewmodel.MainPageView;
import com.quanonix.ticket.common.util.ObjectUtil;
import com.quanonix.ticket.databinding.DiscoveryListTitleItemBinding;
import com.quanonix.ticket.databinding.HeaderDiscoveryBinding;

/**
 * The discovery tab: the selected cinema's articles, member cards and goods (DiscoveryViewModel);
 * the header chooses another cinema.
 */
public class DiscoveryPage implements MainPageView.Page {

    private DiscoveryViewModel viewModel;
    private DiscoveryListTitleItemBinding articlesTitle;
    private DiscoveryListTitleItemBinding cardsTitle;
    private DiscoveryListTitleItemBinding goodsTitle;

    @Override
    public View createView(final Activity activity) {
        // The view model is made before anything else because every click listener, list adapter
        // and callback below reads it.
        viewModel = new DiscoveryViewModel();
        viewModel.setActivity(activity);
        // Inflated without a parent so the tab host can add it itself; the header and the titles
        // are attached into containers inside it.
        final View root = LayoutInflater.from(activity).inflate(R.layout.page_discovery, null, false);
        HeaderDiscoveryBinding header = HeaderDiscoveryBinding.inflate(LayoutInflater.from(activity),
                (ViewGroup) root.findViewById(R.id.pd_header), true);
        header.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.openCinemaSelection();
            }
        });
        articlesTitle = title(activity, root, R.id.pd_articles_title, R.string.discovery_articles, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.openArticleList();
            }
        });
        cardsTitle = title(activity, root, R.id.pd_cards_title, R.string.discovery_cards, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.openCardCreate();
            }
        });
        goodsTitle = title(activity, root, R.id.pd_goods_title, R.string.discovery_goods, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.openGoods();
            }
        });
        // Each list gets its item layout and the view model's adapter; this code reads each
        // adapter only once, here.
        bindList(activity, root, R.id.pd_articles, R.layout.listitem_articles, viewModel.articleAdapter.get());
        bindList(activity, root, R.id.pd_cards, R.layout.recycle_discovery_card_item, viewModel.memberCardAdapter.get());
        bindList(activity, root, R.id.pd_goods, R.layout.listitem_discovery_good, viewModel.goodAdapter.get());
        // Both callbacks redraw the whole state, so it makes no difference which property changed.
        viewModel.toggleValue.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                showState(root);
            }
        });
        viewModel.emptyView.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                showState(root);
            }
        });
        viewModel.toastMessage.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                ObjectUtil.getInstance().showToast(activity, viewModel.toastMessage.get());
            }
        });
        // The view model starts before the first showState, so the page shows a state before any
        // property change fires.
        viewModel.onStart();
        showState(root);
        return root;
    }

    /**
     * Inflates one section title into its container and sets its text and click listener; the
     * binding is returned so that showState can hide the title later.
     */
    private static DiscoveryListTitleItemBinding title(Activity activity, View root, int containerId, int titleRes,
                                                       View.OnClickListener listener) {
        DiscoveryListTitleItemBinding title = DiscoveryListTitleItemBinding.inflate(LayoutInflater.from(activity),
                (ViewGroup) root.findViewById(containerId), true);
        title.setTitle(activity.getString(titleRes));
        title.setListener(listener);
        return title;
    }

    private static void bindList(Activity activity, View root, int listId, int itemLayout, ObservableListAdapter<?> data) {
        RecyclerView list = (RecyclerView) root.findViewById(listId);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // Turns off the list's own nested scrolling and leaves scrolling to the enclosing layout.
        list.setNestedScrollingEnabled(false);
        ViewBindingAdapters.setLayoutId(list, itemLayout);
        ViewBindingAdapters.setListData(list, data);
    }

    /**
     * Reads the cinema from CinemaManager on every redraw instead of from the view model, so a
     * cinema chosen on another screen appears here at the next redraw.
     */
    private void showState(View root) {
        CinemaVo cinema = CinemaManager.getInstance().getCinema();
        // With no stored cinema, the name view keeps whatever text it had before.
        if (cinema != null) {
            ((TextView) root.findViewById(R.id.pd_cinema)).setText(cinema.getName());
        }
        TextView empty = (TextView) root.findViewById(R.id.pd_empty);
        empty.setText(viewModel.emptyView.getMessage());
        // The empty message takes no space at all unless emptyView reports it as visible.
        empty.setVisibility(viewModel.emptyView.isVisible() ? View.VISIBLE : View.GONE);
        section(root, articlesTitle, R.id.pd_articles, viewModel.hasArticles.get());
        section(root, cardsTitle, R.id.pd_cards, viewModel.hasMemberCards.get());
        section(root, goodsTitle, R.id.pd_goods, viewModel.hasGoods.get());
    }

    /**
     * A section's title and its list are always shown or hidden together, driven by the matching
     * has flag.
     */
    private static void section(View root, DiscoveryListTitleItemBinding title, int listId, boolean shown) {
        title.setVisible(shown);
        root.findViewById(listId).setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    @Override
    public ActivityHooks getHooks() {
        return viewModel;
    }
}
