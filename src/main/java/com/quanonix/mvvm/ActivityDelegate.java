/*
 * An observable base class that receives an activity's lifecycle and result callbacks. Every hook
 * is empty, for subclasses to override, and finishActivity closes the held activity, which is set
 * through the constructor or setActivity.
 */
package com.quanonix.mvvm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class ActivityDelegate extends android.databinding.BaseObservable implements ActivityHooks {

    public Activity activity;

    public ActivityDelegate(){}

    public ActivityDelegate(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public Bundle onSaveState(Bundle outState) {
        // Returns null by default, so nothing is saved unless a subclass overrides this.
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onDestroy() {

    }


    @Override
    public void finishActivity() {
        if (null != activity)
            activity.finish();
    }

    @Override
    public void onResume() {

    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}
