package o;

/** A handler of resources of type ResourceT; BaseResourceDecoder is one. */
public interface ResourceHandler<ResourceT> {
}
