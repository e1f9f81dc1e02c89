package o;

/** An error the API answers with: its message and its code, as ApiErrorTypeAdapter reads and writes them. */
public class ApiError {
    public String message;
    public int code;
}
