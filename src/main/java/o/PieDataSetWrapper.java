/*
 * Pie chart data set holding per-set drawing settings for slices and value labels. The defaults
 * are set in the constructor and exposed through read-only getters. Min and max come from each
 * entry's y value only.
 */
package o;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

public final class PieDataSetWrapper extends DataSet implements IPieDataSet {
   private float sliceSpace;
   private float selectionShift;
   private PieDataSetWrapper.ValuePosition xValuePosition;
   /**
    * The only public, non-final setting, so callers can change label placement directly; every
    * other setting is private.
    */
   public PieDataSetWrapper.ValuePosition yValuePosition;
   private int valueLineColor;
   private float valueLineWidth;
   private float valueLinePart1OffsetPercentage;
   private float valueLinePart1Length;
   private float valueLinePart2Length;
   private boolean valueLineVariableLength;

   public PieDataSetWrapper(List list, String label) {
      super(list, label);
      this.sliceSpace = 0.0F;
      // Selection shift defaults to 18, and slices start with no gap between them.
      this.selectionShift = 18.0F;
      this.xValuePosition = PieDataSetWrapper.ValuePosition.INSIDE_SLICE;
      this.yValuePosition = PieDataSetWrapper.ValuePosition.INSIDE_SLICE;
      // -16777216 is 0xFF000000, opaque black as an ARGB color int.
      this.valueLineColor = -16777216;
      this.valueLineWidth = 1.0F;
      // The offset is given as a percentage (75), while the two line-part lengths default to 0.3
      // and 0.4.
      this.valueLinePart1OffsetPercentage = 75.0F;
      this.valueLinePart1Length = 0.3F;
      this.valueLinePart2Length = 0.4F;
      this.valueLineVariableLength = true;
   }

   @Override
   public final float getValueLinePart1OffsetPercentage() {
      return this.valueLinePart1OffsetPercentage;
   }

   @Override
   public final PieDataSetWrapper.ValuePosition getYValuePosition() {
      return this.yValuePosition;
   }

   @Override
   public final float getSliceSpace() {
      return this.sliceSpace;
   }

   @Override
   protected final void calcMinMax(Entry entry) {
      // Any Entry that is not a PieEntry throws ClassCastException here, while a null entry passes
      // the cast and is skipped.
      PieEntry pieEntry = (PieEntry)entry;
      if(pieEntry != null) {
         // Only the y range is updated; this override leaves x min and max untouched.
         this.calcMinMaxY(pieEntry);
      }

   }

   @Override
   public final float getValueLinePart1Length() {
      return this.valueLinePart1Length;
   }

   @Override
   public final float getSelectionShift() {
      return this.selectionShift;
   }

   @Override
   public final float getValueLinePart2Length() {
      return this.valueLinePart2Length;
   }

   @Override
   public final int getValueLineColor() {
      return this.valueLineColor;
   }

   @Override
   public final PieDataSetWrapper.ValuePosition getXValuePosition() {
      return this.xValuePosition;
   }

   @Override
   public final float getValueLineWidth() {
      return this.valueLineWidth;
   }

   @Override
   public final boolean isValueLineVariableLength() {
      return this.valueLineVariableLength;
   }

   public static enum ValuePosition {
      INSIDE_SLICE,
      OUTSIDE_SLICE
   }
}
