/*
 * Builds and caches, per date field and locale, the localized texts for era, month, weekday and
 * AM/PM values read from DateFormatSymbols. text maps a numeric value to its text for one width,
 * and iterator walks text-to-value entries with the longest text first. buildData fills the static
 * cache on first use, and TextIndex turns its per-width value maps into sorted entry lists.
 */
package o;

import java.text.DateFormatSymbols;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

class LocalizedTextCache {

  /**
   * Holds one field's texts for one locale in two forms: width to value-to-text maps for
   * formatting, and width to sorted text-to-value entries for reverse lookup.
   */
  static final class TextIndex {

    final Map entriesByWidth;

    private final Map valuesByWidth;

    /**
     * Returns null both when the width was never filled and when the value has no text in it.
     */
    final String textFor(long value, TextWidth width) {
      Map valuesByString = (Map) valuesByWidth.get(width);
      return valuesByString != null ? (String) valuesByString.get(value) : null;
    }

    TextIndex(Map valuesByWidth) {
      this.valuesByWidth = valuesByWidth;
      Map entriesByWidth = new HashMap();
      List allEntries = new ArrayList();
      Iterator iterator = valuesByWidth.entrySet().iterator();
      do {
        if (!iterator.hasNext())
          break;
        Map.Entry entry = (Map.Entry) iterator.next();
        // Keyed by text, so if two values share a text within one width, only the one met later
        // survives.
        Map entriesByText = new HashMap();
        Iterator valueIterator = ((Map) entry.getValue()).entrySet().iterator();
        do {
          if (!valueIterator.hasNext())
            break;
          Map.Entry valueEntry = (Map.Entry) valueIterator.next();
          entriesByText.put((String) valueEntry.getValue(), LocalizedTextCache.createEntry((String) valueEntry.getValue(), (Long) valueEntry.getKey()));
        } while (true);
        List sortedEntries = new ArrayList(entriesByText.values());
        // Longest first, so "March" comes before its prefix "Mar".
        Collections.sort(sortedEntries, LocalizedTextCache.keyLengthComparator());
        entriesByWidth.put((TextWidth) entry.getKey(), sortedEntries);
        allEntries.addAll(sortedEntries);
        // The null key holds the entries of every width.
        entriesByWidth.put((Object) null, allEntries);
      } while (true);
      // Re-sorted because joining the per-width lists breaks the overall order; the sort is
      // stable, so equal lengths keep their gathered order.
      Collections.sort(allEntries, LocalizedTextCache.keyLengthComparator());
      this.entriesByWidth = entriesByWidth;
    }
  }

  /**
   * Maps a (field, locale) pair to that field's TextIndex, or to a placeholder for unsupported
   * fields; only putIfAbsent writes to it.
   */
  private static final ConcurrentMap CACHE;

  private static final LocalizedTextCache INSTANCE;

  private static final Comparator KEY_LENGTH_COMPARATOR;

  static {
    INSTANCE = new LocalizedTextCache();
    // Orders entries so that longer texts come first.
    KEY_LENGTH_COMPARATOR = new Comparator() {
      @Override
      public final int compare(Object first, Object second) {
        Map.Entry entry = (Map.Entry) first;
        // Comparing "March" (5) with "Mar" (3) gives 3 - 5 = -2, so "March" sorts first; equal
        // lengths give 0.
        return ((String) ((Map.Entry) second).getKey()).length() - ((String) entry.getKey()).length();
      }
    };
    CACHE = new ConcurrentHashMap(16, 0.75f, 2);
  }

  static Map.Entry createEntry(Object text, Object value) {
    return new AbstractMap.SimpleImmutableEntry(text, value);
  }

  private static Object buildData(FieldType field, Locale locale) {
    Object object0;
    // SimpleImmutableEntry equality compares both key and value, so the pair works as a composite
    // cache key.
    AbstractMap.SimpleImmutableEntry entry = new AbstractMap.SimpleImmutableEntry(field, locale);
    Object object = CACHE.get(entry);
    if (object == null) {
      HashMap valuesByWidth = new HashMap();
      if (field == DateField.ERA) {
        DateFormatSymbols dfs = DateFormatSymbols.getInstance(locale);
        Map valuesByString = new HashMap();
        Map narrowOnly = new HashMap();
        // Era index i becomes value i, and empty names are skipped. The narrow text is the first
        // code point, which is two chars for a surrogate pair.
        String[] eras = dfs.getEras();
        for (int i = 0; i < eras.length; i++) {
          if (!eras[i].isEmpty()) {
            valuesByString.put((long) i, eras[i]);
            narrowOnly.put((long) i, eras[i].substring(0, Character.charCount(eras[i].codePointAt(0))));
          }
        }
        if (!valuesByString.isEmpty()) {
          // FULL and SHORT share one map object, so both widths return the same texts.
          valuesByWidth.put(TextWidth.FULL, valuesByString);
          valuesByWidth.put(TextWidth.SHORT, valuesByString);
          valuesByWidth.put(TextWidth.NARROW, narrowOnly);
        }
        object0 = new LocalizedTextCache.TextIndex(valuesByWidth);
      } else {
        if (field == DateField.MONTH_OF_YEAR) {
          DateFormatSymbols dfs = DateFormatSymbols.getInstance(locale);
          int maxMonths = dfs.getMonths().length;
          Map valuesByString = new LinkedHashMap();
          Map narrowOnly = new LinkedHashMap();
          Map stOnly = new LinkedHashMap();
          // Standalone texts come from PatternFormatter with "LLLL" and "LLL" for values 1 to
          // maxMonths - 1.
          for (int m = 1; m < maxMonths; m++) {
            String text = PatternFormatter.format(m, "LLLL", locale);
            valuesByString.put((long) m, text);
            narrowOnly.put((long) m, text.substring(0, Character.charCount(text.codePointAt(0))));
            stOnly.put((long) m, PatternFormatter.format(m, "LLL", locale));
          }
          // Value maxMonths gets an empty text in all three standalone maps, and these maps are
          // stored only for a non-empty month array.
          if (maxMonths > 0) {
            valuesByString.put((long) maxMonths, "");
            narrowOnly.put((long) maxMonths, "");
            stOnly.put((long) maxMonths, "");
            valuesByWidth.put(TextWidth.FULL_STANDALONE, valuesByString);
            valuesByWidth.put(TextWidth.NARROW_STANDALONE, narrowOnly);
            valuesByWidth.put(TextWidth.SHORT_STANDALONE, stOnly);
          }
          Map valuesByString2 = new HashMap();
          Map narrowOnly2 = new HashMap();
          String[] months = dfs.getMonths();
          for (int i = 0; i < months.length; i++) {
            if (!months[i].isEmpty()) {
              // Index i is month i + 1, so index 0 becomes value 1; empty names are left out.
              valuesByString2.put((long) (i + 1), months[i]);
              narrowOnly2.put((long) (i + 1), months[i].substring(0, Character.charCount(months[i].codePointAt(0))));
            }
          }
          if (!valuesByString2.isEmpty()) {
            valuesByWidth.put(TextWidth.FULL, valuesByString2);
            valuesByWidth.put(TextWidth.NARROW, narrowOnly2);
          }
          // Reassignment leaves the map stored under SHORT_STANDALONE untouched; this new map
          // holds the SHORT texts.
          stOnly = new HashMap();
          String[] shortMonths = dfs.getShortMonths();
          for (int i = 0; i < shortMonths.length; i++) {
            if (!shortMonths[i].isEmpty()) {
              stOnly.put((long) (i + 1), shortMonths[i]);
            }
          }
          if (!stOnly.isEmpty()) {
            valuesByWidth.put(TextWidth.SHORT, stOnly);
          }
          object0 = new LocalizedTextCache.TextIndex(valuesByWidth);
        } else if (field == DateField.DAY_OF_WEEK) {
          DateFormatSymbols dfs = DateFormatSymbols.getInstance(locale);
          HashMap fullWeekdays = new HashMap();
          // This array is indexed Sunday = 1 to Saturday = 7. Values are remapped to Monday = 1
          // through Sunday = 7, so value 7 reads weekdays[1].
          String[] weekdays = dfs.getWeekdays();
          fullWeekdays.put(1L, weekdays[2]);
          fullWeekdays.put(2L, weekdays[3]);
          fullWeekdays.put(3L, weekdays[4]);
          fullWeekdays.put(4L, weekdays[5]);
          fullWeekdays.put(5L, weekdays[6]);
          fullWeekdays.put(6L, weekdays[7]);
          fullWeekdays.put(7L, weekdays[1]);
          valuesByWidth.put(TextWidth.FULL, fullWeekdays);
          Map narrowOnly3 = new HashMap();
          narrowOnly3.put(1L, weekdays[2].substring(0, Character.charCount(weekdays[2].codePointAt(0))));
          narrowOnly3.put(2L, weekdays[3].substring(0, Character.charCount(weekdays[3].codePointAt(0))));
          narrowOnly3.put(3L, weekdays[4].substring(0, Character.charCount(weekdays[4].codePointAt(0))));
          narrowOnly3.put(4L, weekdays[5].substring(0, Character.charCount(weekdays[5].codePointAt(0))));
          narrowOnly3.put(5L, weekdays[6].substring(0, Character.charCount(weekdays[6].codePointAt(0))));
          narrowOnly3.put(6L, weekdays[7].substring(0, Character.charCount(weekdays[7].codePointAt(0))));
          narrowOnly3.put(7L, weekdays[1].substring(0, Character.charCount(weekdays[1].codePointAt(0))));
          valuesByWidth.put(TextWidth.NARROW, narrowOnly3);
          HashMap shortWeekdayTexts = new HashMap();
          String[] shortWeekdays = dfs.getShortWeekdays();
          shortWeekdayTexts.put(1L, shortWeekdays[2]);
          shortWeekdayTexts.put(2L, shortWeekdays[3]);
          shortWeekdayTexts.put(3L, shortWeekdays[4]);
          shortWeekdayTexts.put(4L, shortWeekdays[5]);
          shortWeekdayTexts.put(5L, shortWeekdays[6]);
          shortWeekdayTexts.put(6L, shortWeekdays[7]);
          shortWeekdayTexts.put(7L, shortWeekdays[1]);
          valuesByWidth.put(TextWidth.SHORT, shortWeekdayTexts);
          object0 = new LocalizedTextCache.TextIndex(valuesByWidth);
        } else if (field == DateField.AMPM_OF_DAY) {
          DateFormatSymbols dfs = DateFormatSymbols.getInstance(locale);
          Map valuesByString = new HashMap();
          Map narrowOnly = new HashMap();
          // Index 0 is the AM text and index 1 the PM text; as for eras, FULL and SHORT share one
          // map.
          String[] ampm = dfs.getAmPmStrings();
          for (int i = 0; i < ampm.length; i++) {
            if (!ampm[i].isEmpty()) {
              valuesByString.put((long) i, ampm[i]);
              narrowOnly.put((long) i, ampm[i].substring(0, Character.charCount(ampm[i].codePointAt(0))));
            }
          }
          if (!valuesByString.isEmpty()) {
            valuesByWidth.put(TextWidth.FULL, valuesByString);
            valuesByWidth.put(TextWidth.SHORT, valuesByString);
            valuesByWidth.put(TextWidth.NARROW, narrowOnly);
          }
          object0 = new LocalizedTextCache.TextIndex(valuesByWidth);
        } else {
          // Any other field caches a placeholder, so text and iterator return null for it.
          object0 = "";
        }
      }
      // Calling putIfAbsent and then get makes concurrent builders all return the instance that
      // won.
      CACHE.putIfAbsent(entry, object0);
      object = CACHE.get(entry);
    }
    return object;
  }

  static LocalizedTextCache instance() {
    return INSTANCE;
  }

  static Comparator keyLengthComparator() {
    return KEY_LENGTH_COMPARATOR;
  }

  /**
   * Returns null for a field without an index, a width with no map, or a value with no text.
   */
  public String text(FieldType field, long value, TextWidth textWidth, Locale locale) {
    String s;
    Object object = buildData(field, locale);
    if (object instanceof LocalizedTextCache.TextIndex) {
      s = ((LocalizedTextCache.TextIndex) object).textFor(value, textWidth);
    } else {
      s = null;
    }
    return s;
  }

  public String text(ParseMode parseMode, FieldType field, long value, TextWidth textWidth, Locale locale) {
    String s;
    // Outside lenient mode, DateField texts are withheld; other field types, and any field in
    // lenient mode, use the plain lookup.
    if (parseMode != ParseStrategy.LENIENT && field instanceof DateField) {
      s = null;
    } else {
      s = text(field, value, textWidth, locale);
    }
    return s;
  }

  public Iterator iterator(FieldType field, TextWidth textWidth, Locale locale) {
    Object object = buildData(field, locale);
    Iterator iterator;
    if (object instanceof LocalizedTextCache.TextIndex) {
      // A null width selects the combined list of all widths, which exists only if some width was
      // filled; the iterator runs over the cached list itself.
      List list = (List) ((LocalizedTextCache.TextIndex) object).entriesByWidth.get(textWidth);
      iterator = list == null ? null : list.iterator();
    } else {
      iterator = null;
    }
    return iterator;
  }

  public Iterator iterator(ParseMode parseMode, FieldType field, TextWidth textWidth, Locale locale) {
    Iterator it;
    // Same rule as the text overload: non-lenient DateField requests get null.
    if (parseMode != ParseStrategy.LENIENT && field instanceof DateField) {
      it = null;
    } else {
      it = iterator(field, textWidth, locale);
    }
    return it;
  }
}
