package o;

import app.BR;

/** The app's data binding variable ids (app.BR) under the name the switch, text and alarm button bindings use. */
public final class BindingIds {
    public static final int buttonEnabled = BR.buttonEnabled;
    public static final int message = BR.message;
    public static final int title = BR.title;
    public static final int model = BR.model;
    public static final int value = BR.value;
    public static final int text = BR.text;

    private BindingIds() {
    }
}
