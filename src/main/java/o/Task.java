/*
 * Declares one method, run, which takes no arguments and returns nothing.
 */
package o;

public interface Task {
    void run();
}
