/*
 * Generic one-method function from an Input value to an Output.
 */
package o;

public interface Mapper<Input, Output> {
    Output apply(Input input);

    @Override
    boolean equals(Object other);
}
