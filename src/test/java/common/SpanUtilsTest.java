package common;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Highlighting a phrase in a text. */
@RunWith(RobolectricTestRunner.class)
public class SpanUtilsTest {

    /**
     * The trader page's title highlights the realtime trader phrase in the securities setting
     * text, which does not hold it: the text comes back as it is, with nothing coloured.
     */
    @Test
    public void phraseMissingFromTheTextLeavesItUncoloured() {
        Context context = ApplicationProvider.getApplicationContext();
        String text = context.getString(R.string.trader_securities_setting);
        SpannableString title = SpanUtilsKt.highlightText(text, context.getString(R.string.realtime_trader), Color.BLUE);
        assertEquals(text, title.toString());
        assertEquals(0, title.getSpans(0, title.length(), ForegroundColorSpan.class).length);
    }
}
