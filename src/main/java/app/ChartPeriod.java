/*
 * Immutable value describing one chart period by index, start and end timestamps and a base flag,
 * with equality, hashing and text form all built from these four fields.
 */
package app;

public final class ChartPeriod {
  public final int index;
  public final long startTimestamp;
  public final long endTimestamp;
  public final boolean isBase;

  public ChartPeriod(
      int index,
      long startTimestamp,
      long endTimestamp,
      boolean isBase) {
    this.index = index;
    this.startTimestamp = startTimestamp;
    this.endTimestamp = endTimestamp;
    this.isBase = isBase;
  }

  @Override
  public String toString() {
    return "ChartPeriod(index=" + this.index + ", startTimestamp=" + this.startTimestamp + ", endTimestamp=" + this.endTimestamp + ", isBase=" + this.isBase + ')';
  }

  /**
   * Folds the fields in declaration order with the usual 31 multiplier, so two periods that equals
   * accepts always produce the same hash.
   */
  @Override
  public int hashCode() {
    int result;
    result = Integer.hashCode(this.index);
    result = 31 * result + Long.hashCode(this.startTimestamp);
    result = 31 * result + Long.hashCode(this.endTimestamp);
    result = 31 * result + Boolean.hashCode(this.isBase);
    return result;
  }

  /**
   * Equal only when index, both timestamps and the base flag all match; nothing here checks that
   * start comes before end.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ChartPeriod)) return false;
    ChartPeriod that = (ChartPeriod) other;
    if (this.index != that.index) return false;
    if (this.startTimestamp != that.startTimestamp) return false;
    if (this.endTimestamp != that.endTimestamp) return false;
    return this.isBase == that.isBase;
  }
}
