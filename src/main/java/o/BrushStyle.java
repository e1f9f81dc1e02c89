package o;

/** A brush's style as its Gson adapter reads and writes it: name, color, width and pattern, all as strings. */
public class BrushStyle {
    public String name;
    public String color;
    public String width;
    public String pattern;
}
