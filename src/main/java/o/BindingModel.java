package o;

/** The model a switch row binding (SwitchBinding) holds for its screen; the binding only stores it. */
public interface BindingModel {
}
