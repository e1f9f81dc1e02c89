/*
 * Holds a list of Point and a list of View, both created empty so callers can add to them at once.
 */
package o;

import android.graphics.Point;
import android.view.View;

import java.util.ArrayList;

public final class PointsAndViews {
   public ArrayList<Point> points;
   public ArrayList<View> views;

   public PointsAndViews() {
      this.points = new ArrayList();
      this.views = new ArrayList();
   }
}
