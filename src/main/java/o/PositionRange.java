/*
 * Plain holder for a start and end index, each paired with a character.
 */
package o;

public final class PositionRange {
  public char endChar;

  public int startIndex;

  public char startChar;

  public int endIndex;
}
