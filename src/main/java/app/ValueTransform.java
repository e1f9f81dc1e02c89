/*
 * Contract for mapping one object to another; types are unchecked.
 */
package app;

public interface ValueTransform {
   Object apply(Object input);
}
