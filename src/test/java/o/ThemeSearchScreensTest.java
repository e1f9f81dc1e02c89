package o;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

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
 * framework's reflective factory), up to the REST client, whose host is one of the hidden strings.
 * They are hosted here on another screen of the app's Hilt activity base.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeSearchScreensTest {

    @Test
    public void resultsPageViewModelComesFromTheComponent() {
        assertStopsAtTheHiddenHost(new app.ThemeSearchResultFragment());
    }

    @Test
    public void keywordListsViewModelComesFromTheComponent() {
        assertStopsAtTheHiddenHost(new ThemeSearchDefaultFragment());
    }

    private static void assertStopsAtTheHiddenHost(Fragment page) {
        TestKeyStore.install();
        FavoriteStockImportActivity host = Robolectric.buildActivity(FavoriteStockImportActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), FavoriteStockImportActivity.class)).setup().get();
        try {
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            ShadowLooper.idleMainLooper();
            fail("the page's view model needs a server host from the hidden table");
        } catch (IllegalStateException e) {
            Throwable t = e;
            while (t.getCause() != null && !String.valueOf(t.getMessage()).startsWith("ApiHosts.")) {
                t = t.getCause();
            }
            assertTrue(String.valueOf(e), String.valueOf(t.getMessage()).startsWith("ApiHosts."));
        }
    }
}
