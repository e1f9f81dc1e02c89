package o;

import app.BR;

/** The app's data binding variable ids (app.BR) under the name the setting item binding uses. */
public final class BindingVariables {
    public static final int title = BR.title;
    public static final int subtitle = BR.subtitle;
    public static final int visible = BR.visible;
    public static final int enabled = BR.enabled;

    private BindingVariables() {
    }
}
