package o;

public interface ValueParameterCallback {
    /**
     * Receives one ValueParameterDescriptor per call and returns nothing.
     */
    void onValueParameter(ValueParameterDescriptor descriptor);
}
