package o;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The dates that the screens show: server dates in several forms, shown in one pattern. */
public class DateTimeUtilsTest {

    @Test
    public void reformatsEachServerDateForm() {
        assertEquals("2024.03.05", DateTimeUtils.INSTANCE.reformat("2024-03-05 09:30:00", "yyyy.MM.dd"));
        assertEquals("2024.03.05", DateTimeUtils.INSTANCE.reformat("20240305", "yyyy.MM.dd"));
        assertEquals("09:30", DateTimeUtils.INSTANCE.reformat("2024-03-05T09:30:00", "HH:mm"));
    }

    @Test
    public void keepsTextThatIsNoDateAndEmptiesNull() {
        assertEquals("not a date", DateTimeUtils.INSTANCE.reformat("not a date", "yyyy.MM.dd"));
        assertEquals("", DateTimeUtils.INSTANCE.reformat(null, "yyyy.MM.dd"));
    }

    @Test
    public void showsAMissingDisplayDateAsEmpty() throws Exception {
        assertEquals("2024.03.05", DateUtils.formatDisplayDate("2024-03-05 09:30:00"));
        assertEquals("", DateUtils.formatDisplayDate(null));
    }
}
