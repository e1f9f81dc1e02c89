/*
 * Builds the return value for an ApiCall by stacking wrappers chosen by flags fixed in the
 * constructor. The call is first wrapped as ArrayPoolsKt or getLatestScrollScope, then optionally
 * as setVibrate or BodyStream, then optionally bound to the scheduler, and finally shaped into one
 * of several result types. At each shaping point a static hook read from AssemblyHooks, when set,
 * may replace the object. All fields are final and set once, so one adapter can serve repeated
 * calls.
 */
package o;

import java.lang.reflect.Type;

final class RxJava2CallAdapter<R> implements getParticipant<R, Object> {
    private final Type type;
    private final TaskScheduler scheduler;
    /**
     * eager picks the base wrapper; retry and repeat pick at most one middle wrapper.
     */
    private final boolean eager;
    private final boolean retry;
    private final boolean repeat;
    /**
     * blocking, simple, single and flowable choose the result shape and are tested in that order,
     * so the first true one wins; with all four false the wrapped stream itself is returned.
     */
    private final boolean blocking;
    private final boolean simple;
    private final boolean single;
    private final boolean flowable;

    RxJava2CallAdapter(Type returnType, TaskScheduler scheduler, boolean eager, boolean retry, boolean repeat, boolean isBlocking, boolean isSimple, boolean isSingle, boolean isFlowable) {
        this.type = returnType;
        this.scheduler = scheduler;
        this.eager = eager;
        this.retry = retry;
        this.repeat = repeat;
        this.blocking = isBlocking;
        this.simple = isSimple;
        this.single = isSingle;
        this.flowable = isFlowable;
    }

    /**
     * Reports the Type given to the constructor; nothing is derived from it here.
     */
    @Override
    public final Type findIgnoreUnknownProperties() {
        return this.type;
    }

    @Override
    public final Object findIgnoreUnknownProperties(ApiCall<R> call) {
        remove nonmemberException;

        // Exactly one base wrapper is built around the call, and every later step wraps this
        // variable, so the base always ends up innermost.
        if (this.eager) {
            nonmemberException = new ArrayPoolsKt(call);
        } else {
            nonmemberException = new getLatestScrollScope(call);
        }
        // Because of the else-if, retry wins: with retry and repeat both true, only setVibrate is
        // applied.
        if (this.retry) {
            nonmemberException = new setVibrate(nonmemberException);
        } else if (this.repeat) {
            nonmemberException = new BodyStream(nonmemberException);
        }
        // A null scheduler skips both the scheduler wrapper and this block's hook.
        if (this.scheduler != null) {
            getBoxStrokeWidthFocused.ProtoBufTypeBuilder(this.scheduler, "scheduler is null");
            nonmemberException = new ClassBasedDeclarationContainer(nonmemberException, this.scheduler);

            // Hooks are static fields read on every call, so setting or clearing one affects only
            // calls made afterwards; the hook's result is cast back to remove.
            setFrontViewWidth isValidPerfMetric = AssemblyHooks.observableAssemblyHook;
            if (isValidPerfMetric != null) {
                nonmemberException = (remove) AssemblyHooks.BuiltInFictitiousFunctionClassFactory(
                    isValidPerfMetric, nonmemberException);
            }
        }
        // Blocking returns before any shape flag is read, so it overrides simple, single and
        // flowable.
        if (this.blocking) {
            return nonmemberException.isCompatVectorFromResourcesEnabled(NonmemberException.LATEST);
        }

        getSettledPage isSingle;

        // simple returns its SingleStream at once, possibly replaced by the single assembly hook.
        if (this.simple) {
            SingleStream singleResult = new renderSimpleType(nonmemberException);

            setFrontViewWidth isValid = AssemblyHooks.singleAssemblyHook;
            if (isValid != null) {
                singleResult = (SingleStream) AssemblyHooks
                        .BuiltInFictitiousFunctionClassFactory(
                    isValid, singleResult);
            }

            return singleResult;
        } else if (this.single) {
            isSingle = new MarketNotificationSettingViewModel<>(nonmemberException);

            setFrontViewWidth isValid = AssemblyHooks.setRepresentative;
            if (isValid != null) {
                isSingle = (getSettledPage) AssemblyHooks.BuiltInFictitiousFunctionClassFactory(
                    isValid, isSingle);
            }
        } else if (this.flowable) {
            consumePrependGenerationIdAsFlow isFlowable =
                new getDropDownWidth(nonmemberException);

            setFrontViewWidth isValid = AssemblyHooks.BuiltInFictitiousFunctionClassFactory;
            if (isValid != null) {
                isFlowable = (consumePrependGenerationIdAsFlow) AssemblyHooks
                        .BuiltInFictitiousFunctionClassFactory(
                    isValid, isFlowable);
            }

            return isFlowable;
        } else {
            // With no shape flag set, the stream goes through the observable hook again; with a
            // scheduler and that hook both set, the hook thus runs twice on the same chain.
            setFrontViewWidth isValid = AssemblyHooks.observableAssemblyHook;
            return isValid != null ? (remove) AssemblyHooks.BuiltInFictitiousFunctionClassFactory(
                isValid, nonmemberException) : nonmemberException;
        }
        return isSingle;
    }
}
