/*
 * Creates and resets the progress animatable that drives a Lottie animation in Compose.
 * rememberLottieAnimatable keeps one ProgressAnimatableImpl per call site across recompositions.
 * snapToDefaultProgress reads that animatable's composition, clip range and speed, passes them to
 * defaultProgress to find the starting point, and then snaps to it as a suspending call.
 */
package o;

import com.airbnb.lottie.LottieComposition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class AnimatableUtilsKt {
    public static final ProgressAnimatable rememberLottieAnimatable(
        Composer composer) {
        composer.startReplaceableGroup(2024497114);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2024497114, 0, -1, "com.airbnb.lottie.compose.rememberLottieAnimatable (LottieAnimatable.kt:28)");
        }
        // The inner group holds the cached slot: the instance is created only when the slot still
        // holds the Empty sentinel, so later recompositions get back the same animatable and not a
        // fresh one.
        composer.startReplaceableGroup(-492369756);
        Composer.Companion companion = Composer.Companion;
        Object rememberedValue = composer.rememberedValue();
        if (rememberedValue == companion.getEmpty()) {
            rememberedValue = createLottieAnimatable();
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceableGroup();
        ProgressAnimatable animatable = (ProgressAnimatable) rememberedValue;
        // Tracing is closed only if it was active, matching the conditional start above.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return animatable;
    }

    private static final ProgressAnimatable createLottieAnimatable() {
        return (ProgressAnimatable) new ProgressAnimatableImpl();
    }

    public static final Object snapToDefaultProgress(
        ProgressAnimatable animatable, Continuation<? super Unit> continuation) {
        // The start point depends on the animatable's current state, so it must be read right
        // before snapping.
        float progress = defaultProgress(animatable.composition(), animatable.clipRange(),
            animatable.speed());
        Object result = ProgressAnimatable.DefaultImpls.snapToProgress(animatable, progress, continuation);
        // When the snap suspends, the COROUTINE_SUSPENDED marker is passed through so the caller
        // suspends as well; otherwise the call has already finished and Unit is returned.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    // A negative speed starts from the range's end, any other speed from its start.
    static final float defaultProgress(
        LottieComposition composition,
        ProgressRange range,
        float speed) {
        // With no composition loaded, the result falls back to the full 0..1 range: 1 for reverse
        // playback, 0 for everything else.
        if (speed < 0.0f && composition == null) {
            return 1.0f;
        }
        if (composition == null) {
            return 0.0f;
        }
        // A NaN speed also fails the negative test and lands on the start. Example: composition
        // present, range 0.2..0.8, speed -1 gives 0.8; speed 2 gives 0.2; a null range gives 1 or
        // 0.
        if (!(speed < 0.0f)) {
            return range != null ? range.minProgress() : 0.0f;
        }
        return range != null ? range.maxProgress() : 1.0f;
    }
}
