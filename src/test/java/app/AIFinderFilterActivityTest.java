package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.R;
import com.torlavia.stockplus.TestKeyStore;
import com.torlavia.stockplus.core.model.fundamental.enums.SectorScoreType;
import com.torlavia.stockplus.model.data.lead_investor.AIFinderFilter;
import com.torlavia.stockplus.model.data.lead_investor.AIFinderType;
import com.torlavia.stockplus.model.data.lead_investor.FundamentalScoreRange;
import com.torlavia.stockplus.model.data.lead_investor.LeadInvestorScoreType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The AI finder's filter screen: the AI finder page builds its Intent by createIntent, whose extra key
 * is hidden; the screen itself inflates its star rows and stops where its view model decodes its own
 * saved-state key. Its result (the applied filter) travels back to the AI finder page in a Parcel.
 */
@RunWith(RobolectricTestRunner.class)
public class AIFinderFilterActivityTest {

    @Before
    public void keys() {
        TestKeyStore.install();
    }

    @Test
    public void theCallersIntentStopsAtTheHiddenExtraKey() {
        Context context = ApplicationProvider.getApplicationContext();
        try {
            AIFinderFilterActivity.Companion.createIntent(context, AIFinderType.LeadInvestor);
            fail("the extra key is hidden");
        } catch (RuntimeException e) {
            assertTrue(String.valueOf(e), String.valueOf(e.getMessage()).contains("loadClass"));
        }
    }

    @Test
    public void theScreenShowsItsStarRowsThenStopsAtItsViewModelsHiddenKey() {
        Context context = ApplicationProvider.getApplicationContext();
        ActivityController<AIFinderFilterActivity> controller =
                Robolectric.buildActivity(AIFinderFilterActivity.class, new Intent(context, AIFinderFilterActivity.class));
        try {
            controller.create();
            fail("the view model's saved-state key is hidden");
        } catch (RuntimeException e) {
            Throwable cause = e;
            while (cause.getCause() != null) {
                cause = cause.getCause();
            }
            assertTrue(String.valueOf(cause), cause instanceof ArrayIndexOutOfBoundsException
                    && cause.getStackTrace()[0].getClassName().startsWith(
                            "com.torlavia.stockplus.view.activity.detail.AIFinderFilterViewModel"));
        }
        AIFinderFilterActivity activity = controller.get();
        int[] rows = {R.id.rating_bar_five, R.id.rating_bar_four, R.id.rating_bar_three, R.id.rating_bar_two,
                R.id.rating_bar_one};
        for (int i = 0; i < rows.length; i++) {
            RatingView row = activity.findViewById(rows[i]);
            int rating = 5 - i;
            assertEquals(rating, row.getRating());
            ViewGroup stars = (ViewGroup) row.getChildAt(0);
            assertEquals(5, stars.getChildCount());
            for (int star = 0; star < 5; star++) {
                View image = stars.getChildAt(star);
                assertEquals("row " + rating + " star " + (star + 1), star < rating, image.isSelected());
            }
        }
    }

    @Test
    public void theAppliedFilterComesBackThroughItsParcel() {
        AIFinderFilter applied = AIFinderFilter.createDefaultFilter(AIFinderType.Fundamental);
        applied.remove(FundamentalScoreRange.HIGHEST);
        applied.add(LeadInvestorScoreType.Score3);

        Parcel parcel = Parcel.obtain();
        applied.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        AIFinderFilter back = AIFinderFilter.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertFalse(back.contains(FundamentalScoreRange.HIGHEST));
        assertTrue(back.contains(LeadInvestorScoreType.Score3));
        assertTrue(back.contains(SectorScoreType.GOOD));
    }

    @Test
    public void aParcelWithABrokenFilterGivesTheAllTabsDefault() {
        Parcel parcel = Parcel.obtain();
        parcel.writeString("not a filter");
        parcel.setDataPosition(0);
        AIFinderFilter back = AIFinderFilter.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(AIFinderFilter.createDefaultFilter(AIFinderType.All).toAvailableList(AIFinderType.All),
                back.toAvailableList(AIFinderType.All));
    }
}
