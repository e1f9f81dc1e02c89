/*
 * Declares no members of its own beyond those inherited from BaseColumn.
 */
package o;

public interface StringConversionColumn extends BaseColumn {
}
