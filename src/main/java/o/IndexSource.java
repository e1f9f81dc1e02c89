package o;

/**
 * Source of index data; IndexData marks one.
 */
public interface IndexSource {}
