package com.torlavia.stockplus.util.favorite;

import static org.junit.Assert.assertEquals;

import com.torlavia.stockplus.core.model.quotation.Change;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import o.PriceSnapshot;

/** The favourite list's sort orders: by name (Hangul, then letters, then the rest) and by change rate. */
public class FavoriteAssetSortTest {

    private static PriceSnapshot row(String name, Change change, double changeRate) {
        return new PriceSnapshot(name, 1_000.0, Double.NaN, Double.NaN, Double.NaN, change, Double.NaN, changeRate,
                Double.NaN, Double.NaN, Double.NaN);
    }

    private static List<String> sorted(FavoriteAssetSort sort, PriceSnapshot... rows) {
        List<PriceSnapshot> list = new ArrayList<>(Arrays.asList(rows));
        list.sort(sort.getComparator());
        List<String> names = new ArrayList<>();
        for (PriceSnapshot row : list) {
            names.add(row.getName());
        }
        return names;
    }

    @Test
    public void nameOrderPutsHangulFirstThenLettersIgnoringCaseThenTheRest() {
        assertEquals(Arrays.asList("삼성", "삼성전자", "카카오", "apple", "LG", "Zoom", "3M"),
                sorted(FavoriteAssetSort.Name,
                        row("Zoom", Change.EVEN, 0), row("3M", Change.EVEN, 0), row("카카오", Change.EVEN, 0),
                        row("삼성전자", Change.EVEN, 0), row("LG", Change.EVEN, 0), row("apple", Change.EVEN, 0),
                        row("삼성", Change.EVEN, 0)));
    }

    @Test
    public void changeRateOrderCountsAFallAsNegativeAndPutsUnsetRatesLast() {
        assertEquals(Arrays.asList("up3", "up1", "down1", "down5", "unset"),
                sorted(FavoriteAssetSort.ChangeRate,
                        row("down5", Change.FALL, 5.0), row("unset", Change.RISE, Double.NaN),
                        row("up1", Change.RISE, 1.0), row("down1", Change.FALL, 1.0), row("up3", Change.RISE, 3.0)));
    }
}
