package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.torlavia.stockplus.ui.chartanalysis.ChartAnalysisTicketDialogFragment;
import com.torlavia.stockplus.ui.community.league.join.LeagueJoinInfoActivity;
import com.torlavia.stockplus.ui.detail.calculator.AverageDownCalculatorBottomSheetDialogFragment;
import com.torlavia.stockplus.ui.detail.calculator.AverageDownCalculatorViewModel;
import com.torlavia.stockplus.ui.fenvoza.FenvoZaSaveConfirmDialogFragment;
import com.torlavia.stockplus.ui.simulated.SimulatedInvestmentRegisterActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;

/**
 * Slots that hold their own listener classes:
 * the chart analysis ticket's left button (o.ChartAnalysisTicketClickListener), the chart
 * setting save popup's cancel (o.Date1), the simulated investment screen's submit
 * (o.ActivityClickListener) and the average-down keypad (o.AverageDownClickListener,
 * o.AverageDownIndexClickListener, o.AverageDownFragmentClickListener).
 */
@RunWith(RobolectricTestRunner.class)
public class PopupButtonsAndAverageDownKeypadTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Shows [dialog] over a plain screen of the app. */
    private static <T extends DialogFragment> T show(T dialog) {
        TestKeyStore.install();
        FragmentActivity host = Robolectric.buildActivity(LeagueJoinInfoActivity.class).setup().get();
        dialog.showNow(host.getSupportFragmentManager(), "dialog");
        idle();
        return dialog;
    }

    private static View.OnClickListener listener(View view) {
        return shadowOf(view).getOnClickListener();
    }

    /** The ticket popup's left button: the caller's answer keeps it open; no answer closes it. */
    @Test
    public void ticketLeftButtonClosesUnlessTheCallerTakesIt() {
        ChartAnalysisTicketDialogFragment ticket = show(ChartAnalysisTicketDialogFragment.Companion.newInstance(3));
        View left = ticket.getView().findViewById(R.id.left_button);
        assertTrue(listener(left) instanceof o.ChartAnalysisTicketClickListener);
        List<Object> asked = new ArrayList<>();
        ticket.setLeftButtonCallback(dialog -> { asked.add(dialog); return true; });
        left.performClick();
        idle();
        assertEquals(1, asked.size());
        assertTrue(ticket.isAdded());
        ticket.setLeftButtonCallback(dialog -> false);
        left.performClick();
        idle();
        assertFalse(ticket.isAdded());
    }

    /** The chart setting save popup's cancel answers "no" to the caller and closes. */
    @Test
    public void chartSettingSaveCancelAnswersNo() {
        List<Boolean> answers = new ArrayList<>();
        FenvoZaSaveConfirmDialogFragment popup = show(FenvoZaSaveConfirmDialogFragment.Companion.newInstance(yes -> {
            answers.add(yes);
            return Unit.INSTANCE;
        }));
        View cancel = popup.getView().findViewById(R.id.cancel_button);
        assertTrue(listener(cancel) instanceof o.Date1);
        cancel.performClick();
        idle();
        assertEquals(List.of(false), answers);
        assertFalse(popup.isAdded());
    }

    /** The simulated investment screen's submit opens the apply popup. */
    @Test
    public void simulatedInvestmentSubmitOpensTheApplyPopup() {
        TestKeyStore.install();
        SimulatedInvestmentRegisterActivity screen =
                Robolectric.buildActivity(SimulatedInvestmentRegisterActivity.class).setup().get();
        View submit = screen.findViewById(R.id.submit_button);
        assertTrue(listener(submit) instanceof o.ActivityClickListener);
        submit.performClick();
        idle();
        boolean shown = false;
        for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            shown |= f instanceof o.SimulatedInvestmentApplyDialogFragment;
        }
        assertTrue(screen.getSupportFragmentManager().getFragments().toString(), shown);
    }

    /**
     * The average-down sheet: its views are bound before its realtime quotes stop at the hidden
     * host table; the keypad's digits type into the price, clear empties it and a sample amount
     * fills the amount.
     */
    @Test
    public void averageDownKeypadTypesClearsAndPicksSamples() {
        TestKeyStore.install();
        FragmentActivity host = Robolectric.buildActivity(LeagueJoinInfoActivity.class).setup().get();
        AverageDownCalculatorBottomSheetDialogFragment sheet =
                AverageDownCalculatorBottomSheetDialogFragment.Companion.newInstance("005930", 70000.0, 10.0, 0.015, true);
        try {
            sheet.showNow(host.getSupportFragmentManager(), "calculator");
        } catch (IllegalStateException stop) {
            Throwable cause = stop;
            while (cause.getCause() != null) cause = cause.getCause();
            assertTrue(String.valueOf(cause), String.valueOf(cause.getMessage()).contains("the hidden host table is not in the tree"));
        }
        View root = sheet.getView();
        assertNotNull(root);
        AverageDownCalculatorViewModel model = new ViewModelProvider(sheet).get(AverageDownCalculatorViewModel.class);
        View one = root.findViewById(R.id.num_1);
        assertTrue(listener(one) instanceof o.AverageDownClickListener);
        model.getCurrentInput().setText("0");
        model.getCurrentInput().setValue(BigDecimal.ZERO);
        one.performClick();
        root.findViewById(R.id.num_2).performClick();
        assertEquals(0, new BigDecimal(12).compareTo(model.getCurrentInput().getValue()));
        View clear = root.findViewById(R.id.clear);
        assertTrue(listener(clear) instanceof o.AverageDownFragmentClickListener);
        clear.performClick();
        assertEquals("0", model.getCurrentInput().getText());
        View sample = root.findViewById(R.id.sample_1);
        assertTrue(listener(sample) instanceof o.AverageDownIndexClickListener);
        sample.performClick();
        assertEquals(0, BigDecimal.valueOf(model.getBuyAmountSamples().get(0).getValue())
                .compareTo(model.getCurrentInput().getValue()));
    }
}
