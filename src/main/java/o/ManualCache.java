/*
 * Marker interface that only extends BaseCache and declares no members.
 */
package o;

public abstract interface ManualCache
  extends BaseCache
{}
