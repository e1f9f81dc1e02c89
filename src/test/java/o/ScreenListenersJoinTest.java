package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.torlavia.stockplus.R;
import com.torlavia.stockplus.TestKeyStore;
import com.torlavia.stockplus.ui.community.league.join.LeagueJoinInfoActivity;
import com.torlavia.stockplus.ui.dialog.FeeInputBottomsheetDialogFragment;
import com.torlavia.stockplus.ui.integrated.IntegratedSearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Listeners the screens register for their own views, fired through those views. */
@RunWith(RobolectricTestRunner.class)
public class ScreenListenersJoinTest {

    @Before
    public void keys() {
        TestKeyStore.install();
    }

    /**
     * The screen binds its views and gets its view model (its REST client is built on its first
     * call). The search field's editor action is registered: other actions leave the field alone,
     * the search action on blank input drops the focus and wipes the text.
     */
    @Test
    public void searchFieldEditorActionHandlesOnlySearchAndDone() {
        ActivityController<IntegratedSearchActivity> controller = Robolectric.buildActivity(IntegratedSearchActivity.class);
        controller.create();
        EditText field = controller.get().findViewById(R.id.search_edit_text);
        assertTrue(shadowOf(field).getOnEditorActionListener() instanceof IntegratedSearchEditorActionListener);

        assertTrue(field.requestFocus());
        field.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        assertTrue(field.isFocused());
        field.setText(" ");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertFalse(field.isFocused());
        assertEquals("", field.getText().toString());
    }

    /**
     * The sheet of a group looks the group up in the app's favourites manager; for a group it does
     * not hold, save hands the typed rate to the caller and closes.
     */
    @Test
    public void groupFeeSheetOfAnUnknownGroupHandsTheRateOn() {
        FragmentActivity host = Robolectric.buildActivity(LeagueJoinInfoActivity.class).setup().get();
        float[] rate = {-1f};
        FeeInputBottomsheetDialogFragment sheet = FeeInputBottomsheetDialogFragment.Companion.newInstance(7L, r -> rate[0] = r);
        sheet.show(host.getSupportFragmentManager(), "fee");
        host.getSupportFragmentManager().executePendingTransactions();
        FeeInputBinding binding = (FeeInputBinding) sheet.bindingOrThrow();
        binding.feeEditText.setText("0.25");
        binding.saveButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0.25f, rate[0], 0f);
        assertFalse(sheet.isAdded());
    }

    /** A sheet restored without arguments edits the app-wide default rate. */
    private FeeInputBottomsheetDialogFragment showDefaultFeeSheet() {
        FragmentActivity host = Robolectric.buildActivity(LeagueJoinInfoActivity.class).setup().get();
        FeeInputBottomsheetDialogFragment sheet = new FeeInputBottomsheetDialogFragment();
        sheet.show(host.getSupportFragmentManager(), "fee");
        host.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        return sheet;
    }

    @Test
    public void defaultRateSaveStoresTheTypedRateAndCloses() {
        FeeInputBottomsheetDialogFragment sheet = showDefaultFeeSheet();
        FeeInputBinding binding = (FeeInputBinding) sheet.bindingOrThrow();
        assertTrue(shadowOf(binding.saveButton).getOnClickListener() instanceof FeeInputOnClickListener);

        binding.feeEditText.setText("0.25");
        binding.saveButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0.25f, sheet.defaultPreferences.getSettingFirmCharge(), 0f);
        assertFalse(sheet.isAdded());
    }

    @Test
    public void defaultRateSaveKeepsTheSheetOnUnreadableInput() {
        FeeInputBottomsheetDialogFragment sheet = showDefaultFeeSheet();
        FeeInputBinding binding = (FeeInputBinding) sheet.bindingOrThrow();
        float before = sheet.defaultPreferences.getSettingFirmCharge();
        binding.feeEditText.setText(".");
        binding.saveButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(before, sheet.defaultPreferences.getSettingFirmCharge(), 0f);
        assertTrue(sheet.isAdded());
    }

    @Test
    public void cancelCloses() {
        FeeInputBottomsheetDialogFragment sheet = showDefaultFeeSheet();
        View cancel = ((FeeInputBinding) sheet.bindingOrThrow()).cancelButton;
        assertTrue(shadowOf(cancel).getOnClickListener() instanceof FeeInputViewClickListener);
        cancel.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(sheet.isAdded());
    }
}
