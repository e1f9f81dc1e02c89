package o;

/** A view whose toggle button ToggleClickListener forwards to. */
public interface Toggler {

    void toggle();

    static void toggle(Toggler toggler) {
        toggler.toggle();
    }
}
