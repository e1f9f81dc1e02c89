/*
 * Single-method factory whose createBuilder call returns a MessageBuilder.
 */
package o;

public interface BuilderProvider {
   MessageBuilder createBuilder();
}
