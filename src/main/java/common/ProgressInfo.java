/*
 * Reusable holder for one interpolation step: its range, its boundary values and its progress
 * readings.
 */
package common;

public final class ProgressInfo<T> {
   public float end;
   public float start;
   public T startValue;
   public T endValue;
   public float progress;
   public float totalProgress;
   public float rawProgress;

   /**
    * Overwrites every field and returns this, so one instance can be reused and chained;
    * rawProgress comes before progress in the arguments.
    */
   public final ProgressInfo<T> set(float start, float end, T startValue, T endValue, float rawProgress, float progress, float totalProgress) {
      this.start = start;
      this.end = end;
      this.startValue = startValue;
      this.endValue = endValue;
      this.rawProgress = rawProgress;
      this.progress = progress;
      this.totalProgress = totalProgress;
      return this;
   }
}
