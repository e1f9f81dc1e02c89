/*
 * Click listener that captures a change type and a sheet, and on every click passes both to the
 * static SessionStateSheet.onSessionStateClick.
 */
package o;

import android.view.View;

public final class SessionStateClickListener implements View.OnClickListener {
   public final SessionChangeType changeType;
   public final SessionStateSheet builder;

   public SessionStateClickListener(SessionChangeType changeType, SessionStateSheet builder) {
      this.changeType = changeType;
      this.builder = builder;
   }

   @Override
   public final void onClick(View v) {
      SessionStateSheet.onSessionStateClick(this.changeType, this.builder);
   }
}
