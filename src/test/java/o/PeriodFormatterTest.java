package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.torlavia.stockplus.data.model.FinancialTerms;

import org.junit.Test;

/**
 * The finance tables' period labels (a stock's profit and balance rows, the consensus sentences):
 * a statement date gives its year, or its year and quarter; a date that is not yyyy-MM-dd gives none.
 */
public class PeriodFormatterTest {

    private static final PeriodFormatter F = PeriodFormatter.INSTANCE;

    @Test
    public void aStatementDateNamesItsYearOrQuarterInTheRowsAndSentences() {
        assertEquals("2023", F.format("2023-12-31", FinancialTerms.Years));
        assertEquals("2023.2Q", F.format("2023-06-30", FinancialTerms.Quarters));
        assertEquals("2023.4Q", F.format("2023-12-31", FinancialTerms.Quarters));
        assertEquals("2023년", F.label("2023-12-31", FinancialTerms.Years));
        assertEquals("2024년 1분기", F.label("2024-03-31", FinancialTerms.Quarters));
    }

    @Test
    public void aMissingOrMalformedDateGivesNoLabel() {
        assertNull(F.format(null, FinancialTerms.Years));
        assertNull(F.format("2023.06.30", FinancialTerms.Quarters));
        assertNull(F.label("20230630", FinancialTerms.Years));
    }
}
