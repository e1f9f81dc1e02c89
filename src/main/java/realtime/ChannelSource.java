package realtime;

/**
 * Source of channels; the types that extend it add their own members.
 */
public interface ChannelSource {
}
