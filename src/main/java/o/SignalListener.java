/*
 * Callbacks for a signal starting, updating and stopping.
 */
package o;

interface SignalListener {
   public void onSignalStop();

   public void onSignalStart();

   public void onSignalUpdate();
}
