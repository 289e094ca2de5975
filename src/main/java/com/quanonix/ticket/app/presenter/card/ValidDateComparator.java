/*
 * Orders validity periods ascending by validDate parsed as an integer, so "12" sorts after "6"; a
 * non-numeric value throws NumberFormatException out of Collections.sort.
 */
package com.quanonix.ticket.app.presenter.card;

import com.quanonix.ticket.app.presenter.vModel.ValidDateVo;

import java.util.Comparator;

class ValidDateComparator implements Comparator {
	private final CardLevelPresenter presenter;

	ValidDateComparator(CardLevelPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public int compare(Object o1, Object o2) {
		return compareValidDate((ValidDateVo) o1,
				(ValidDateVo) o2);
	}

	public int compareValidDate(ValidDateVo o1, ValidDateVo o2) {
		return Integer.parseInt(o1.validDate) - Integer.parseInt(o2.validDate);
	}
}
