package o;

/**
 * Label shown by LabelTextBinding; its text goes to the label view.
 */
public class LabelText {
    public String text;
}
