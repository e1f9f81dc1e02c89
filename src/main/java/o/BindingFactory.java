package o;

/** A factory that hands out its instance untyped, as the generated providers of this package do. */
public interface BindingFactory extends InstanceFactory<Object> {
}
