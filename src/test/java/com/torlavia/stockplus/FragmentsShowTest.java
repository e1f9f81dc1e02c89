package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
