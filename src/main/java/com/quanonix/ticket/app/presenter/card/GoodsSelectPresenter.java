/*
 * Holds the bindable state of a goods-selection screen: a VoucherVo built from GoodsMo, the flat
 * goods list, and texts and totals derived from each item's selected count. updateGoods rebuilds
 * the list by streaming the voucher's groups through GoodsMapFunc and GoodsListCallback, then
 * re-applies the earlier selection. Counts and totals are recomputed from goods on every read, not
 * cached. binding must be set before bindSeatAdapter or any summary method runs, because they use
 * its views directly. Changes reach bound views through numbered notifyPropertyChanged calls.
 */
package com.quanonix.ticket.app.presenter.card;

import android.content.Context;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.quanonix.mvvm.ActivityDelegate;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.contract.FoodSelectionPresenter;
import com.quanonix.ticket.app.presenter.util.CountLabels;
import com.quanonix.ticket.app.presenter.util.GoodsComparison;
import com.quanonix.ticket.app.presenter.util.MoneyFormatter;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.GoodsGroupVo;
import com.quanonix.ticket.app.presenter.vModel.LockSeatsVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.app.presenter.vModel.VoucherVo;
import com.quanonix.ticket.app.ui.adapter.GoodsAdapter;
import com.quanonix.ticket.app.ui.adapter.SeatAdapter;
import com.quanonix.ticket.app.ui.widget.model.CountdownViewModel;
import com.quanonix.ticket.biz.model.GoodsMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.ObjectUtil;
import com.quanonix.ticket.databinding.SelectBinding;

import java.util.List;

import rx.Observable;

public class GoodsSelectPresenter extends ActivityDelegate {

    public   CountdownViewModel goodsHolder = new CountdownViewModel();
    public   ExchangeStatePresenter dialogHolder =new ExchangeStatePresenter();

    public SelectBinding    binding;
    public ScheduleVo       schedule;
    public CinemaVo         cinema;
    public LockSeatsVo      lockSeats;
    @Bindable
    public VoucherVo        voucherMo;
    public FoodSelectionPresenter  goodsList;

    private static final String ADAPTER_LOCK = "adapter_lock";
    public GoodsAdapter     goodsAdapter;
    public SeatAdapter      seatAdapter;

    @Bindable
    public boolean visible = true;
    @Bindable
    public boolean hasVoucher ;

    @Bindable
    public List<GoodVo> goods = new ObservableArrayList<>();
    @Bindable
    public GoodsMo      goodsMo;
    /**
     * Item the user chose earlier. updateGoods carries it across list rebuilds, and
     * GoodsListCallback swaps it for the matching new instance.
     */
    public GoodVo       selectedGood;
    /**
     * Scratch total written by GoodsCountCallback; it is only meaningful right after
     * getSelectedCount has reset and refilled it.
     */
    int selectedCount = 0;

    @Bindable
    public int priceLabelRes = R.string.good_price_label_up;

    /**
     * The summary animations are loaded on the first hide or show and reused after that.
     */
    Animation hideSummaryAnim;
    Animation hideSummaryAlphaAnim;
    Animation showSummaryAnim;
    Animation showSummaryAlphaAnim;

    public GoodsSelectPresenter() {
        dialogHolder.setMessage(
                TicketBaseApplication.getStr(R.string.has_no_good) );
    }

    public String getSelectGoodText(){
        return TicketApplication.getStr(R.string.select_good);
    }

    @Bindable
    public String getSeatHint(){
        // Three cases: with no locked seats it returns the plain confirm text; with seats but no
        // selected goods it returns the no-goods hint; otherwise it returns the ready hint. Each
        // call recounts the whole list.
        if( lockSeats == null )
            return TicketBaseApplication.getStr(R.string.ensure);
        else if( getSelectedCount() <= 0 )
            return TicketBaseApplication.getStr(R.string.not_need_goods);
        else
            return TicketBaseApplication.getStr(R.string.select_good_ready);
    }

    /**
     * The adapter is created only once, with a second check inside the lock so two callers cannot
     * both build one. groups stays null when no voucher is loaded. Later calls only push the
     * current voucher and refresh the count label.
     */
    public void bindSeatAdapter( Context ctx,FoodSelectionPresenter presenter){
        if( seatAdapter == null ) {
            synchronized (ADAPTER_LOCK){
                List<GoodsGroupVo> groups = null;
                if( voucherMo != null ){
                    groups = voucherMo.getGroups();
                }
                if( seatAdapter == null ) {
                    seatAdapter = new SeatAdapter(ctx,presenter,groups);
                    binding.seatList.setAdapter(seatAdapter);
                }
            }
        }

        seatAdapter.setVoucher(voucherMo);
        CountLabels.setCount(binding.seatList, seatAdapter.getGroupCount());
    }

    /**
     * Resets the shared counter, then Observable.from emits the list synchronously into
     * GoodsCountCallback. For example, counts 2, 0 and 1 return 3. A null list returns 0.
     */
    public int getSelectedCount() {
        selectedCount = 0;
        if( goods != null )
            Observable.from(goods)
                    .subscribe(new GoodsCountCallback(this));
        return selectedCount;
    }

    /**
     * The parameter is a GoodsMo despite its name. The first call wraps it in a new VoucherVo;
     * later calls update the existing one in place, so bindings keep the same object.
     */
    public void updateGoods( GoodsMo voucherMo ){
        if( this.voucherMo == null ){
            this.voucherMo = new VoucherVo(voucherMo,true);
        }else {
            this.voucherMo.update(voucherMo,true);
        }

        // The list is cleared before refilling so items from an earlier response never stay. It
        // remains empty when the voucher has no groups.
        this.goods.clear();
        if( this.voucherMo.getGroups() !=null && this.voucherMo.getGroups().size() > 0 )
            Observable.from( this.voucherMo.getGroups() )
                    .flatMap(new GoodsMapFunc(this))
                    .subscribe(new GoodsListCallback(this));
        // Re-applies the kept selection. A type-2 item with no count is added as a candidate and
        // passed to goodsList.selectGood, which therefore must be set. An item that already has a
        // count is left as it is. Any other item gets its count raised by one.
        if( this.selectedGood != null ){
            if( this.selectedGood.getType() == 2 || this.selectedGood.getSelectCount() > 0 ){
                if( this.selectedGood.getSelectCount() <= 0 ) {
                    this.selectedGood.addCandidate();
                    goodsList.selectGood(this.selectedGood);
                }
            }else {
                this.selectedGood.addSelectCount();
            }
        }

        notifyPropertyChanged(81);
    }

    /**
     * Replaces and notifies only when GoodsComparison reports a difference, so an equal model does
     * not rebind.
     */
    public void setGoodsMo(GoodsMo mo) {
        if( !GoodsComparison.isSame(goodsMo, mo) ){
            goodsMo = mo;
            notifyPropertyChanged(148);
        }
    }

    /**
     * Notifies only on a real change.
     */
    public void setVisible(boolean visible) {
        if( this.visible != visible ) {
            this.visible = visible;
            notifyPropertyChanged(32);
        }
    }

    public boolean hasCinema(){
        return lockSeats != null;
    }

    public String getSeatText(){
        return  hasCinema() ? TicketApplication.getStr(R.string.seat_selection_label,lockSeats.getSeatCount())
                :"" ;
    }

    /**
     * Splits selected counts by ObjectUtil.isGoods on each item's categories: matches go to g, the
     * rest to h. For example, 2 goods and 1 other give the goods label with 2, a slash, then the
     * group label with 1. When both are zero it returns the no-selection text.
     */
    @Bindable
    public String getGoodSelectionText(){
        int g = 0 ,h=0;
        ObjectUtil util = ObjectUtil.getInstance();
        for( GoodVo vo : goods ){
            if( util.isGoods(vo.getCategories()) )
                g += vo.getSelectCount();
            else
                h += vo.getSelectCount();
        }
        return h == 0 && g == 0
                ? TicketApplication.getStr(R.string.good_no_selection)
                : TicketApplication.getStr(R.string.good_selection_label, g ) + " / " +
                          TicketApplication.getStr(R.string.group_selection_label,h) ;
    }

    /**
     * Besides formatting, this getter switches priceLabelRes: a total of 0 gives the plain label,
     * anything else the "up" label. Reading it can therefore fire another property change.
     */
    @Bindable
    public String getPriceText(){

        long num = calcTotal();
        if( num == 0 ){
            setPriceLabelRes( R.string.good_price_label );
        }else
            setPriceLabelRes( R.string.good_price_label_up);

        return  TicketBaseApplication.getStr(R.string.money)+ MoneyFormatter.getInstance().format( num );
    }

    /**
     * Returns 0 for any string that fails to parse, including null, so such an item adds nothing
     * to the total.
     */
    long parsePrice( String price ){
        long p = 0;
        try {
            p = Long.parseLong(price);
        }catch ( Exception e ){

        }
        return p;
    }

    /**
     * For type-0 items, price times count is divided by getPrivilegeMinCount, with 0 read as 1,
     * using integer division. For example, price 1000, 3 selected and minimum 2 give 1500. Other
     * types add count times price.
     */
    long calcTotal(){
        long total = 0;

        for( GoodVo vo : goods ){
            if( vo.getType() == 0 ){
                int count = vo.getPrivilegeMinCount();
                if( count == 0)
                    count = 1;
                total += (parsePrice(vo.getPrice()) * vo.getSelectCount() )/ count;
            }else {
                long num = vo.getSelectCount();
                total += num * parsePrice( vo.getPrice() );
            }
        }

        return total;
    }

    /**
     * The listener on the label animation sets summaryView to GONE when it ends, so the view stays
     * laid out while its fade runs. Clearing both animations first stops a running show animation
     * from finishing over the hide.
     */
    public void hideSummary(){

        if( hideSummaryAnim == null ) {
            hideSummaryAnim = AnimationUtils.loadAnimation(binding.summaryView.getContext(), R.anim.hide_summary);
            hideSummaryAlphaAnim = AnimationUtils.loadAnimation(binding.summaryView.getContext(), R.anim.alpha_hide_half_second);
            hideSummaryAnim.setAnimationListener(new SummaryAnimationListener(this));
        }

        if( calcTotal() > 0 )
            setPriceLabelRes( R.string.good_price_label_up);
        else
            setPriceLabelRes( R.string.good_price_label);

        binding.summaryView.clearAnimation();
        binding.priceLabel.clearAnimation();
        binding.priceLabel.startAnimation(hideSummaryAnim);
        binding.summaryView.startAnimation(hideSummaryAlphaAnim);
    }

    /**
     * summaryView is made visible before its fade-in starts, because hideSummary leaves it GONE.
     */
    public void showSummary(){
        if( showSummaryAnim == null ) {
            showSummaryAnim      = AnimationUtils.loadAnimation(binding.summaryView.getContext(), R.anim.show_summary);
            showSummaryAlphaAnim = AnimationUtils.loadAnimation(binding.summaryView.getContext(), R.anim.alpha_show_half_second);
        }
        setPriceLabelRes( R.string.good_price_label_down );
        binding.priceLabel.clearAnimation();

        binding.summaryView.clearAnimation();
        binding.summaryView.setVisibility(View.VISIBLE);
        binding.priceLabel.startAnimation( showSummaryAnim );
        binding.summaryView.startAnimation( showSummaryAlphaAnim );
    }

    /**
     * Reads the view's visibility, so this turns false only after a hide animation has ended.
     */
    public boolean isSummaryVisible(){
        return binding.summaryView.getVisibility() == View.VISIBLE;
    }

    /**
     * Notifies only on a real change, so repeated getPriceText reads do not fire again.
     */
    public void setPriceLabelRes(int priceLabelRes) {
        if( this.priceLabelRes != priceLabelRes ){
            this.priceLabelRes = priceLabelRes;
            notifyPropertyChanged(185);
        }
    }

    /**
     * Asks bindings to re-read three derived properties. Call it after select counts change,
     * because those values are computed on read and nothing observes the counts.
     */
    public void refreshPrices(){
        notifyPropertyChanged(62);
        notifyPropertyChanged(64);
        notifyPropertyChanged(21);
    }
}
