package o;

/**
 * Descriptor that the serializer holder creates once and shares; its callers read no members of it.
 */
public class SerializerDescriptor {
}
