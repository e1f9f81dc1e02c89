/*
 * Plays a particle animation loaded from the app's assets in a fixed 360 by 200 dp box, and calls
 * onFinished when its progress reaches the end. When isPlaying is false, the final frame is shown
 * instead.
 */
package o

import androidx.compose.foundation.layout.requiredSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlinx.coroutines.flow.collectLatest

@Composable
fun ParticleLottie(modifier: Modifier = Modifier, isPlaying: Boolean = true, onFinished: () -> Unit = {}) {
    val composition by rememberLottieComposition(
        LottieCompositionSpec.Asset("lottie/lt_particle.json")
    )
    val progress = animateLottieCompositionAsState(composition, isPlaying = isPlaying)
    // Notify once the animation has reached its end
    LaunchedEffect(composition) {
        // Each new progress value is checked, and only an exact 1f triggers the callback. Because
        // the effect is keyed on composition, collection restarts whenever a different composition
        // loads.
        snapshotFlow { progress.value }.collectLatest {
            if (it == 1f) onFinished.invoke()
        }
    }
    LottieAnimation(
        modifier = modifier.requiredSize(360.dp, 200.dp),
        composition = composition,
        progress = {
            if (isPlaying) progress.value else 1f
        },
    )
}
