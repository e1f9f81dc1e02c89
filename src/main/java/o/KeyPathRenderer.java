/*
 * Combines Lottie's KeyPathElement with BaseRenderer into one type that adds no members.
 */
package o;

import com.airbnb.lottie.model.KeyPathElement;

public interface KeyPathRenderer extends KeyPathElement, BaseRenderer {
}
