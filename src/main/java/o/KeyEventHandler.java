/*
 * Adds no members to EventHandlerBase and only gives key handlers a distinct type.
 */
package o;

public interface KeyEventHandler extends EventHandlerBase
{
}
