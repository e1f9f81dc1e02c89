/*
 * Rebuilds the inherited matrix that places chart content inside the viewport offsets, mirroring
 * it horizontally when flipped.
 */
package o;

public final class MatrixFlipHelper extends MatrixHelperBase {
   public MatrixFlipHelper(ChartViewPort viewPort) {
      super(viewPort);
   }

   @Override
   public final void applyFlip(boolean flipped) {
      // The reset is needed because postTranslate composes with whatever the matrix already holds.
      matrix.reset();
      if (!flipped) {
         float offsetLeft = holder.getOffsetLeft();
         float chartHeight = holder.getChartHeight();
         float offsetBottom = holder.getOffsetBottom();
         matrix.postTranslate(offsetLeft, chartHeight - offsetBottom);
      } else {
         float chartWidth = holder.getChartWidth();
         float offsetRight = holder.getOffsetRight();
         float chartHeight = holder.getChartHeight();
         float offsetBottom = holder.getOffsetBottom();
         // Example: width 400, right offset 20, height 300 and bottom offset 30 give a translate
         // of (-380, 270). After the mirror, x maps to 380 - x and y maps to y + 270.
         matrix.setTranslate(-(chartWidth - offsetRight), chartHeight - offsetBottom);
         // mirror horizontally
         matrix.postScale(-1.0F, 1.0F);
      }

   }
}
