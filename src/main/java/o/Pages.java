/*
 * Marker interface that extends PagesBase and adds no members of its own.
 */
package o;

public interface Pages extends PagesBase {
}
