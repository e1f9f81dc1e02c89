/*
 * Declares no members of its own; it only extends BaseAdapterFactory.
 */
package realtime;

public interface SessionEventAdapterFactory extends BaseAdapterFactory {
}
