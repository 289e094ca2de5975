/*
 * Feeds a list of orders by turning each OrderDetailVo into a recycled row whose
 * TicketPosItemBinding is stored as the row's tag. getView picks a bind method and a matching
 * status method by order type: GOODS, LEVEL_GOODS, or anything else drawn as a ticket. It always
 * binds content first and status second, so the status step decides which price, status text and
 * action button stay visible. Rows in wait_pay with time left get a countdown whose timeout
 * listener later hides the action again. Taps on the action view are routed by row position to the
 * host activity, which must implement OnTicketClickListener.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.util.MoneyFormatter;
import com.quanonix.ticket.app.presenter.util.PriceCalculator;
import com.quanonix.ticket.app.presenter.vModel.OrderDetailVo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.DateFormatter;
import com.quanonix.ticket.common.util.ObjectUtil;
import com.quanonix.ticket.databinding.TicketPosItemBinding;

import java.util.List;

/**
 * ticket pos adapter
 */
public class TicketPosAdapter extends BaseAdapter implements View.OnClickListener {
   /**
    * Modes passed to setStatusVisibility; each one decides which of actionView and statusText is
    * visible.
    */
   private static final int STATUS_DEFAULT = 0;   // 默认状态
   private static final int STATUS_PROCESSING = 1;// 处理中
   private static final int STATUS_WAIT_PAY = 2;    // 待支付

    /**
     * May be null; getCount and getItem then report an empty list, but getView and onClick index
     * it directly.
     */
    private List<OrderDetailVo> items;
    private LayoutInflater inflater;

    private Skin skin;
    /**
     * Source of the inflater, strings and colors, and also the receiver of action clicks, cast to
     * OnTicketClickListener in onClick.
     */
    private Activity activity;

    /**
     * set data
     * @param items data
     */
    public void setItems(List<OrderDetailVo> items) {
        // Only swaps the reference; rows change once the list asks for views again.
        this.items = items;
    }

    /**
     * set skin
     * @param skin skin
     */
    public void setSkin(Skin skin) {
        // A new skin reaches each row on its next getView, which compares it with the skin the row
        // already has.
        this.skin = skin;
    }

    /**
     * constructor function
     * @param activity host activity, also receives the item clicks
     * @param items data
     * @param skin skin
     */
    public TicketPosAdapter(Activity activity, List<OrderDetailVo> items, Skin skin) {
        this.items = items;
        this.inflater = LayoutInflater.from(activity);
        this.activity = activity;
        this.skin = skin;
    }

    @Override
    public int getCount() {
        // A null or empty list counts as zero rows.
        return !ObjectUtil.getInstance().isEmpty(items) ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns null for an empty list; any other position goes straight to List.get without a
        // range check.
        return !ObjectUtil.getInstance().isEmpty(items) ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an order's id shifts when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TicketPosItemBinding dataBinding;
        // New rows inflate the layout and keep the binding in the view's tag; recycled rows read
        // it back from there.
        if (convertView == null) {
            dataBinding = DataBindingUtil.inflate(inflater, R.layout.listitem_ticket_pos, null, false);
            convertView = dataBinding.getRoot();
            convertView.setTag(dataBinding);
            dataBinding.actionView.setOnClickListener(this);

            if (null != skin) {
                dataBinding.setSkin(skin);
            }
        } else {
            dataBinding = (TicketPosItemBinding) convertView.getTag();
        }

        // Applied to recycled rows too, so a row inflated before setSkin picks up the current
        // skin. The identity check skips rebinding when the skin already matches, as it does right
        // after inflation.
        if (null != skin) {
            if (dataBinding.getSkin() != skin) {
                dataBinding.setSkin(skin);
            }
        }

        // onClick reads this tag to find the order, so it must be rewritten on every bind because
        // a recycled row moves between positions.
        dataBinding.actionView.setTag(position);
        OrderDetailVo pos = items.get(position);
        // Bind first, then apply status. The status methods set the visibility of the price,
        // status and action views after the bind methods, so their choice wins. Any type other
        // than these two, including null, is drawn as a ticket.
        if ("GOODS".equals(pos.getOrderType())) {
            bindGoodsItem(dataBinding, pos);
            applyGoodsStatus(dataBinding, pos.getOrderStatus());
        } else if ("LEVEL_GOODS".equals(pos.getOrderType())) {
            bindLevelItem(dataBinding, pos);
            applyLevelStatus(dataBinding, pos.getOrderStatus());
        } else {
            bindTicketItem(dataBinding, pos);
            applyTicketStatus(dataBinding, pos.getOrderStatus());
        }

        // A countdown appears only for unpaid orders with time left; for example, wait_pay with
        // expireIn 0 gets none. The else branch also clears a countdown left over on a recycled
        // row.
        if ("wait_pay".equalsIgnoreCase(pos.getOrderStatus())
                && pos.getExpireIn() > 0) {
            showCountdown(dataBinding, pos.getExpireIn());
        } else {
            dataBinding.countdownLayout.setVisibility(View.GONE);
        }

        dataBinding.actionView.setOnClickListener(this);
        return convertView;
    }

    /**
     * Bind ticket order data
     * @param dataBinding  dataBinding
     * @param pos ticket info
     */
    private void bindTicketItem(TicketPosItemBinding dataBinding, OrderDetailVo pos) {
        // Ticket and level rows share ticketLayout while goods rows use goodsLayout, so each bind
        // method toggles both.
        dataBinding.ticketLayout.setVisibility(View.VISIBLE);
        dataBinding.goodsLayout.setVisibility(View.GONE);

        // When ticketInfo is empty, none of the text fields are written, so a recycled row shows
        // its earlier text.
        if (!ObjectUtil.getInstance().isEmpty(pos.ticketInfo)) {
            // The title is the film name followed by the ticket count and the R.string.piece text
            // in brackets.
            dataBinding.titleText.setText(
                    pos.ticketInfo.getFilmName() + "(" + pos.ticketInfo.getTicketCount()
                            + activity.getText(R.string.piece) + ")");
            dataBinding.subtitleText.setVisibility(View.VISIBLE);
            dataBinding.subtitleText.setText(pos.getCinemaName() + " " + pos.ticketInfo.getHallName());

            if (!ObjectUtil.getInstance().isEmpty(Long.valueOf(pos.ticketInfo.getShowTime()))) {
                dataBinding.timeText.setVisibility(View.VISIBLE);
                // The show time is passed to DateFormatter as its number in string form, with a
                // pattern down to seconds.
                dataBinding.timeText.setText(DateFormatter.format(String.valueOf(pos.ticketInfo.getShowTime()),
                    "yyyy-MM-dd HH:mm:ss"));
            } else {
                dataBinding.timeText.setVisibility(View.GONE);
            }

            // The hint marks ticket orders that also carry goods.
            if (!ObjectUtil.getInstance().isEmpty(pos.goodsList)) {
                dataBinding.hintText.setVisibility(View.VISIBLE);
                dataBinding.hintText.setText(activity.getText(R.string.has_pos));
            } else {
                dataBinding.hintText.setVisibility(View.GONE);
            }

            // Card payments take their price text from PriceCalculator, given the total, -1, the
            // point discount and a pay flag derived from payInfo. Any other or missing pay method
            // shows the money string plus the total formatted by MoneyFormatter.
            if (!ObjectUtil.getInstance().isEmpty(pos.payInfo) && !ObjectUtil.getInstance().isEmpty((Object) pos.payInfo.getPayMethod())
                    && "CARD".equals(pos.payInfo.getPayMethod())) {
                dataBinding.priceText.setText(
                        PriceCalculator.getInstance().calculate(
                                pos.getTotalAmount(), -1, pos.payInfo.getPointDiscount(), PriceCalculator.getInstance().getPayFlag(pos.payInfo)));
            } else {
                dataBinding.priceText.setText(TicketBaseApplication.getResString(R.string.money) + MoneyFormatter.getInstance().format(pos.getTotalAmount()));
            }
        }
    }

    /**
     * Bind commodity order data
     * @param dataBinding  dataBinding
     * @param pos ticket info
     */
    private void bindGoodsItem(TicketPosItemBinding dataBinding, OrderDetailVo pos) {
        dataBinding.ticketLayout.setVisibility(View.GONE);
        dataBinding.goodsLayout.setVisibility(View.VISIBLE);

        if (!ObjectUtil.getInstance().isEmpty(pos.goodsList)) {
            // Only the first goods item's name is shown, followed by the R.string.and text,
            // whatever the size of the list.
            dataBinding.goodsNameText.setText(pos.goodsList.get(0).getName() + activity.getText(R.string.and));
            dataBinding.addressText.setText(pos.getCinemaName());
            if (!ObjectUtil.getInstance().isEmpty(pos.payInfo) && !ObjectUtil.getInstance().isEmpty((Object) pos.payInfo.getPayMethod())
                    && "CARD".equals(pos.payInfo.getPayMethod())) {
                dataBinding.goodsPriceText.setText(
                        PriceCalculator.getInstance().calculate(
                                pos.getTotalAmount(), -1, pos.payInfo.getPointDiscount(), PriceCalculator.getInstance().getPayFlag(pos.payInfo)));
            } else {
                // Uses a fixed currency-sign literal here, where the ticket row uses the
                // R.string.money resource.
                dataBinding.goodsPriceText.setText("\uffe5" + MoneyFormatter.getInstance().format(pos.getTotalAmount()));
            }
        }
    }

    /**
     * Bind VIP data record
     * @param dataBinding  dataBinding
     * @param pos ticket info
     */
    private void bindLevelItem(TicketPosItemBinding dataBinding, OrderDetailVo pos) {
        // Level rows reuse the ticket layout. Status text and action are hidden here, and
        // applyLevelStatus does not show them again.
        dataBinding.ticketLayout.setVisibility(View.VISIBLE);
        dataBinding.goodsLayout.setVisibility(View.GONE);
        dataBinding.statusText.setVisibility(View.GONE);
        dataBinding.actionView.setVisibility(View.GONE);

        if (!ObjectUtil.getInstance().isEmpty(pos.levelInfo)) {
            dataBinding.titleText.setText(pos.levelInfo.getLevelName());
            dataBinding.priceText.setVisibility(View.VISIBLE);
            dataBinding.priceText.setText(pos.levelInfo.getPrice());
            // Level rows show the order's creation time instead of a show time.
            if (!ObjectUtil.getInstance().isEmpty(Long.valueOf(pos.getCreateTime()))) {
                dataBinding.timeText.setVisibility(View.VISIBLE);
                dataBinding.timeText.setText(
                        DateFormatter.format(String.valueOf(pos.getCreateTime()), "yyyy-MM-dd HH:mm:ss"));
            } else {
                dataBinding.timeText.setVisibility(View.GONE);
            }

            // Subtitle and hint are hidden so that text from a recycled ticket row does not show
            // through.
            dataBinding.subtitleText.setVisibility(View.GONE);
            dataBinding.hintText.setVisibility(View.GONE);
        }
    }

    /**
     * Adjust ticket order style
     * @param dataBinding  dataBinding
     * @param status  status state
     */
    private void applyTicketStatus(TicketPosItemBinding dataBinding, String status) {
        dataBinding.iconText.setText(R.string.iconf_ticket_order);
        // Finished states (refund done or already shown) turn every text the same color and show
        // only the status text, never the action button.
        if ("refund_finished".equalsIgnoreCase(status) || "has_shown".equalsIgnoreCase(status)) {
            int color = TicketApplication.getAppContext().getColor(R.color.bt_next_enable);
            dataBinding.iconText.setTextColor(color);
            dataBinding.titleText.setTextColor(color);
            dataBinding.timeText.setTextColor(color);
            dataBinding.subtitleText.setTextColor(color);
            dataBinding.priceText.setTextColor(color);
            dataBinding.hintText.setTextColor(color);
            dataBinding.statusText.setTextColor(color);

            setStatusVisibility(dataBinding, STATUS_PROCESSING);
            if ("refund_finished".equalsIgnoreCase(status)) {
                dataBinding.statusText.setText(R.string.status_refund_success);
            } else if ("has_shown".equalsIgnoreCase(status)) {
                dataBinding.statusText.setText(R.string.status_has_shown);
            } else {
                setStatusVisibility(dataBinding, STATUS_DEFAULT);
            }
        } else {
            // Active states reset all colors, because a recycled row may still carry the color of
            // a finished order.
            int text2Color = TicketApplication.getAppContext().getColor(R.color.t2);

            dataBinding.iconText.setTextColor(TicketApplication.getAppContext().getColor(R.color.time_color));
            dataBinding.titleText.setTextColor(TicketApplication.getAppContext().getColor(R.color.main_text));
            dataBinding.timeText.setTextColor(text2Color);
            dataBinding.subtitleText.setTextColor(text2Color);
            dataBinding.priceText.setTextColor(text2Color);
            dataBinding.hintText.setTextColor(text2Color);
            dataBinding.statusText.setTextColor(TicketApplication.getAppContext().getColor(R.color.status_green));

            // The price is hidden by default and shown only for wait_pay, where the action button
            // takes the place of the status text.
            dataBinding.priceText.setVisibility(View.GONE);
            if ("wait_pay".equalsIgnoreCase(status)) {
                dataBinding.priceText.setVisibility(View.VISIBLE);
                setStatusVisibility(dataBinding, STATUS_WAIT_PAY);
            } else if ("ticket_success".equalsIgnoreCase(status)) {
                setStatusVisibility(dataBinding, STATUS_DEFAULT);
            } else if ("wait_ticket".equalsIgnoreCase(status)) {
                setStatusVisibility(dataBinding, STATUS_PROCESSING);
                dataBinding.statusText.setText(R.string.status_ordering);
            } else if ("refunding".equalsIgnoreCase(status)) {
                setStatusVisibility(dataBinding, STATUS_PROCESSING);
                dataBinding.statusText.setText(R.string.status_refunding);
            } else if ("refund_failed".equalsIgnoreCase(status)) {
                setStatusVisibility(dataBinding, STATUS_PROCESSING);
                // Overrides the green set above, so this call has to come after it.
                dataBinding.statusText.setTextColor(activity.getResources().getColor(R.color.status_red));
                dataBinding.statusText.setText(R.string.status_refund_failed);
            } else {
                setStatusVisibility(dataBinding, STATUS_DEFAULT);
            }
        }
    }

    /**
     * commodity order adjustment order style
     * @param dataBinding dataBinding
     * @param status order state
     */
    private void applyGoodsStatus(TicketPosItemBinding dataBinding, String status) {
        dataBinding.iconText.setText(R.string.iconf_good_order);
        // Same split as for tickets: refunded or exchanged goods get one uniform color and a
        // status label.
        if ("refund_finished".equalsIgnoreCase(status) || "goods_exchanged".equalsIgnoreCase(status)) {
            int color = TicketApplication.getAppContext().getColor(R.color.bt_next_enable);
            dataBinding.iconText.setTextColor(color);
            dataBinding.goodsNameText.setTextColor(color);
            dataBinding.addressText.setTextColor(color);
            dataBinding.goodsPriceText.setTextColor(color);
            dataBinding.statusText.setTextColor(color);

            setStatusVisibility(dataBinding, STATUS_PROCESSING);

            if ("refund_finished".equalsIgnoreCase(status)) {
                dataBinding.statusText.setText(R.string.status_refund_success);
            } else if ("goods_exchanged".equalsIgnoreCase(status)) {
                dataBinding.statusText.setText(R.string.status_has_exchanged);
            } else {
                setStatusVisibility(dataBinding, STATUS_DEFAULT);
            }
        } else {
            // Same color reset as for tickets, applied to the goods fields and using a
            // goods-specific icon color.
            dataBinding.iconText.setTextColor(TicketApplication.getAppContext().getColor(R.color.iconf_trash_color));
            dataBinding.goodsNameText.setTextColor(TicketApplication.getAppContext().getColor(R.color.main_text));
            dataBinding.addressText.setTextColor(TicketApplication.getAppContext().getColor(R.color.t2));
            dataBinding.goodsPriceText.setTextColor(TicketApplication.getAppContext().getColor(R.color.t2));
            dataBinding.statusText.setTextColor(TicketApplication.getAppContext().getColor(R.color.status_green));

            // As with tickets, the goods price shows only while the order waits for payment.
            dataBinding.goodsPriceText.setVisibility(View.GONE);
            if ("wait_pay".equalsIgnoreCase(status)) {
                dataBinding.goodsPriceText.setVisibility(View.VISIBLE);
                setStatusVisibility(dataBinding, STATUS_WAIT_PAY);
            } else if ("goods_success".equalsIgnoreCase(status)) {
                setStatusVisibility(dataBinding, STATUS_DEFAULT);
            } else if ("wait_goods".equalsIgnoreCase(status)) {
                setStatusVisibility(dataBinding, STATUS_PROCESSING);
                dataBinding.statusText.setText(R.string.draw_good_bill_pending);
            } else if ("refunding".equalsIgnoreCase(status)) {
                setStatusVisibility(dataBinding, STATUS_PROCESSING);
                dataBinding.statusText.setText(R.string.status_refunding);
            } else if ("refunding".equalsIgnoreCase(status)) {
                setStatusVisibility(dataBinding, STATUS_PROCESSING);
                dataBinding.statusText.setText(R.string.status_refunding);
            } else if ("refund_failed".equalsIgnoreCase(status)) {
                setStatusVisibility(dataBinding, STATUS_PROCESSING);
                dataBinding.statusText.setTextColor(activity.getResources().getColor(R.color.status_red));
                dataBinding.statusText.setText(R.string.status_refund_failed);
            } else {
                setStatusVisibility(dataBinding, STATUS_DEFAULT);
            }
        }
    }

    /**
     * Adjust membership level order style
     * @param dataBinding dataBinding
     * @param status status
     */
    private void applyLevelStatus(TicketPosItemBinding dataBinding, String status) {
        dataBinding.iconText.setText(R.string.iconf_viphd);
        // Only LEVEL_SUCCESS gets full colors. Any other status, including null, changes the
        // title, price and time colors but leaves the icon color as it was.
        if ("LEVEL_SUCCESS".equalsIgnoreCase(status)) {
            dataBinding.iconText.setTextColor(TicketApplication.getAppContext().getColor(R.color.status_level_vip));
            dataBinding.titleText.setTextColor(TicketApplication.getAppContext().getColor(R.color.main_text));
            dataBinding.priceText.setTextColor(TicketApplication.getAppContext().getColor(R.color.skinThemeColor));
            dataBinding.timeText.setTextColor(TicketApplication.getAppContext().getColor(R.color.normal_text));
        } else {
            int bt_disabled = TicketApplication.getAppContext().getColor(R.color.bt_next_enable);

            dataBinding.titleText.setTextColor(bt_disabled);
            dataBinding.priceText.setTextColor(bt_disabled);
            dataBinding.timeText.setTextColor(bt_disabled);
        }
    }

    /**
     * status display treatment
     * @param dataBinding dataBinding
     */
    private void setStatusVisibility(TicketPosItemBinding dataBinding, int status) {
        // STATUS_PROCESSING shows only the status text and STATUS_WAIT_PAY only the action button;
        // STATUS_DEFAULT and any other value hide both.
        switch (status) {
            case STATUS_PROCESSING:
                dataBinding.actionView.setVisibility(View.GONE);
                dataBinding.statusText.setVisibility(View.VISIBLE);
                break;
            case STATUS_WAIT_PAY:
                dataBinding.actionView.setVisibility(View.VISIBLE);
                dataBinding.statusText.setVisibility(View.GONE);
                break;

            case STATUS_DEFAULT:
            default: dataBinding.actionView.setVisibility(View.GONE);
                dataBinding.statusText.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // The tag is the row position set in getView. A view without it, a stale index or an
            // activity that does not implement OnTicketClickListener throws, and the catch drops
            // the click.
            int pos = (int) v.getTag();
            ((OnTicketClickListener) activity).onTicketClick(items.get(pos));
        } catch (Exception e) {
        }
    }

    /**
     * Host activities implement this to receive the order whose action view was tapped.
     */
    public interface OnTicketClickListener {
        void onTicketClick(OrderDetailVo ticketPos);
    }

    /**
     * Count down
     * @param dataBinding dataBinding
     * @param remainTime remaining time
     */
    public void showCountdown(final TicketPosItemBinding dataBinding, long remainTime) {
        dataBinding.countdownLayout.setVisibility(View.VISIBLE);
        // Negative input is clamped to 0 before the timer starts; getView itself only passes
        // positive values.
        if (remainTime <= 0) {
            remainTime = 0;
        }
        dataBinding.timerView.setTimerHint(R.string.count_down_timer_tip);
        dataBinding.timerView
                .setTimeColor(activity.getResources().getColor(R.color.skinThemeColor));
        // A new listener tied to this row's binding is created on every call, so the timeout acts
        // on the views of whichever order the row currently shows.
        dataBinding.timerView.setOnTimeoutListener(new ExpiredTimeoutListener(this, dataBinding));
        dataBinding.timerView.startCountDown(remainTime);
    }

}
