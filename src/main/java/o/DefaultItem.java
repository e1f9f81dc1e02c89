/*
 * Final subclass of BaseItem that adds no fields or behavior.
 */
package o;

public final class DefaultItem extends BaseItem {
}
