/*
 * Supplies the theme color component taken from AppRegistry.components(), as a callable function.
 */
package o

object ThemeColorProvider : () -> ThemeColorComponent {
    override fun invoke(): ThemeColorComponent {
        return provideColor()
    }

    fun provideColor(): ThemeColorComponent {
        return (AppRegistry.components()).themeColorComponent
    }
}
