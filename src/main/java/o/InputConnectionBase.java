package o;

/**
 * Base contract of InputConnectionCore; it declares no members.
 */
public interface InputConnectionBase {}
