package o;

/**
 * Options handed to a FileHandler along with the input.
 */
public interface FileHandlerOptions {}
