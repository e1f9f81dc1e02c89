package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.test.core.app.ApplicationProvider;

import com.torlavia.stockplus.core.model.quotation.businessdate.BusinessDateHoliday;
import com.torlavia.stockplus.util.TooltipType;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The app's global preference file: a guide tooltip shows until dismissed, and a dismissal made in
 * the old default preference file carries over; the market holiday table is kept as JSON and an
 * unreadable one reads as no holidays; a renamed flag takes the old flag's value only once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppPreferencesTest {

    private Context context;
    private SharedPreferences legacy;
    private AppPreferences preferences;

    @Before
    public void setUp() {
        context = ApplicationProvider.getApplicationContext();
        PreferenceSource source = new PreferenceSource(context);
        legacy = source.getCachedPreferences();
        preferences = new AppPreferences(context, source);
    }

    @Test
    public void aTooltipShowsUntilDismissedAndAnOldDismissalCarriesOver() {
        assertTrue(preferences.isTooltipShown(TooltipType.ADD_FAVORITE_GUIDE));
        preferences.resetTooltip(TooltipType.ADD_FAVORITE_GUIDE);
        assertFalse(preferences.isTooltipShown(TooltipType.ADD_FAVORITE_GUIDE));

        legacy.edit().putBoolean(TooltipType.TOOLBAR_BACK_LONG_CLICK.getKey(), false).commit();
        assertFalse(preferences.isTooltipShown(TooltipType.TOOLBAR_BACK_LONG_CLICK));
        legacy.edit().clear().commit();                                         // now kept in the new file
        assertFalse(preferences.isTooltipShown(TooltipType.TOOLBAR_BACK_LONG_CLICK));
    }

    @Test
    public void theHolidayTableComesBackAsStoredAndAnUnreadableOneIsEmpty() {
        BusinessDateHoliday holiday = new BusinessDateHoliday();
        holiday.date = "2025-10-03";
        holiday.exchangeCountry = "KOR";
        holiday.isHoliday = true;
        holiday.comment = "개천절";
        Map<String, BusinessDateHoliday> table = new HashMap<>();
        table.put("KOR", holiday);
        preferences.setHolidays(table);

        BusinessDateHoliday back = preferences.getHolidays().get("KOR");
        assertEquals("2025-10-03", back.date);
        assertTrue(back.isHoliday);
        assertEquals("개천절", back.comment);

        preferences.getPreferences().edit().putString("KEY_HOLIDAY", "{not json").commit();
        assertTrue(preferences.getHolidays().isEmpty());
    }

    @Test
    public void aRenamedFlagTakesTheOldValueOnlyWhenItHasNoneYet() {
        SharedPreferences file = preferences.getPreferences();
        file.edit().putBoolean("OLD_FLAG", false).commit();
        preferences.migrateBooleanKey("OLD_FLAG", "NEW_FLAG");
        assertFalse(file.getBoolean("NEW_FLAG", true));

        file.edit().putBoolean("OLD_FLAG", true).commit();
        preferences.migrateBooleanKey("OLD_FLAG", "NEW_FLAG");
        assertFalse(file.getBoolean("NEW_FLAG", true));
        preferences.migrateBooleanKey("ABSENT_FLAG", "OTHER_FLAG");             // nothing stored: on
        assertTrue(file.getBoolean("OTHER_FLAG", false));
    }
}
