/*
 * Builder contract: apply takes an option and returns a builder, and build produces the result.
 */
package o;

public interface ResultBuilder {
    BuiltResult build();

    ResultBuilder apply(BuilderOption option);
}
