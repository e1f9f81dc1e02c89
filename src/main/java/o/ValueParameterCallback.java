/*
 * Declares one callback that receives a ValueParameterDescriptor instance.
 */
package o;

import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;

public interface ValueParameterCallback {
    void onValueParameter(ValueParameterDescriptor descriptor);
}
