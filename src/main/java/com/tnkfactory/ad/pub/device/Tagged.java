/*
 * Marker interface with no methods; implementing it only tags a type.
 */
package com.tnkfactory.ad.pub.device;

public interface Tagged {
}
