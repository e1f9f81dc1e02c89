package o;

/** A factory that hands out its instance untyped, as the generated providers of this package do. */
public interface ObjectProvider extends InstanceFactory<Object> {
}
