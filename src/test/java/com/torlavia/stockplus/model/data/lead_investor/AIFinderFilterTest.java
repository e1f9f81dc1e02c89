package com.torlavia.stockplus.model.data.lead_investor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.torlavia.stockplus.core.model.fundamental.enums.ValueScoreType;
import com.torlavia.stockplus.core.model.leadinvestor.enums.LeadInvestorType;

import java.util.Arrays;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The AI finder's filter: a tab's default selection, kept as JSON and read back with the same
 * selections, sent as the request's parameters and shown as chips (fundamental ones first).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AIFinderFilterTest {

    @Test
    public void aSavedFilterComesBackWithItsSelectionsAndParameters() throws JSONException {
        AIFinderFilter saved = AIFinderFilter.createDefaultFilter(AIFinderType.LeadInvestor);
        saved.remove(TradeVolumeTrendType.GOOD);
        saved.add(ValueScoreType.EXCELLENT);

        AIFinderFilter restored = new AIFinderFilter(saved.toJsonString());
        assertTrue(restored.contains(LeadInvestorType.FOREIGNER));
        assertTrue(restored.contains(ShortSellingTrendType.CAUTIOUS));
        assertFalse(restored.contains(TradeVolumeTrendType.GOOD));
        assertTrue(restored.contains(ValueScoreType.EXCELLENT));

        assertEquals("5", restored.toLeadInvestorScoreParams());
        assertEquals("FOREIGNER", restored.toLeadInvestorParams());
        assertEquals("EXCELLENT", restored.toValueScoreTypeParams());
        assertNull(restored.toSectorScoreTypeParams());
    }

    @Test
    public void chipsListFundamentalFiltersFirstInDeclarationOrder() {
        AIFinderFilter all = AIFinderFilter.createDefaultFilter(AIFinderType.All);
        assertEquals(Arrays.asList(FundamentalScoreRange.HIGHEST, FundamentalScoreRange.HIGH,
                LeadInvestorScoreType.Score5, LeadInvestorScoreType.Score4), all.toAvailableList(AIFinderType.All));
        assertEquals(Arrays.asList(LeadInvestorScoreType.Score5, LeadInvestorScoreType.Score4),
                all.toAvailableList(AIFinderType.LeadInvestor));
    }
}
