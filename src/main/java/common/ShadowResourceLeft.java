/*
 * Declares no members of its own beyond those inherited from GetB3.
 */
package common;

import o.GetB3;

public interface ShadowResourceLeft extends GetB3 {
}
