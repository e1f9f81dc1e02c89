package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.community.league.join.LeagueJoinInfoActivity;
import com.torlavia.stockplus.ui.notification.StockNotificationSettingFragment;
import com.torlavia.stockplus.ui.notification.StockNotificationSettingViewModel;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.AlarmRepository;
import common.StockNotificationUiState;
import o.DailyHelpBottomSheetDialogFragment;

/** Composable slot classes of the screens, shown through the screens that hold them. */
@RunWith(RobolectricTestRunner.class)
public class AlarmTabAndHelpSheetSlotsTest {

    @Before
    public void keys() {
        TestKeyStore.install();
    }

    /** The stock alarm tab with no alarms shows its empty state's register label. */
    @Test
    public void stockAlarmTabEmptyStateShowsItsRegisterLabel() {
        FragmentActivity host = Robolectric.buildActivity(LeagueJoinInfoActivity.class).setup().get();
        AlarmRepository offline = (AlarmRepository) Proxy.newProxyInstance(AlarmRepository.class.getClassLoader(),
                new Class<?>[]{AlarmRepository.class}, (proxy, method, args) -> {
                    throw new IOException("offline");
                });
        host.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentAttached(FragmentManager fm, Fragment tab, Context context) {
                if (!(tab instanceof StockNotificationSettingFragment)) return;
                StockNotificationSettingViewModel model = new ViewModelProvider(tab.getViewModelStore(), new ViewModelProvider.Factory() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public <T extends ViewModel> T create(Class<T> modelClass) {
                        return (T) new StockNotificationSettingViewModel(offline);
                    }
                }).get(StockNotificationSettingViewModel.class);
                // Loaded, with no alarms: the tab's start stops before it resumes, so the list is drawn from this.
                model.getMutableUiState().setValue(new StockNotificationUiState());
            }
        }, false);
        try {
            host.getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new StockNotificationSettingFragment(), "alarms").commitNow();
        } catch (RuntimeException stop) {
            Throwable root = stop;
            while (root.getCause() != null) root = root.getCause();
            assertEquals("ApiHosts.resolveHost: the hidden host table is not in the tree", root.getMessage());
        }
        View decor = host.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<String> texts = ScreenTexts.of(host);
        assertTrue(String.valueOf(texts), texts.contains("종목알림 등록하기"));
    }

    /** The stock's daily trading help sheet shows its help under its title (its content slot was empty). */
    @Test
    public void dailyHelpSheetShowsItsHelp() {
        FragmentActivity host = Robolectric.buildActivity(LeagueJoinInfoActivity.class).setup().get();
        DailyHelpBottomSheetDialogFragment sheet = DailyHelpBottomSheetDialogFragment.Companion.newInstance();
        sheet.show(host.getSupportFragmentManager(), "help_daily");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<String> texts = ScreenTexts.of(sheet.requireDialog().getWindow().getDecorView());
        assertTrue(String.valueOf(texts), texts.contains(host.getString(R.string.detail_daily_help_short_selling)));
    }
}
