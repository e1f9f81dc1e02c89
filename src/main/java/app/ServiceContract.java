package app;

/**
 * Empty interface with no members and no parent type, usable only as a type marker.
 */
public interface ServiceContract {

}
