package o;

import app.BR;

/** The app's data binding variable ids (app.BR) under the name the setting labels binding uses. */
public final class ModuleBR {
    public static final int item = BR.item;
    public static final int active = BR.active;

    private ModuleBR() {
    }
}
