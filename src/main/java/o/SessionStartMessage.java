/*
 * Holds a SessionPayload that the injector supplies through the @Inject constructor.
 */
package o;

import javax.inject.Inject;

public class SessionStartMessage {
   public final SessionPayload payload;

   @Inject
   public SessionStartMessage(SessionPayload payload) {
      this.payload = payload;
   }
}
