package app;

/**
 * Marker interface that extends BaseContract and adds no members.
 */
public interface ParameterSetter extends BaseContract {

}
