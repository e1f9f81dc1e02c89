/*
 * Adapts a TextProvider.TextStore to the TextProvider interface and answers every lookup from the
 * store by value and display style alone. The calendar system, field and locale arguments are
 * accepted but never consulted, so all fields and locales share the same texts.
 */
package realtime;

import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

final class FormatterBuilder$2 extends TextProvider {

    TextProvider.TextStore store;

    FormatterBuilder outer;

    FormatterBuilder$2(FormatterBuilder outer, TextProvider.TextStore store) {
        this.outer = outer;
        this.store = store;
    }

    @Override // realtime.TextProvider
    public final Iterator getCalendarTextIterator(CalendarSystem calendarSystem, DateField field, DisplayStyle style, Locale locale) {
        // Looks up the list for the style in textsByStyle; a style with no entry yields null
        // rather than an empty iterator.
        List list = (List) this.store.textsByStyle.get(style);
        if (list != null) {
            return list.iterator();
        }
        return null;
    }

    @Nullable
    @Override
    public final Iterator getTextIterator(DateField field, DisplayStyle style, Locale locale) {
        List list = (List) this.store.textsByStyle.get(style);
        if (list != null) {
            return list.iterator();
        }
        return null;
    }

    @Nullable
    @Override
    public final String getText(DateField field, long value, DisplayStyle style, Locale locale) {
        return this.store.getText(value, style);
    }

    @Override
    public final String getCalendarText(CalendarSystem calendarSystem, DateField field, long value, DisplayStyle style, Locale locale) {
        return this.store.getText(value, style);
    }
}
