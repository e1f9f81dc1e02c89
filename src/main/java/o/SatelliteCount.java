/*
 * Marker interface that extends BaseListener and declares no members.
 */
package o;

public interface SatelliteCount extends BaseListener {


}
