package app;

/**
 * Interface with no members and no parent type, serving only as a type marker.
 */
public interface SocketContract {

}
