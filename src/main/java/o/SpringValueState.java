/*
 * Declares a Compose State whose value type is accessgetDefaultAlphaAndScaleSpringp and adds no
 * members of its own.
 */
package o;

import androidx.compose.runtime.State;

public interface SpringValueState extends State<accessgetDefaultAlphaAndScaleSpringp> {
}
