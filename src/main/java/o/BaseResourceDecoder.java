/*
 * Abstract ResourceHandler that adds a check of whether its resource is loaded.
 */
package o;

@Deprecated
public abstract class BaseResourceDecoder<ResourceT> implements ResourceHandler<ResourceT> {

    public abstract boolean isResourceLoaded();
}
