/*
 * Marker interface that adds no members of its own to ComponentSource.
 */
package o;

public interface ByteSinkContract extends ComponentSource {

}
