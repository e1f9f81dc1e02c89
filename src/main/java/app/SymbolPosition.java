/*
 * Mutable pair of a character and the integer index it occupies.
 */
package app;

public final class SymbolPosition {

    public int index;

    public char symbol;
}
