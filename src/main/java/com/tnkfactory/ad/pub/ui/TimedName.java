/*
 * Pairs a name with a long timestamp in public, mutable fields.
 */
package com.tnkfactory.ad.pub.ui;

public class TimedName {
    public long timestamp;
    public String name;

    public TimedName(String name, long timestamp) {
        this.timestamp = timestamp;
        this.name = name;
    }
}
