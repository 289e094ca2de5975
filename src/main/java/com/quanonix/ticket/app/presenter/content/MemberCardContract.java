/*
 * Pairs a member-card presenter with a view it drives through progress, empty, error, card-info,
 * card and message states; the presenter takes an Intent through handleIntent, loads data, and
 * exposes a CinemaVo through getCinema.
 */
package com.quanonix.ticket.app.presenter.content;

import android.content.Intent;

import com.b.a.a.a.d;
import com.b.a.a.a_2;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardInfoVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;

public interface MemberCardContract {

    public abstract class MemberCardPresenter extends a_2<MemberCardView> {
        public abstract void loadData();

        public abstract void returnHome();

        public abstract void handleIntent(Intent intent);

        public abstract CinemaVo getCinema();

    }

    public interface MemberCardView extends d {

        void showProgress();

        void hideProgress();

        void showEmpty();

        /**
         * The error comes in as an int result code rather than a message string.
         */
        void showError(int result);

        void showCardInfo(MemberCardInfoVo cardInfo);

        void showCard(MemberCardVo cardVo);

        /**
         * The boolean tells the view whether to finish after showing the message.
         */
        void showMessage(String m, boolean isFinish);

        void dismiss();

    }

}
