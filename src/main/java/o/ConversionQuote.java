/*
 * Exposes a conversion code paired with its price as a double.
 */
package o;

public interface ConversionQuote {
    String getConversionCode();

    double getConversionPrice();
}
