package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.torlavia.stockplus.ui.community.league.join.LeagueJoinInfoActivity;
import com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupListItem;
import com.torlavia.stockplus.ui.fenvoza.FenvoZaIndicatorViewModel;

import app.FavoriteAssetGroupAdapter;
import app.FavoriteAssetGroupItemViewHolder;

import binding.FragmentFenvoZaIndicatorBinding;

import o.FenvoZaIndicatorFragment;
import o.HoldingGroupHeaderBinding;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Bindings that show their variable: the screen or row holder sets the variable as the app does, and
 * the binding's views show its values.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsShowTest {

    private FragmentActivity host;

    @Before
    public void host() {
        TestKeyStore.install();
        host = Robolectric.buildActivity(LeagueJoinInfoActivity.class).create().start().resume().get();
    }

    private static Throwable root(Throwable e) {
        Throwable cause = e;
        while (cause.getCause() != null) {
            cause = cause.getCause();
        }
        return cause;
    }

    /** The chart settings' indicator page: its list shows or hides with the view model's listVisibility. */
    @Test
    public void theIndicatorPageListFollowsTheViewModelsListVisibility() {
        FenvoZaIndicatorFragment page = new FenvoZaIndicatorFragment();
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler before = thread.getUncaughtExceptionHandler();
        thread.setUncaughtExceptionHandler((t, e) -> { });
        try {
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            ShadowLooper.idleMainLooper();
        } catch (Throwable e) {
            assertTrue(String.valueOf(root(e)), String.valueOf(root(e).getMessage()).contains("hidden"));
        } finally {
            thread.setUncaughtExceptionHandler(before);
        }
        FragmentFenvoZaIndicatorBinding binding = page.getBinding();
        FenvoZaIndicatorViewModel viewModel = (FenvoZaIndicatorViewModel) binding.getVm();
        assertNotNull("the page sets its view model on the binding", viewModel);
        // The page stops right after that, at its activity's chart view model (the hidden host table), so its
        // view never starts: the binding observes with the started host in its place.
        binding.setLifecycleOwner(host);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.listIndicator.getVisibility());

        // A change marks the binding for a rebind, which the next frame runs for an attached view; the stopped
        // page's view is not attached, so the test runs it.
        viewModel.listVisibility.setValue(View.GONE);
        assertTrue(binding.hasPendingBindings());
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.listIndicator.getVisibility());

        viewModel.listVisibility.setValue(View.VISIBLE);
        assertTrue(binding.hasPendingBindings());
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.listIndicator.getVisibility());
    }

    private static FavoriteAssetGroupListItem.Header header(String title, boolean divided) {
        return new FavoriteAssetGroupListItem.Header(true, false, title, null, false, divided, false, false,
                false, null, false, false);
    }

    private static HoldingGroupHeaderBinding binding(FavoriteAssetGroupItemViewHolder holder) throws Exception {
        Field field = holder.getClass().getDeclaredField("binding");
        field.setAccessible(true);
        return (HoldingGroupHeaderBinding) field.get(holder);
    }

    /** The favourite asset group list's header row shows the header's title, and its divider only when divided. */
    @Test
    public void theAssetGroupHeaderRowShowsItsTitleAndDivider() throws Exception {
        FavoriteAssetGroupAdapter adapter = new FavoriteAssetGroupAdapter(item -> { });
        FavoriteAssetGroupItemViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(host),
                FavoriteAssetGroupListItem.ViewType.Header.ordinal());
        HoldingGroupHeaderBinding binding = binding(holder);

        holder.bind(header("보유 자산", true));
        assertEquals("보유 자산", binding.textTitle.getText().toString());
        assertEquals(View.VISIBLE, binding.divider.getVisibility());

        // A recycled row takes the next header's title and hides the divider it no longer has.
        holder.bind(header("관심 자산", false));
        assertEquals("관심 자산", binding.textTitle.getText().toString());
        assertEquals(View.GONE, binding.divider.getVisibility());
    }
}
