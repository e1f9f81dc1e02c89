/*
 * Plain holder of five public boolean flags and one private flag that starts false.
 */
package o;

public final class SaveableStateFlags {
   public boolean flag1;
   public boolean flag2;
   public boolean flag3;
   public boolean flag4;
   public boolean flag5;
   private boolean flag6 = false;
}
