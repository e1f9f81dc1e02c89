package o;

/**
 * Date row of the request list; its date text is shown as the row's title.
 */
public class RequestDateItem {
    public String date;
}
