/*
 * Static helpers for confirming an order. buildPresenterChain links the four discount calculators,
 * and dispatchPrivilege reads back what the chain selected. The grouping and password helpers tie
 * coupons bound to a member card to the password typed for that card. The pay tool helpers choose
 * which tools the pay dialog offers and which one it opens on, and buildPayParamMap gathers the
 * amounts the dialog shows.
 */
package com.quanonix.ticket.app.presenter.util;

import android.databinding.ObservableArrayList;
import android.util.SparseArray;

import com.quanonix.ticket.app.presenter.coupon.ChainPresenter;
import com.quanonix.ticket.app.presenter.coupon.CouponSelectPresenter;
import com.quanonix.ticket.app.presenter.coupon.MemberCardPresenter;
import com.quanonix.ticket.app.presenter.coupon.OnlineCouponPresenter;
import com.quanonix.ticket.app.presenter.coupon.PayCalculator;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolListVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Helpers of confirm order: the discount chain (pay info, coupons, member card, online coupons, in
 * that order), what it selected, and the pay tools that fit.
 */
public class PresenterUtils {

    /**
     * Links the four calculators over fresh lists (row 0 = "none", selected when nothing else is);
     * keys 11 pay, 12 coupons, 13 member cards, 14 online coupons.
     */
    public static SparseArray<ChainPresenter> buildPresenterChain(PayCalculator pay, CouponSelectPresenter coupon,
            MemberCardPresenter card, OnlineCouponPresenter online, PayInfoVo payInfo,
            ArrayList<CouponVo> allCoupons, ArrayList<OnlineCouponVo> allOnlineCoupons, int ticketCount) {
        // Each list starts with a placeholder row. Coupons with no code are skipped, and any
        // records whether a kept row came in selected. Example: three coupons, one without a code
        // and one selected, give three rows with row 0 unselected.
        ObservableArrayList<CouponVo> coupons = new ObservableArrayList<>();
        coupons.add(new CouponVo(null));
        boolean any = false;
        if (allCoupons != null) {
            for (CouponVo vo : allCoupons) {
                if (vo.getCouponCode() != null) {
                    coupons.add(vo);
                    any |= vo.selected;
                }
            }
        }
        coupons.get(0).selected = !any;

        ObservableArrayList<MemberCardVo> cards = new ObservableArrayList<>();
        // When payInfo is given, its card list must not be null. With no payInfo only the
        // placeholder row exists, and it ends up selected.
        cards.add(new MemberCardVo(null));
        any = false;
        if (payInfo != null) {
            for (MemberCardVo vo : payInfo.getMemberCards()) {
                cards.add(vo);
                any |= vo.selected;
            }
        }
        cards.get(0).selected = !any;

        ObservableArrayList<OnlineCouponVo> onlineCoupons = new ObservableArrayList<>();
        onlineCoupons.add(new OnlineCouponVo(null));
        any = false;
        if (allOnlineCoupons != null) {
            for (OnlineCouponVo vo : allOnlineCoupons) {
                // Online coupons flagged notUseOnlineCoupon are left out, so they can neither be
                // chosen nor keep row 0 unselected.
                if (!vo.notUseOnlineCoupon) {
                    onlineCoupons.add(vo);
                    any |= vo.selected;
                }
            }
        }
        onlineCoupons.get(0).selected = !any;

        // The chain is linked from its tail: online ends it with no next link, the card points to
        // online, the coupon to the card, and pay to the coupon. Only the online and coupon
        // calculators are updated here with payInfo and the ticket count.
        online.attach(null, onlineCoupons);
        online.update(payInfo, ticketCount);
        card.attach(online, cards);
        coupon.attach(card, coupons);
        coupon.update(payInfo, ticketCount);
        pay.attach(coupon, payInfo);

        SparseArray<ChainPresenter> chain = new SparseArray<>();
        chain.put(11, pay);
        chain.put(12, coupon);
        chain.put(13, card);
        chain.put(14, online);
        return chain;
    }

    /**
     * 1 the privilege; then what the chain selected: 2 coupons, 3 a member card, 4 online coupons.
     */
    public static SparseArray<Object> dispatchPrivilege(PayCalculator pay, PrivilegeVo privilege) {
        // Key 1 is always set, even when privilege is null. A member card selection goes under 3.
        // A list is classed by its first element, so an empty list adds nothing, and listed
        // selections are copied into new lists.
        SparseArray<Object> result = new SparseArray<>();
        result.put(1, privilege);
        Object selected = pay.getSelectedCoupons();
        if (selected instanceof MemberCardVo) {
            result.put(3, selected);
        } else if (selected instanceof List && !((List<?>) selected).isEmpty()) {
            Object first = ((List<?>) selected).get(0);
            if (first instanceof CouponVo) {
                result.put(2, new ArrayList<>((List<CouponVo>) selected));
            } else if (first instanceof OnlineCouponVo) {
                result.put(4, new ArrayList<>((List<OnlineCouponVo>) selected));
            }
        }
        return result;
    }

    public static ArrayList<CouponMo> toCouponMos(ArrayList<CouponVo> coupons) {
        // Keeps the input order; the list must not be null, and the same holds for the online
        // variant below.
        ArrayList<CouponMo> mos = new ArrayList<>();
        for (CouponVo vo : coupons) {
            mos.add(vo.getMo());
        }
        return mos;
    }

    public static ArrayList<OnlineCouponMo> toOnlineCouponMos(ArrayList<OnlineCouponVo> coupons) {
        ArrayList<OnlineCouponMo> mos = new ArrayList<>();
        for (OnlineCouponVo vo : coupons) {
            mos.add(vo.getMo());
        }
        return mos;
    }

    /**
     * Coupons bound to a member card, by card number.
     */
    public static HashMap<String, List<CouponVo>> groupCoupons(ArrayList<CouponVo> coupons) {
        // Coupons without a bound card number are left out, and each card's list keeps input
        // order. Example: coupons bound to "C1", to nothing, and to "C1" give one key holding two
        // coupons.
        HashMap<String, List<CouponVo>> map = new HashMap<>();
        for (CouponVo vo : coupons) {
            if (vo.getBindCardNumber() != null && !vo.getBindCardNumber().isEmpty()) {
                if (!map.containsKey(vo.getBindCardNumber())) {
                    map.put(vo.getBindCardNumber(), new ArrayList<CouponVo>());
                }
                map.get(vo.getBindCardNumber()).add(vo);
            }
        }
        return map;
    }

    /**
     * The first chosen coupon bound to a card whose password has not been given yet.
     */
    public static CouponVo findBoundCoupon(ArrayList<CouponVo> coupons) {
        // Returns null when no coupon is bound or every bound coupon already carries a card
        // password.
        for (CouponVo vo : coupons) {
            if (vo.getBindCardNumber() != null && !vo.getBindCardNumber().isEmpty() && vo.getMo().cardPass == null) {
                return vo;
            }
        }
        return null;
    }

    /**
     * The password entered for card number cardNumber unlocks that card and the coupons bound to it.
     */
    public static void applyCouponSelection(PrivilegeVo privilege, MemberCardVo memberCard,
            HashMap<String, List<CouponVo>> couponMap, String cardNumber, String password) {
        // cardNumber must not be null. Up to three places are updated: the privilege's card, the
        // chosen member card, and each coupon bound to that number. Each is skipped when absent or
        // when its number differs.
        if (privilege != null && privilege.getCardInfo() != null && cardNumber.equals(privilege.getCardInfo().getCardNumber())) {
            privilege.getCardInfo().getMo().password = password;
            privilege.getCardInfo().setPassIsUnExpired(true);
        }
        if (memberCard != null && cardNumber.equals(memberCard.getCardNumber())) {
            memberCard.getMo().password = password;
            memberCard.setPassIsUnExpired(true);
            // CreateOrderResultCallback removes this number again when creating the order fails,
            // and it also clears the card's flag, so the next payment asks for the password again.
            PriceCalculator.getInstance().getSelectedCardNumbers().add(cardNumber);
        }
        if (couponMap != null && couponMap.get(cardNumber) != null) {
            for (CouponVo vo : couponMap.get(cardNumber)) {
                vo.getMo().cardPass = password;
            }
        }
    }

    /**
     * "initPayTooId": the card of a member-card privilege pays first.
     */
    public static Map<String, Object> buildInitParams(PrivilegeVo privilege, ArrayList<CouponVo> coupons, ArrayList<OnlineCouponVo> onlineCoupons) {
        Map<String, Object> params = new HashMap<>();
        // The key is present only for a privilege that carries a card.
        if (privilege != null && privilege.getCardInfo() != null) {
            params.put("initPayTooId", privilege.getCardInfo().getCardNumber());
        }
        return params;
    }

    /**
     * The usable tools; with a card chosen as discount or privilege, a card tool only for that card.
     */
    public static List<PayToolVo> filterPayTools(PayToolListVo list, PrivilegeVo privilege, String initPayToolId,
            ArrayList<CouponVo> coupons, MemberCardVo memberCard, ArrayList<OnlineCouponVo> onlineCoupons, long payAmount) {
        List<PayToolVo> tools = new ArrayList<>();
        if (list == null) {
            return tools;
        }
        // A chosen member card takes precedence over initPayToolId. With card "C1", a usable tool
        // for card "C2" is dropped, while usable tools without a card are kept; with no card
        // number, every usable tool is kept.
        String cardNumber = memberCard != null ? memberCard.getCardNumber() : initPayToolId;
        for (PayToolVo tool : list.getListPayToolVo()) {
            if (!tool.isCanUse()) {
                continue;
            }
            if (cardNumber != null && tool.getMemberCardVo() != null && !cardNumber.equals(tool.getMemberCardVo().getCardNumber())) {
                continue;
            }
            tools.add(tool);
        }
        return tools;
    }

    public static int findPayToolIndex(List<PayToolVo> tools, long payAmount) {
        for (int i = 0; i < tools.size(); i++) {
            // Returns the first usable tool whose card PriceCalculator says can cover payAmount,
            // or -1 when none can.
            if (tools.get(i).isCanUse() && PriceCalculator.getInstance().canAfford(payAmount, tools.get(i).getMemberCardVo())) {
                return i;
            }
        }
        return -1;
    }

    public static int findSelectedIndex(List<PayToolVo> tools) {
        for (int i = 0; i < tools.size(); i++) {
            // Returns the first selected tool, or -1 when none is selected.
            if (tools.get(i).selected) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The platform type to open the selector on: "CARD" when a card pays first.
     */
    public static String parseInitPayToolType(String initPayToolId) {
        // Any non-null id gives "CARD"; null stays null.
        return initPayToolId == null ? null : "CARD";
    }

    /**
     * Platform types the selector must not offer: card balance once a card discount is chosen.
     */
    public static HashSet<String> buildPayToolFilter(PrivilegeVo privilege, ArrayList<CouponVo> coupons,
            MemberCardVo memberCard, ArrayList<OnlineCouponVo> onlineCoupons) {
        HashSet<String> filter = new HashSet<>();
        if (memberCard != null) {
            filter.add("CARD");
        }
        return filter;
    }

    /**
     * totalPrice (yuan text of the amount), consumeTimes, pointDiscount and type for the pay dialog.
     */
    public static Map<String, Object> buildPayParamMap(int selectedIndex, List<PayToolVo> tools, PrivilegeVo privilege, long payAmount) {
        Map<String, Object> params = new HashMap<>();
        int type = PriceCalculator.getInstance().getPrivilegeType(privilege);
        // A negative amount is shown as zero: 7050 gives "70.50" and -1 gives "0.00". consumeTimes
        // is -1 and pointDiscount is empty unless the privilege type matches. When it matches, the
        // privilege's card info must be present.
        params.put("totalPrice", MoneyFormatter.getInstance().formatAmount(Math.max(payAmount, 0)));
        params.put("consumeTimes", type == PriceCalculator.TYPE_TIMES ? privilege.getCardInfo().getConsumeTm() : -1);
        params.put("pointDiscount", type == PriceCalculator.TYPE_POINTS ? privilege.getCardInfo().getPointDiscount() : "");
        params.put("type", type);
        return params;
    }
}
