/*
 * Function object that returns a new WeeklyInput on every call.
 */
package o

internal object WeeklyInputProvider : () -> WeeklyInput {
   override operator fun invoke(): WeeklyInput {
      return WeeklyInput()
   }
}
