package o;

/**
 * Marks a module's provide method: the app component calls it to create the returned type. It
 * carries nothing at run time, so it may also stand on a class.
 */
public @interface allocateHeapBuffer {
}
