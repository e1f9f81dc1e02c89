/*
 * Marker type that adds no members to ChannelSource and inherits its contract unchanged.
 */
package realtime;

public interface ChannelFactory extends ChannelSource {
}
