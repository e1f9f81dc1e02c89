/*
 * Lookup table from DirectionConfig.Direction ordinals to case numbers 1 to 4, filled once when
 * the class loads.
 */
package o;

public final class ErrorManager {
  /**
   * Sized to cover every Direction constant; any constant not set in the static block keeps the
   * default 0.
   */
  public static final int[] $SwitchMap$o$DirectionConfig$Direction = new int[DirectionConfig.Direction.values().length];

  static {
    $SwitchMap$o$DirectionConfig$Direction[DirectionConfig.Direction.LEFT_TO_RIGHT.ordinal()] = 1;
    $SwitchMap$o$DirectionConfig$Direction[DirectionConfig.Direction.RIGHT_TO_LEFT.ordinal()] = 2;
    $SwitchMap$o$DirectionConfig$Direction[DirectionConfig.Direction.TOP_TO_BOTTOM.ordinal()] = 3;
    $SwitchMap$o$DirectionConfig$Direction[DirectionConfig.Direction.BOTTOM_TO_END.ordinal()] = 4;
  }
}
