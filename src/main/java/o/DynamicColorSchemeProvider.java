/*
 * Specializes BaseProvider to DynamicColorScheme, adding no members of its own.
 */
package o;

public final class DynamicColorSchemeProvider extends BaseProvider<DynamicColorScheme> {
}
