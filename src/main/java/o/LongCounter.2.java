package o;

/**
 * Accumulating counter. sum returns the total of all add and increment calls.
 */
public interface LongCounter {
   void add(long value);

   void increment();

   long sum();
}
