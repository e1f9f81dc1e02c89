package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.R;
import com.torlavia.stockplus.TestKeyStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The favourites import screen: its view model comes from the app's view-model bindings, its list
 * gets the import adapter, and favourites JSON it can't read is reported and closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoriteStockImportActivityTest {

    @Test
    public void unreadableFavouritesAreReportedAndTheScreenCloses() {
        TestKeyStore.install();
        FavoriteStockImportActivity activity = Robolectric.buildActivity(FavoriteStockImportActivity.class,
                FavoriteStockImportActivity.newIntent(androidx.test.core.app.ApplicationProvider.getApplicationContext(),
                        "firm", "not json")).setup().get();
        ShadowLooper.idleMainLooper();

        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertTrue(list.getAdapter() instanceof FavoriteStockImportAdapter);
        assertEquals(activity.getString(R.string.message_import_parsing_error), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
