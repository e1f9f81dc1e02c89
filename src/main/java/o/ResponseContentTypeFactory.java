/*
 * Injection factory that builds a new ResponseContentType on every get(), from a fresh value taken
 * from the provider; instances are made only through create.
 */
package o;

public final class ResponseContentTypeFactory implements InjectionFactory {
    private final InstanceProvider<ContentTypeSource> provider;

    private ResponseContentTypeFactory(InstanceProvider<ContentTypeSource> provider) {
        this.provider = provider;
    }

    @Override // o.InjectionFactory
    public final Object get() {
        return new ResponseContentType(this.provider.get());
    }

    public static ResponseContentTypeFactory create(InstanceProvider<ContentTypeSource> provider) {
        return new ResponseContentTypeFactory(provider);
    }
}
