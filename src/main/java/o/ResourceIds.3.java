package o;

public final class ResourceIds {

   public static final class Common {
      public static final int ID;

      static {
         // Assigned in a static block, so ID is not a compile-time constant and is not inlined
         // into callers.
         ID = 2132213762;
      }
   }
}
