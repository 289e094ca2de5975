package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.SparseArray;

import com.quanonix.mvvm.adapter.ViewBindingAdapters;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.card.CouponViewModel2;
import com.quanonix.ticket.databinding.CouponActivityBinding;

/**
 * The coupon page of the privilege choice (activity_coupon_layout): codes typed in are checked at
 * the gateway; "ensure" hands the added ones back. Extra "bundle": the order's coupon request
 * ("getCouponRequest" or "getOnlineCouponRequest") and the lists it holds. The header's ensure
 * calls the view model's onResume, which answers and closes, so the resume is not forwarded.
 */
public class CouponActivity extends TicketActivity<CouponActivityBinding> {

    CouponViewModel2 viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coupon_layout);
        super.onCreate(savedInstanceState);
        SparseArray<String> messages = new SparseArray<>();
        messages.put(103, getString(R.string.coupon_code_empty));
        messages.put(104, getString(R.string.coupon_code_added));
        messages.put(107, getString(R.string.coupon_check_failed));
        messages.put(108, getString(R.string.coupon_cannot_use));
        messages.put(110, getString(R.string.coupon_check_failed));
        messages.put(113, getString(R.string.coupon_code_empty));
        messages.put(114, getString(R.string.coupon_code_added));
        messages.put(115, getString(R.string.coupon_cannot_use));
        messages.put(116, getString(R.string.coupon));
        messages.put(117, getString(R.string.online_coupon));
        viewModel = new CouponViewModel2(savedInstanceState, getIntent(), new SparseArray<Class<?>>(), messages,
                new SparseArray<Integer>());
        viewModel.setActivity(this);
        binding.setPosition(R.layout.adapter_coupon);
        binding.setKeyword(viewModel.getRequestMessage());
        binding.setViewModel(viewModel);
        if (getIntent().getBundleExtra("bundle").getSerializable("getOnlineCouponRequest") != null) {
            // the binding lists the coupons; online coupons are listed in their own rows
            binding.executePendingBindings();
            ViewBindingAdapters.setLayoutId(binding.couponRecycler, R.layout.adapter_online_coupon_layout);
            ViewBindingAdapters.setListData(binding.couponRecycler, viewModel.onlineCouponItems.get());
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        viewModel.onSaveState(outState);
    }

    @Override
    protected void onDestroy() {
        viewModel.onDestroy();
        super.onDestroy();
    }
}
