/*
 * Holds two characters and five integer counts as public mutable fields.
 */
package o;

public final class CharCountRecord {

    public int firstCount;

    public char firstChar;

    public int secondCount;

    public int thirdCount;

    public int fourthCount;

    public char secondChar;

    public int fifthCount;
}
