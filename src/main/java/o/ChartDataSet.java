/*
 * Declares what a chart data set of entries of type T must provide: entry lookup by x and y, value
 * ranges on both axes, colours, legend and value-text styling, and visibility and drawing flags.
 * Every member is abstract. All behaviour, including how findEntry resolves a position between
 * entries, belongs to the implementing class.
 */
package o;

import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public abstract interface ChartDataSet<T extends Entry> {
  public abstract T findEntry(float x, float y);
  
  /**
   * Same lookup as the two-argument form, with an explicit EntrySearch.Rounding mode whose meaning
   * the implementation defines.
   */
  public abstract T findEntry(float x, float y, EntrySearch.Rounding rounding);
  
  public abstract float getYMin();
  
  public abstract List<Integer> getColors();
  
  public abstract List<T> findEntries(float x);
  
  public abstract void setFormatter(ChartValueFormatter formatter);
  
  public abstract LegendStyle.Shape getLegendShape();
  
  public abstract float getYMax();
  
  public abstract DashPathEffect getDashPathEffect();
  
  public abstract Typeface getValueTypeface();
  
  public abstract float getXMin();
  
  public abstract ChartAxis.AxisDependency getAxisDependency();
  
  public abstract int getEntryCount();
  
  public abstract ChartValueFormatter getFormatter();
  
  /**
   * Selects one colour by position, next to the single getColor() and the full getColors() list.
   */
  public abstract int getColor(int index);
  
  public abstract String getLabel();
  
  public abstract int getColor();
  
  public abstract boolean isVisible();
  
  public abstract int getValueTextColor(int index);
  
  public abstract void setOffsets(float x, float y);
  
  public abstract boolean isHighlightEnabled();
  
  public abstract int indexOfEntry(T entry);
  
  public abstract float getXMax();
  
  public abstract float getValueTextSize();
  
  public abstract T getEntry(int index);
  
  public abstract float getFormSize();
  
  public abstract boolean isDrawValuesEnabled();
  
  public abstract boolean isDrawIconsEnabled();
  
  public abstract float getLineWidth();
}
