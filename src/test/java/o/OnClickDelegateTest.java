package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A click on a view that carries OnClickDelegate: a delegate made for an action runs that action
 * (app.ClickAction.handle), one made for a host hands the plain click to the host.
 */
@RunWith(RobolectricTestRunner.class)
public class OnClickDelegateTest {

    @Test
    public void clickRunsTheActionOncePerClick() {
        int[] runs = {0};
        View view = new View(ApplicationProvider.getApplicationContext());
        view.setOnClickListener(new OnClickDelegate(() -> runs[0]++));

        view.performClick();
        view.performClick();

        assertEquals(2, runs[0]);
    }

    @Test
    public void clickGoesToTheHostAsThePlainClickWithoutView() {
        int[] slot = {-1};
        View[] clicked = {new View(ApplicationProvider.getApplicationContext())};
        View view = new View(ApplicationProvider.getApplicationContext());
        view.setOnClickListener(new OnClickDelegate((s, v) -> { slot[0] = s; clicked[0] = v; }));

        view.performClick();

        assertEquals(ClickHandlerHost.CLICK, slot[0]);
        assertNull(clicked[0]);
    }
}
