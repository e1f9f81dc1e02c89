/*
 * Declares no members of its own and only extends MessageHandler.
 */
package o;

public interface DerivedMessageHandler extends MessageHandler {
}
