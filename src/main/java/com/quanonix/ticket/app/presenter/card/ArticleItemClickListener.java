/*
 * Forwards an article-list item's position to DiscoveryViewModel.openArticle, which opens the
 * detail page only for a position holding an article id.
 */
package com.quanonix.ticket.app.presenter.card;

import com.quanonix.mvvm.adapter.item.ItemRemovable;

class ArticleItemClickListener implements ItemRemovable {
    final DiscoveryViewModel viewModel;

    ArticleItemClickListener(DiscoveryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void removeItem(int pos) {
        viewModel.openArticle(pos);
    }
}
