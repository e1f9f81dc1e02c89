package o;

/**
 * Value source that accepts or resolves color keys and exposes two floats and a palette.
 */
public interface ColorSource extends ValueSource {

    boolean accepts(ColorSpec.Key key);

    float getPrimaryValue();

    ColorValue resolve(ColorSpec.Key key);

    float getSecondaryValue();

    ColorPalette getPalette();
}
