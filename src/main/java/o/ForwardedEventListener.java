/*
 * Another GetB3 subtype with no members, told apart only by its type.
 */
package o;

public interface ForwardedEventListener extends GetB3 {}
