package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.torlavia.stockplus.TestKeyStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The action popup shows centred across the screen, whatever the anchor's left edge. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h1280dp")
public class ActionPopupWindowTest {

    @Test
    public void showsCentredForAnAnchorAwayFromTheLeftEdge() {
        TestKeyStore.install();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(host);
        View anchor = new View(host);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(60, 40);
        params.leftMargin = 100;
        params.topMargin = 50;
        root.addView(anchor, params);
        host.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();

        ActionPopupWindow popup = new ActionPopupWindow(host, new PopupTarget() { }, selected -> { });
        popup.showAnchored(anchor);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(popup.isShowing());
        DisplayMetrics metrics = host.getResources().getDisplayMetrics();
        int popupWidth = Math.round(310 * metrics.density);
        WindowManager.LayoutParams window =
                (WindowManager.LayoutParams) popup.getContentView().getRootView().getLayoutParams();
        assertEquals((metrics.widthPixels - popupWidth) / 2, window.x);
    }
}
