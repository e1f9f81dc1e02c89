package o;

/** The one-line snackbar height a binding is bound to. */
public interface SnackbarMinHeightOneLine {
}
