/*
 * Shows the login screen as one vertical page with three bound views stacked in it: the header,
 * the password page and the verify-code page, all sharing one LoginPresenter. Changes to the
 * presenter's codeLogin flag switch the visible page through showPage. Changes to its actionButton
 * text are copied to the code page's link. getActivityHooks hands the same presenter to the base
 * activity.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.Observable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.quanonix.mvvm.ActivityHooks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.card.LoginPresenter;
import com.quanonix.ticket.databinding.ActivityLoginUserPhoneBinding;
import com.quanonix.ticket.databinding.LoginHeaderBinding;
import com.quanonix.ticket.databinding.LoginUserNameBinding;

/**
 * The login screen (action com.quanonix.ticket.login, started for result 102): the header with the
 * login type switch above the password page or the verify-code page, all bound to LoginPresenter.
 */
public class LoginActivity extends TicketActivity<LoginUserNameBinding> {

    LoginPresenter presenter;
    LoginHeaderBinding header;
    ActivityLoginUserPhoneBinding codePage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        presenter = new LoginPresenter(this);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = getLayoutInflater();
        // Each binding is inflated with attach set to true, so the views stack inside page in this
        // order.
        header = LoginHeaderBinding.inflate(inflater, page, true);
        binding = LoginUserNameBinding.inflate(inflater, page, true);
        codePage = ActivityLoginUserPhoneBinding.inflate(inflater, page, true);
        header.setPresenter(presenter);
        binding.setViewModel(presenter);
        codePage.setPresenter(presenter);
        // variable 51: the page header's title
        binding.setVariable(51, getString(R.string.login_password_title));
        codePage.setVariable(51, getString(R.string.login_code_title));
        setContentView(page);
        super.onCreate(savedInstanceState);
        header.setVariable(172, skin);
        codePage.setVariable(172, skin);
        // These callbacks fire only on later changes, so the link text and showPage are also
        // applied once directly below.
        presenter.codeLogin.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                showPage();
            }
        });
        presenter.actionButton.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                codePage.mTextLink.setText(presenter.actionButton.get());
            }
        });
        codePage.mTextLink.setText(presenter.actionButton.get());
        showPage();
    }

    /**
     * When codeLogin is true the code page shows and the password page is hidden; when false it is
     * the reverse. The header message switches along with them.
     */
    void showPage() {
        boolean code = presenter.codeLogin.get();
        binding.getRoot().setVisibility(code ? View.GONE : View.VISIBLE);
        codePage.getRoot().setVisibility(code ? View.VISIBLE : View.GONE);
        header.setMessage(getString(code ? R.string.login_password_title : R.string.login_code_title));
    }

    @Override
    public ActivityHooks getActivityHooks() {
        return presenter;
    }
}
