package com.torlavia.stockplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import common.AutoSizeTextHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** What typing into the app's inputs does, and where its stores keep what they are handed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InputsAndStoresTest {

    /**
     * The exchange calculator's amount field, auto-sized as ForexCalculatingActivity installs it:
     * the app's own auto-size helper sizes a long amount through its hidden mirror.
     */
    @Test
    public void aLongAmountTakesTheMirrorsAutoSize() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout row = new LinearLayout(activity);
        EditText amount = new EditText(activity);
        amount.setTextSize(26f);
        row.addView(amount, new LinearLayout.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT));
        activity.setContentView(row);
        AutoSizeTextHelper.installAutoSizeMirror(amount, activity, 9, 26);

        amount.setText("123,456,789,012,345");
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        row.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();

        FrameLayout frame = (FrameLayout) amount.getParent();
        TextView mirror = (TextView) frame.getChildAt(0);
        assertEquals(View.INVISIBLE, mirror.getVisibility());
        assertEquals("123,456,789,012,345", mirror.getText().toString());
        assertEquals(mirror.getTextSize(), amount.getTextSize(), 0.01f);
    }
}
