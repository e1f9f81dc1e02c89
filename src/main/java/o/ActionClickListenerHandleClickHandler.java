package o;

import android.content.Context;
import android.view.View;

public final class ActionClickListenerHandleClickHandler implements View.OnClickListener {

    public final ClickHandler handler;

    public final Context context;

    public final ClickFlags flags;

    @java.lang.Override
    public final void onClick(android.view.View v) {
        long timestamp = System.currentTimeMillis();
        // The clicked view is included among the arguments; the time is cut to an int for the last
        // argument.
        ClickHandler.handle(new Object[] { handler, context, flags, v }, 1176801746, -1176801746, (int) timestamp);
    }

    public ActionClickListenerHandleClickHandler(final ClickHandler handler, final Context context, final ClickFlags flags) {
        this.handler = handler;
        this.context = context;
        this.flags = flags;
    }
}
