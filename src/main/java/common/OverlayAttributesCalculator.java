/*
 * Declares an interface that adds nothing beyond what GetB3 declares.
 */
package common;

import o.GetB3;

public interface OverlayAttributesCalculator extends GetB3 {
}
