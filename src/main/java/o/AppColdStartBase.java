/*
 * Abstract subclass of app.BaseComponent that adds no members of its own.
 */
package o;

public abstract class AppColdStartBase extends app.BaseComponent {
}
