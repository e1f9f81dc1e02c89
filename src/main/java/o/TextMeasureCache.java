/*
 * Measures single characters with a Paint, caching each width by character, and keeps the font's
 * line height and ascent. updateMetrics empties the cache and reads the metrics again, so it has
 * to run after the paint's text settings change or cached widths go stale.
 */
package o;

import android.graphics.Paint;

import java.util.HashMap;
import java.util.Map;

final class TextMeasureCache {
  float ascent;
  private final Paint paint;
  float lineHeight;
  TextDirections.Mode direction = TextDirections.Mode.ANY;
  private final Map<Character, Float> widthCache = new HashMap<>(256);

  TextMeasureCache(Paint paint) {
    this.paint = paint;
    updateMetrics();
  }

  final float measure(char ch) {
    // The NUL character is given zero width without measuring or caching it.
    if (ch == '\000')
      return 0.0F;
    Float width = this.widthCache.get(ch);
    if (width != null)
      return width.floatValue();
    width = this.paint.measureText(Character.toString(ch));
    this.widthCache.put(ch, width);
    return width.floatValue();
  }

  final void updateMetrics() {
    this.widthCache.clear();
    Paint.FontMetrics fontMetrics = this.paint.getFontMetrics();
    this.lineHeight = fontMetrics.bottom - fontMetrics.top;
    // Font metrics give top as negative above the baseline, so its negation is a positive ascent.
    this.ascent = -fontMetrics.top;
  }
}
