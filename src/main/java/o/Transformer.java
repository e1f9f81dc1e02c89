package o;

public interface Transformer extends Marker {
}
