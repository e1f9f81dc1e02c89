package o

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * Plays the Lottie animation stored in the app's assets under [animation] once. While the file
 * is loading, or when it is missing, nothing is drawn.
 */
@Composable
fun LottieAnimation(animation: String, modifier: Modifier = Modifier) {
    val composition by rememberLottieComposition(LottieCompositionSpec.Asset(animation))
    val progress by animateLottieCompositionAsState(composition)
    com.airbnb.lottie.compose.LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = modifier,
    )
}
