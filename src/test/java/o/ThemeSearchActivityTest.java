package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavInflater;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.FragmentNavigator;

import com.torlavia.stockplus.R;
import com.torlavia.stockplus.TestKeyStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The theme search screen's nav host graph: it opens on the keyword lists (ThemeSearchDefaultFragment)
 * and a search moves to the results page (app.ThemeSearchResultFragment). The screen itself starts
 * from the app component; its view model's REST client is built on its first call (its host is one
 * of the hidden strings), so the screen comes up.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeSearchActivityTest {

    @Test
    public void navGraphJoinsTheKeywordListsAndTheResults() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Context context = host;
        NavigatorProvider provider = new NavigatorProvider();
        provider.addNavigator(new NavGraphNavigator(provider));
        provider.addNavigator(new FragmentNavigator(context, host.getSupportFragmentManager(), 1));
        int graphId = context.getResources().getIdentifier("theme_search_nav_graph", "xml", context.getPackageName());
        NavGraph graph = new NavInflater(context, provider).inflate(graphId);

        assertEquals(R.id.theme_search_default, graph.getStartDestinationId());
        assertEquals(ThemeSearchDefaultFragment.class.getName(),
                ((FragmentNavigator.Destination) graph.findNode(R.id.theme_search_default)).getClassName());
        assertEquals(app.ThemeSearchResultFragment.class.getName(),
                ((FragmentNavigator.Destination) graph.findNode(R.id.theme_search_result)).getClassName());
    }

    @Test
    public void screenComesUp() {
        TestKeyStore.install();
        assertTrue(Robolectric.buildActivity(ThemeSearchActivity.class).setup().get().getSupportFragmentManager()
                .getFragments().size() > 0);
    }
}
