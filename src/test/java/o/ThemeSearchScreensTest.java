package o;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.TestKeyStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The theme search's two pages build their view models from the app's component (not the
 * framework's reflective factory); their REST client is built on its first call (its host is one of
 * the hidden strings), so they come up. They are hosted here on another screen of the app's Hilt activity base.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeSearchScreensTest {

    @Test
    public void resultsPageViewModelComesFromTheComponent() {
        assertComesUp(new app.ThemeSearchResultFragment());
    }

    @Test
    public void keywordListsViewModelComesFromTheComponent() {
        assertComesUp(new ThemeSearchDefaultFragment());
    }

    private static void assertComesUp(Fragment page) {
        TestKeyStore.install();
        FavoriteStockImportActivity host = Robolectric.buildActivity(FavoriteStockImportActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), FavoriteStockImportActivity.class)).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ShadowLooper.idleMainLooper();
        assertTrue(page.isResumed());
    }
}
