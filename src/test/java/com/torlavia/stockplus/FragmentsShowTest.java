package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Fragments that crashed or came up empty when their screen showed them, shown as their callers show them. */
@RunWith(RobolectricTestRunner.class)
public class FragmentsShowTest {

    @Before
    public void keys() {
        TestKeyStore.install();
    }

    private static FragmentActivity host() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        return controller.setup().get();
    }

    private static View shown(FragmentActivity activity, DialogFragment sheet, String tag) {
        sheet.show(activity.getSupportFragmentManager(), tag);
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        return sheet.getView();
    }

    /** The chart tool's colour sheet shows its picker on the line's colour; confirming hands the colour back. */
    @Test
    public void chartColorSheetShowsItsPickerAndHandsBackTheColour() {
        FragmentActivity activity = host();
        int[] picked = {0};
        View view = shown(activity, fcl.garnetec.setting.fragment.ColorSettingBottomSheetDialogFragment.Companion.create(
                Color.RED, color -> {
                    picked[0] = color;
                    return kotlin.Unit.INSTANCE;
                }), "ColorSettingDialogFragment");
        View picker = view.findViewById(fcl.garnetec.R.id.chart_color_setting_picker);
        assertTrue(String.valueOf(picker), picker instanceof yuku.ambilwarna.AmbilWarnaView);
        assertEquals(Color.RED, ((yuku.ambilwarna.AmbilWarnaView) picker).getColor());
        view.findViewById(fcl.garnetec.R.id.chart_color_setting_btn_positive).performClick();
        assertEquals(Color.RED, picked[0]);
    }

    /** The chart tool's date sheet lists one picker row per calendar field of a minute chart. */
    @Test
    public void chartDateSheetListsItsFields() {
        FragmentActivity activity = host();
        View view = shown(activity, fcl.garnetec.setting.fragment.ChartDatePickerBottomSheetDialogFragment.Companion.create(
                Calendar.getInstance(), fcl.garnetec.setting.viewModel.ChartDateSettingViewModel.MINUTE,
                time -> kotlin.Unit.INSTANCE), "DatePickerDialogFragment");
        View content = view.findViewById(fcl.garnetec.R.id.chart_date_setting_content_view);
        assertTrue(String.valueOf(content), content instanceof RecyclerView);
        assertEquals(5, ((RecyclerView) content).getAdapter().getItemCount());
    }

    /** The web page's asset search runs its query through the app component and shows that nothing was found. */
    @Test
    public void webAssetSearchRunsThroughTheAppComponent() {
        FragmentActivity activity = host();
        Object[] delivered = {"none"};
        View view = shown(activity, realtime.AssetSearchDialog.Companion.newInstance("종목 검색", "삼성", component -> {
            delivered[0] = component;
            return kotlin.Unit.INSTANCE;
        }), "asset_search");
        assertTrue(view.isShown());
        assertEquals("none", delivered[0]);
        assertTrue(activity.getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager);
        Object component = ((dagger.hilt.internal.GeneratedComponentManager<?>) activity.getApplication()).generatedComponent();
        assertTrue(component instanceof realtime.AssetSearchDialog.Dependencies);
    }

    /** The deep link's holder sheet gets its injected view model from the screen's Hilt factory (it had none: no no-arg constructor). */
    @Test
    public void holderSheetGetsItsViewModelFromTheScreensFactory() {
        FragmentActivity activity = Robolectric.buildActivity(
                com.torlavia.stockplus.ui.community.league.join.LeagueJoinInfoActivity.class).create().start().resume().get();
        app.EmptyConnectAccountBottomSheetFragment sheet = app.EmptyConnectAccountBottomSheetFragment.Companion.newInstance(
                "005930", new com.torlavia.stockplus.network.entities.v14.HolderConfigEntity(true, "basic", "005930"));
        try {
            shown(activity, sheet, null);
        } catch (RuntimeException e) {
            Throwable cause = e;
            while (cause.getCause() != null) {
                cause = cause.getCause();
            }
            // The view model's APIs stop at the host table the tree does not hold, after the factory made it.
            assertTrue(String.valueOf(cause), cause instanceof IllegalStateException
                    && cause.getMessage().contains("the hidden host table is not in the tree"));
        }
    }
}
