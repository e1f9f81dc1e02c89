/*
 * Declares adding, incrementing and summing of long values; implementations define how.
 */
package o;

public interface LongCounter {

    void add(long x);

    void increment();

    long sum();
}
