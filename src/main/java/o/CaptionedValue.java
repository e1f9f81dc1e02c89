/*
 * Caption and value strings, each mapped to a same-named message field.
 */
package o;

public class CaptionedValue {
    @MessageField(name = "caption")
    public String caption;

    @MessageField(name = "value")
    public String value;
}
