/*
 * Peeks the current event and maps it to its end event, then chains a counted stage, a take-until
 * stage and a completable conversion over the source's lifecycle stream. Mapping failures instead
 * return an error stream or a completed one.
 */
package o;

import com.uber.autodispose.OutsideScopeException;
import com.uber.autodispose.lifecycle.LifecycleEndedException;
import com.uber.autodispose.lifecycle.LifecycleNotStartedException;

import java.util.Comparator;

/**
 * Turns a lifecycle scope into a completable stream that completes once the lifecycle
 * reaches the boundary event that corresponds to its current event.
 */
public final class SearchHelper {
    /**
     * Used when the boundary event is Comparable, so events ordered at or after it also end the
     * stream, not only an equal one.
     */
    private static final Comparator<Comparable<Object>> naturalOrder =
            (o1, o2) -> o1.compareTo(o2);

    public static <E> CompletableStreamSource find(LifecycleScopeSource<E> scope) throws OutsideScopeException {
        return findInternal(scope);
    }

    @SuppressWarnings("unchecked")
    private static <E> CompletableStreamSource findInternal(LifecycleScopeSource<E> source) throws OutsideScopeException {
        E scope = source.peekLifecycle();
        EventMapper<E> boundary = source.correspondingEvents();
        // A missing current event means the lifecycle has not started, which throws before any
        // mapping.
        if (scope == null) {
            throw new LifecycleNotStartedException();
        }

        {
            Object next;
            try {
                // Map the current event to the event that ends the scope
                next = boundary.map(scope);
            } catch (Exception error) {
                // An ended lifecycle goes to the global handler when one is set
                if (error instanceof LifecycleEndedException) {
                    ScopeErrorHandler errorHandler = ScopePlugins.outsideScopeHandler;
                    if (errorHandler == null) {
                        // With no handler installed, the ended-lifecycle exception propagates to
                        // the caller.
                        throw error;
                    }
                    try {
                        errorHandler.accept((LifecycleEndedException) error);
                        // A handler that returns normally makes the scope count as already over,
                        // so the stream from CompletableStream.complete() is returned; a handler
                        // that throws yields an error stream with its exception.
                        return CompletableStream.complete();
                    } catch (Exception e) {
                        return CompletableStream.error(e);
                    }
                } else {
                    // Any other mapping failure is delivered as an error stream rather than
                    // thrown.
                    return CompletableStream.error(error);
                }
            }

            EventStream<E> otherStream = source.lifecycle();
            // For example, with Integer events and boundary 3, events 3 and 4 stop the stream
            // while 2 does not; a non-Comparable boundary stops only on an equal event.
            Comparator<Comparable<Object>> interfaceCheck = next instanceof Comparable ? naturalOrder : null;
            EventPredicate predicate;
            if (interfaceCheck == null) {
                predicate = o -> o.equals(next);
            } else {
                // Raw comparator so that the untyped events can be compared
                final Comparator comparable = interfaceCheck;
                predicate = o -> comparable.compare(o, next) >= 0;
            }

            EventStream<E> first = new CountedEventStream<>(otherStream, 1L);
            // Assembly hooks are applied only when they are set
            HookFunction assemblyHandler = StreamHooks.onStreamAssembly;
            if (assemblyHandler != null) {
                first = (EventStream) StreamHooks.applyHook(assemblyHandler, first);
            }

            NullChecks.requireNonNull(predicate, "stopPredicate is null");
            EventStream<E> takeUntilUpstream = new TakeUntilPredicateStream<>(first, predicate);
            // The hook field is read again before each stage, so each stage gets whichever hook is
            // set at that moment.
            assemblyHandler = StreamHooks.onStreamAssembly;
            if (assemblyHandler != null) {
                takeUntilUpstream = (EventStream) StreamHooks.applyHook(assemblyHandler, takeUntilUpstream);
            }

            CompletableStream to = new StreamToCompletable<>(takeUntilUpstream);
            HookFunction onAssemblyHandler = StreamHooks.onCompletableAssembly;
            if (onAssemblyHandler != null) {
                to = (CompletableStream) StreamHooks.applyHook(onAssemblyHandler, to);
            }
            return to;
        }
    }
}
