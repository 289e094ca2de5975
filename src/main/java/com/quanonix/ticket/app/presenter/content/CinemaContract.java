/*
 * Pairs a cinema view with a presenter that takes an Intent through handleIntent and can push a
 * list of cinemas to the view in one showCinemas call.
 */
package com.quanonix.ticket.app.presenter.content;

import android.content.Intent;

import com.b.a.a.a.d;
import com.b.a.a.a_2;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;

import java.util.List;

public interface CinemaContract {

	abstract class CinemaPresenter extends a_2<CinemaView> {

		public abstract void handleIntent(Intent intent);

	}

	interface CinemaView extends d {

		void showCinemas(List<CinemaVo> cinemas);

	}

}
