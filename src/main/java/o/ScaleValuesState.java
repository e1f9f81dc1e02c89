package o;

/**
 * Holds a fixed-size buffer of values together with a horizontal and vertical scale factor.
 */
public abstract class ScaleValuesState<T> {

    /**
     * The size is fixed at construction; fromIndex, toIndex and count must stay within
     * values.length.
     */
    public final float[] values;

    protected float scaleX = 1f;

    protected float scaleY = 1f;

  protected int fromIndex = 0;

  protected int toIndex = 0;

  protected int count = 0;

  public ScaleValuesState(final int size) {
    values = new float[size];
  }

  public final void setScale(final float scaleX, final float scaleY) {
    this.scaleX = scaleX;
    this.scaleY = scaleY;
  }

  /**
   * Only count is cleared; the buffer contents and the indices remain unchanged.
   */
  public final void resetCount() {
    this.count = 0;
  }
}
