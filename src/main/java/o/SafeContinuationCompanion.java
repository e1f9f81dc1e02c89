/*
 * Plain three-valued enumeration with no fields or behavior of its own.
 */
package o;

public enum SafeContinuationCompanion {
    SOURCE, TRANSFORMED, NONE
}
