/*
 * Lifecycle, activity-result and finish callbacks that ActivityDelegate implements; onSaveState
 * hands back a Bundle.
 */
package com.quanonix.mvvm;

import android.content.Intent;
import android.os.Bundle;

public interface ActivityHooks {

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onStart();

    void onResume();

    void onPause();

    Bundle onSaveState(Bundle outState);

    void onDestroy();

    void finishActivity();
}
