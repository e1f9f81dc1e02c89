/*
 * Holds the default schedulers, which the static initializer creates once, and returns them
 * through getters that pass each one through an optional runtime hook. Each default scheduler is
 * built inside its own nested holder class that is reached only through a Callable. An init hook
 * that returns its own scheduler without calling that Callable therefore leaves the holder class
 * and its scheduler uninitialized. The getters read the hook on every call, so a hook registered
 * later still changes later lookups while the stored fields stay as they are.
 */
package o;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class SchedulerHolder
{
    static final TaskScheduler singleScheduler;
    static final TaskScheduler computationScheduler;
    static final TaskScheduler ioScheduler;
    static final TaskScheduler newThreadScheduler;
    static final TaskScheduler trampolineScheduler;

    /**
     * Returns the stored scheduler unless SchedulerHooks.computationHandler is set, in which case
     * the hook's result is returned instead; that result is not cached, so the hook runs on every
     * call.
     */
    public static TaskScheduler computationScheduler() {
        TaskScheduler scheduler = computationScheduler;
        HookFunction func = SchedulerHooks.computationHandler;
        if (func == null) {
            return scheduler;
        }
        else {
            return (TaskScheduler)SchedulerHooks.apply(func, scheduler);
        }
    }

    /**
     * Same pattern as computationScheduler, keyed on SchedulerHooks.ioHandler.
     */
    public static TaskScheduler ioScheduler()
    {
        TaskScheduler scheduler = ioScheduler;

        HookFunction func = SchedulerHooks.ioHandler;
        if (func == null)
        {
            return scheduler;
        } else
        {
            return (TaskScheduler)SchedulerHooks.apply(func, scheduler);
        }
    }

    /**
     * Same pattern as computationScheduler, keyed on SchedulerHooks.singleHandler.
     */
    public static TaskScheduler singleScheduler()
    {
        TaskScheduler scheduler = singleScheduler;

        HookFunction func = SchedulerHooks.singleHandler;
        if (func == null)
        {
            return scheduler;
        } else
        {
            return (TaskScheduler)SchedulerHooks.apply(func, scheduler);
        }
    }

    /**
     * Wraps the executor in a new ExecutorScheduler on each call; no hook is applied and nothing
     * is stored.
     */
    public static TaskScheduler createExecutorScheduler(Executor executor)
    {
        return new ExecutorScheduler(executor);
    }

    // Creates the default schedulers; a registered init hook may supply a replacement for each.
    static 
    {
        SingleCallable singleCallable = new SingleCallable();
        // The Callable is checked before any hook sees it. With no init hook, the Callable goes to
        // SchedulerHooks.callRequireNonNull. With a hook, the hook's result is checked by
        // NullChecks.requireNonNull with the result message.
        NullChecks.requireNonNull(singleCallable, "Scheduler Callable can't be null");

        HookFunction hook = SchedulerHooks.initSingleHandler;
        if (hook == null)
        {
            singleScheduler = SchedulerHooks.callRequireNonNull(singleCallable);
        } else
        {
            singleScheduler = (TaskScheduler)NullChecks.requireNonNull(SchedulerHooks.apply(hook, singleCallable), "Scheduler Callable result can't be null");
        }
        ComputationCallable computationCallable = new ComputationCallable();
        NullChecks.requireNonNull(computationCallable, "Scheduler Callable can't be null");

        hook = SchedulerHooks.initComputationHandler;
        if (hook == null)
        {
            computationScheduler = SchedulerHooks.callRequireNonNull(computationCallable);
        } else
        {
            computationScheduler = (TaskScheduler)NullChecks.requireNonNull(SchedulerHooks.apply(hook, computationCallable), "Scheduler Callable result can't be null");
        }
        IoCallable ioCallable = new IoCallable();
        NullChecks.requireNonNull(ioCallable, "Scheduler Callable can't be null");

        hook = SchedulerHooks.initIoHandler;
        if (hook == null)
        {
            ioScheduler = SchedulerHooks.callRequireNonNull(ioCallable);
        } else
        {
            ioScheduler = (TaskScheduler)NullChecks.requireNonNull(SchedulerHooks.apply(hook, ioCallable), "Scheduler Callable result can't be null");
        }
        // The new-thread scheduler comes directly from NewThreadSchedulerFactory with no init
        // hook, while single, computation, io and trampoline each follow the Callable-and-hook
        // steps in that order.
        newThreadScheduler = NewThreadSchedulerFactory.instance();
        TrampolineCallable trampolineCallable = new TrampolineCallable();
        NullChecks.requireNonNull(trampolineCallable, "Scheduler Callable can't be null");

        hook = SchedulerHooks.initTrampolineHandler;
        if (hook == null)
        {
            trampolineScheduler = SchedulerHooks.callRequireNonNull(trampolineCallable);
        } else
        {
            trampolineScheduler = (TaskScheduler)NullChecks.requireNonNull(SchedulerHooks.apply(hook, trampolineCallable), "Scheduler Callable result can't be null");
        }
    }

    /**
     * Reading the holder's field inside call() triggers that holder's class initialization on the
     * first call, which is the point where the ComputationScheduler is created.
     */
    static final class ComputationCallable
        implements Callable
    {

        @Override
        public final Object call()
            throws Exception
        {
            return SchedulerHolder.ComputationHolder.computationScheduler;
        }
    }


    /**
     * Class initialization runs once, on first access from ComputationCallable.call; the Io,
     * Trampoline and Single holders below work the same way for their schedulers.
     */
    static final class ComputationHolder
    {

        static final TaskScheduler computationScheduler = new ComputationScheduler();
    }


    static final class IoCallable
        implements Callable
    {

        @Override
        public final Object call()
            throws Exception
        {
            return SchedulerHolder.IoHolder.ioScheduler;
        }
    }


    static final class IoHolder
    {

        static final TaskScheduler ioScheduler = new IoScheduler();
    }


    static final class TrampolineCallable
        implements Callable
    {

        @Override
        public final Object call()
            throws Exception
        {
            return SchedulerHolder.TrampolineHolder.trampolineScheduler;
        }
    }


    static final class TrampolineHolder
    {

        static final TaskScheduler trampolineScheduler = new TrampolineScheduler();
    }


    static final class SingleCallable
        implements Callable
    {

        @Override
        public final Object call()
            throws Exception
        {
            return SchedulerHolder.SingleHolder.singleScheduler;
        }
    }


    static final class SingleHolder
    {

        static final TaskScheduler singleScheduler = new SingleScheduler();
    }

}
