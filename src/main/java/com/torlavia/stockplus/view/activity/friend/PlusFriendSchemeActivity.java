/*
 * Handles an incoming link and closes itself when the link has been dealt with or when another
 * part of the app signals completion. In onBindingReady, a URI whose host is PlusFriends goes to
 * SchemeChecker, and a true result finishes the activity at once. Otherwise the screen stays open.
 * It is then closed by a favorite-add success event or an ActivityFinishEvent, which arrive
 * through the default EventBus.
 */
package com.torlavia.stockplus.view.activity.friend;

import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;
import com.torlavia.stockplus.manager.FavoriteAssetManager;

import databinding.ActivityPlusFriendSchemeBinding;
import common.BaseBindingActivity;
import org.greenrobot.eventbus.Subscribe;
import realtime.SchemeChecker;

import org.greenrobot.eventbus.EventBus;

public class PlusFriendSchemeActivity extends BaseBindingActivity {
    public enum ActivityFinishEvent {
        INSTANCE
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_plus_friend_scheme;
    }

    @Override
    public final void onPostBinding() {
    }

    @Override
    public final void onBindingReady(ViewDataBinding viewDataBinding, Bundle bundle) {
        ActivityPlusFriendSchemeBinding binding = (ActivityPlusFriendSchemeBinding) viewDataBinding;
        // This registration is paired with the unregister in onDestroy, and both onEvent
        // subscribers depend on it.
        EventBus.getDefault().register(this);
        Uri uri = getIntent().getData();
        if (uri != null) {
            // The host match ignores case, so PLUSFRIENDS also matches; a null host or any other
            // host leaves the activity open.
            if ("PlusFriends".equalsIgnoreCase(uri.getHost())) {
                boolean checkSchemeTargetUrlResult = (Boolean) SchemeChecker.checkSchemeTargetUrl(
                        new Object[]{this, uri}, 2043298089, -2043298089, (int) System.currentTimeMillis());
                // Only a true result closes the screen here; a false result keeps it open until
                // one of the events arrives.
                if (checkSchemeTargetUrlResult) {
                    finish();
                }
            }
        }
    }

    @Override
    public void onPause() {
        // Passing zero for both animations suppresses the transition animation when the activity
        // leaves the foreground.
        overridePendingTransition(0, 0);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(FavoriteAssetManager.FavoriteAssetUpdateSuccessEvent event) {
        switch (event.getType()) {
            // Only the Add update type closes the activity; every other update type falls through
            // and is ignored.
            case Add:
                finish();
                break;
        }
    }

    @Subscribe
    public void onEvent(ActivityFinishEvent event) {
        finish();
    }
}
