package com.quanonix.ticket.app.base;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.quanonix.mvvm.ActivityHooks;

/**
 * Base of the app's screens: holds the screen's binding and skin, tracks whether the screen is
 * paused, and forwards the lifecycle to the screen's hooks (its presenter or view model).
 * Activity results are not forwarded: a screen hands them to its hooks itself (NewWebViewActivity).
 * A binding set before super.onCreate gets the skin (variable 172) here.
 */
public abstract class TicketActivity<B extends ViewDataBinding> extends Activity {

    private static final int SKIN_VARIABLE = 172;

    public B binding;
    protected Object skin;
    /** true while the screen is paused */
    protected boolean pauseState;

    public Object getSkin() {
        return skin;
    }

    /**
     * The presenter or view model that gets this screen's lifecycle; none by default.
     */
    public ActivityHooks getActivityHooks() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        skin = Skin.load(this);
        if (binding != null) {
            binding.setVariable(SKIN_VARIABLE, skin);
        }
        checkSoldSeats();
    }

    /**
     * Called once the skin is known; screens showing seats load the skin's sold-seat icon.
     */
    public void checkSoldSeats() {
    }

    /**
     * Called when the pause state changes; screens pass it on to their pages.
     */
    public void notifyPause() {
    }

    @Override
    protected void onStart() {
        super.onStart();
        ActivityHooks hooks = getActivityHooks();
        if (hooks != null) {
            hooks.onStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        pauseState = false;
        notifyPause();
        ActivityHooks hooks = getActivityHooks();
        if (hooks != null) {
            hooks.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        pauseState = true;
        notifyPause();
        ActivityHooks hooks = getActivityHooks();
        if (hooks != null) {
            hooks.onPause();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        ActivityHooks hooks = getActivityHooks();
        if (hooks != null) {
            hooks.onSaveState(outState);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityHooks hooks = getActivityHooks();
        if (hooks != null) {
            hooks.onDestroy();
        }
    }
}
