/*
 * Holds one java.util.Timer, created along with the holder.
 */
package o;

import java.util.Timer;

public final class TimerHolder {
    public Timer timer = new Timer();
}
