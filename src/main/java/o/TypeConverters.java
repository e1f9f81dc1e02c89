/*
 * Declares an interface adding no members beyond those of BaseTypeConverters.
 */
package o;

public interface TypeConverters extends BaseTypeConverters {
}
