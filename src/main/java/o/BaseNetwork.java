package o;

/**
 * Base network of EdgeChecker, over nodes N and edges E; it declares no members.
 */
public interface BaseNetwork<N, E> {
}
