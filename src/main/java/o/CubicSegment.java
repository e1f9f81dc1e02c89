/*
 * Holds one cubic curve segment as two control points and an end vertex, each a mutable PointF.
 */
package o;

import android.graphics.PointF;

public final class CubicSegment
{
  public final PointF controlPoint1;
  public final PointF controlPoint2;
  public final PointF vertex;

  public CubicSegment()
  {
    this.controlPoint1 = new PointF();
    this.controlPoint2 = new PointF();
    this.vertex = new PointF();
  }

  /**
   * Stores the given points by reference, so later changes to them show up in this segment.
   */
  public CubicSegment(PointF controlPoint1, PointF controlPoint2, PointF vertex)
  {
    this.controlPoint1 = controlPoint1;
    this.controlPoint2 = controlPoint2;
    this.vertex = vertex;
  }

  @Override
  public final String toString()
  {
    // Prints the vertex first and then the two control points, e.g. "v=1.00,2.00 cp1=0.50,0.50
    // cp2=0.75,1.50". The decimal separator follows the default locale.
    return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f", new Object[] { Float.valueOf(this.vertex.x), Float.valueOf(this.vertex.y), Float.valueOf(this.controlPoint1.x), Float.valueOf(this.controlPoint1.y), Float.valueOf(this.controlPoint2.x), Float.valueOf(this.controlPoint2.y) });
  }
}
