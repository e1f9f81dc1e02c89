package o;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.R;

import java.math.BigDecimal;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The theme and news rows' text rules (ThemeViewHolder, ThemeHomeTabFragment, MarketNewsActivity,
 * NewsTaggedStockView): change rates as percent with their colours, truncation, search highlight.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TextViewFormatterTest {

    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void changeRateIsAPercentRoundedHalfUpColouredBySign() {
        TextView up = new TextView(app);
        AtomicReference<BigDecimal> seen = new AtomicReference<>();
        TextViewFormatter.INSTANCE.setChangeRate(up, 0.012345, true, rate -> { seen.set(rate); return kotlin.Unit.INSTANCE; });
        assertEquals("1.23%", up.getText().toString());
        assertEquals(ContextCompat.getColor(app, R.color.increase), up.getCurrentTextColor());
        assertEquals(new BigDecimal("1.23"), seen.get());

        TextView down = new TextView(app);
        TextViewFormatter.INSTANCE.setChangeRate(down, -0.004567, true, rate -> { seen.set(rate); return kotlin.Unit.INSTANCE; });
        // The shown text drops the sign; the callback still gets the signed value.
        assertEquals("0.46%", down.getText().toString());
        assertEquals(new BigDecimal("-0.46"), seen.get());
        assertEquals(ContextCompat.getColor(app, R.color.decrease), down.getCurrentTextColor());

        TextView signed = new TextView(app);
        TextViewFormatter.INSTANCE.setChangeRate(signed, -0.004567, false, null);
        assertEquals("-0.46%", signed.getText().toString());

        TextView flat = new TextView(app);
        TextViewFormatter.INSTANCE.setChangeRate(flat, 0.00004, true, null);
        assertEquals("0.00%", flat.getText().toString());
        assertEquals(ContextCompat.getColor(app, R.color.g90), flat.getCurrentTextColor());
    }

    @Test
    public void truncateKeepsTextThatFitsAndEndsLongTextWithAnEllipsis() {
        assertEquals("가나다라마바사…", TextViewFormatter.INSTANCE.truncate("가나다라마바사아자차", 8, 1));
        assertEquals("가나다라마바사아", TextViewFormatter.INSTANCE.truncate("가나다라마바사아", 8, 1));
    }

    @Test
    public void searchHighlightIgnoresCaseAndDoesNotOverlap() {
        TextView tv = new TextView(app);
        tv.setText("Samsung SAMSUNG samsam");

        TextViewFormatter.INSTANCE.boldHighlight(tv, "sam");

        Spanned text = (Spanned) tv.getText();
        StyleSpan[] spans = text.getSpans(0, text.length(), StyleSpan.class);
        assertEquals(4, spans.length);
        int[] starts = new int[spans.length];
        for (int i = 0; i < spans.length; i++) {
            assertEquals(Typeface.BOLD, spans[i].getStyle());
            starts[i] = text.getSpanStart(spans[i]);
        }
        java.util.Arrays.sort(starts);
        assertEquals("[0, 8, 16, 19]", java.util.Arrays.toString(starts));

        TextView none = new TextView(app);
        none.setText("abc");
        TextViewFormatter.INSTANCE.boldHighlight(none, "");
        assertEquals(0, ((Spanned) none.getText()).getSpans(0, 3, StyleSpan.class).length);
    }
}
