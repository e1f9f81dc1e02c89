/*
 * Marker interface that extends BaseContract and adds no members.
 */
package o;

public interface TitleValueItemContract extends BaseContract {
}
