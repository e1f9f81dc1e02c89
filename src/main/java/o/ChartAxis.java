package o;

import common.DimensionUtils;

import android.graphics.DashPathEffect;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartAxis extends BaseRenderer {
  /** The side of the chart an axis, and the data drawn against it, stands on. */ public enum Side { LEFT, RIGHT }
  public int gridColor;
  
  public DashPathEffect gridDashEffect;
  
  public float gridWidth;
  
  protected boolean hasCurrentValue;
  
  protected boolean hasFixedTarget;
  
  public float[] entries;
  
  public float[] extraEntries;
  
  protected ValueFormatter formatter;
  
  public float currentValue;
  
  public float targetValue;
  
  public float delta;
  
  protected List<LimitLine> limitLines;
  
  protected float minOffset;
  
  protected float endOffset;
  
  public int itemCount;
  
  public int labelCount;
  
  protected float scaleFactor;
  
  protected boolean predefinedEnabled;
  
  protected boolean labelCountSet;
  
  protected boolean drawEnabled;
  
  protected boolean visible;
  
  protected boolean drawGrid;
  
  protected boolean dataEnabled;
  
  public DashPathEffect axisDashEffect;
  
  protected boolean labelsFixed;
  
  public int lineColor;
  
  public float lineWidth;
  
  public int spanCount;
  
  public ChartAxis() {
    this.gridColor = -7829368;
    this.gridWidth = 1.0F;
    this.entries = new float[0];
    this.extraEntries = new float[0];
    this.labelCount = 6;
    this.scaleFactor = 1.0F;
    this.predefinedEnabled = false;
    this.labelCountSet = false;
    this.drawEnabled = true;
    this.visible = true;
    this.drawGrid = true;
    this.dataEnabled = false;
    this.gridDashEffect = null;
    this.axisDashEffect = null;
    this.labelsFixed = false;
    this.minOffset = 0.0F;
    this.endOffset = 0.0F;
    this.hasFixedTarget = false;
    this.hasCurrentValue = false;
    this.currentValue = 0.0F;
    this.targetValue = 0.0F;
    this.delta = 0.0F;
    this.lineColor = -7829368;
    this.lineWidth = 1.0F;
    this.labelSize = DimensionUtils.toPixels(10.0F);
    this.offsetX = DimensionUtils.toPixels(5.0F);
    this.offsetY = DimensionUtils.toPixels(5.0F);
    this.limitLines = new ArrayList<>();
  }
  
  public final void setDrawEnabled(boolean enabled) {
    this.drawEnabled = enabled;
  }
  
  public final boolean isDrawEnabled() {
    return this.drawEnabled;
  }
  
  public final void hideAxis() {
    this.visible = false;
  }
  
  public final boolean isVisible() {
    return this.visible;
  }
  
  public final void setDataEnabled(boolean enabled) {
    this.dataEnabled = enabled;
  }
  
  public final boolean hasData() {
    // Enabling data is not enough. There must also be at least one item.
    return this.dataEnabled && this.itemCount > 0;
  }
  
  public final void setDrawGrid(boolean enabled) {
    this.drawGrid = enabled;
  }
  
  public final boolean isDrawGrid() {
    return this.drawGrid;
  }
  
  public final void setLabelCount(int count) {
    // The count is clamped to 2..25. For example, 30 becomes 25 and 1 becomes 2. Any call marks
    // the count as explicitly set.
    int clamped = count;
    if (count > 25)
      clamped = 25; 
    count = clamped;
    if (clamped < 2)
      count = 2; 
    this.labelCount = count;
    this.labelCountSet = true;
  }
  
  public final boolean isLabelCountSet() {
    return this.labelCountSet;
  }
  
  public final boolean isPredefinedEnabled() {
    return this.predefinedEnabled;
  }
  
  public final float getScaleFactor() {
    return this.scaleFactor;
  }
  
  public final List<LimitLine> getLimitLines() {
    return this.limitLines;
  }
  
  public final boolean isLabelsFixed() {
    return this.labelsFixed;
  }
  
  public String getLongestLabel() {
    String longest = "";
    // Labels are compared by length and a tie keeps the earlier one. With no entries the result is
    // "".
    for (int i = 0; i < this.entries.length; i++) {
      String label = getFormattedLabel(i);
      String next = longest;
      if (label != null) {
        next = longest;
        if (longest.length() < label.length())
          next = label; 
      } 
      longest = next;
    } 
    return longest;
  }
  
  public final String getFormattedLabel(int index) {
    // An index out of range yields "" rather than throwing.
    return (index < 0 || index >= this.entries.length) ? "" : getFormatter().format(this.entries[index], this);
  }
  
  public final void setFormatter(ValueFormatter formatter) {
    // Passing null restores the default decimal formatter for the current spanCount.
    if (formatter == null) {
      this.formatter = new DecimalValueFormatter(this.spanCount);
    } else {
      this.formatter = formatter;
    } 
  }
  
  public final ValueFormatter getFormatter() {
    if (this.formatter == null) {
      this.formatter = new DecimalValueFormatter(this.spanCount);
    } else if (this.formatter.getDecimals() != this.spanCount && this.formatter instanceof DecimalValueFormatter) {
      this.formatter = new DecimalValueFormatter(this.spanCount);
    } 
    return this.formatter;
  }
  
  public final void clearCurrentValue() {
    this.hasCurrentValue = false;
  }
  
  public final void clearTarget() {
    this.hasFixedTarget = false;
  }
  
  public final void setTarget(float value) {
    this.hasFixedTarget = true;
    this.targetValue = value;
    // delta always holds |currentValue - targetValue|. Both setters keep it in step.
    this.delta = Math.abs(this.currentValue - this.targetValue);
  }
  
  public final void setCurrentValue(float value) {
    this.hasCurrentValue = true;
    this.currentValue = value;
    this.delta = Math.abs(this.currentValue - this.targetValue);
  }
  
  public void calculate(float dataMin, float dataMax) {
    float min;
    // A fixed target replaces the data minimum, and a set current value replaces the data maximum.
    // Otherwise the offsets pad the data range.
    if (this.hasFixedTarget) {
      min = this.targetValue;
    } else {
      min = dataMin - this.minOffset;
    } 
    float max;
    if (this.hasCurrentValue) {
      max = this.currentValue;
    } else {
      max = dataMax + this.endOffset;
    } 
    // Avoid an empty range
    if (Math.abs(max - min) == 0.0F) {
      // For example, min = max = 5 becomes 4..6 with delta 2.
      max += 1.0F;
      min -= 1.0F;
    } 
    // The computed bounds overwrite targetValue and currentValue. With the flags still set, a
    // later call reuses these results.
    this.targetValue = min;
    this.currentValue = max;
    this.delta = Math.abs(max - min);
  }
  
  public final void useMinOffset() {
    // This pads the computed minimum by half a unit below the data.
    this.minOffset = 0.5F;
  }
  
  public final void useEndOffset() {
    this.endOffset = 0.5F;
  }
}
