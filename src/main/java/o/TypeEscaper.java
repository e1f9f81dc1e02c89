package o;

public interface TypeEscaper<T> extends Escaper<T> {
}
