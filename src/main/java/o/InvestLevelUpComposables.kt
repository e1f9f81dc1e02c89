/*
 * Stores two composable lambdas: lambda2 applies AppTheme and passes lambda1 as its content, and
 * lambda1 draws a full-size column that renders the aliased root content.
 */
package o

import common.AppTheme
import app.Root as InvestLevelUpContent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.torlavia.stockplus.R

/**
 * Both properties are vars, and lambda2 reads lambda1 each time it composes, so reassigning
 * lambda1 changes what lambda2 shows.
 */
object InvestLevelUpComposables {
    // Full-size column on the content background that hosts the level-up content.
    var lambda1: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .background(colorResource(R.color.bg_content))
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This is app.Root under an import alias, placed top-start as the column's only child.
            InvestLevelUpContent()
        }
    }

    // Wraps the screen body in the app theme.
    var lambda2: @Composable () -> Unit = {
        AppTheme(content = lambda1)
    }
}
