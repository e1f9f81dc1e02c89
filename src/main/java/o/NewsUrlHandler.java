/*
 * A pair of callbacks, each invoked with a NewsEvent, one for a primary action and one for a
 * secondary action.
 */
package o;

public interface NewsUrlHandler {
   void onPrimaryAction(NewsEvent event);

   void onSecondaryAction(NewsEvent event);
}
