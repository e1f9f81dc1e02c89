/*
 * Suspending entry that builds the default-keyed task and runs it through TaskRunner.
 */
package o

internal object StartupTask {

   internal suspend fun run() {
      TaskRunner.run(
         TaskFactory.Default.create(
            TaskKeys.DEFAULT_KEY
         )
      )
   }
}
