package app;

/**
 * Sets no parent binder, and is not repeatable but always enabled; the single flag parameter is
 * logged under the code below.
 */
public class FlagLogEvent extends LogEvent {

    @LogParam(name = "flag")
    public boolean flag;

    @Override
    public final LogBinder newParentBinder() {
        return null;
    }

    @Override
    public final boolean isRepeatable() {
        return false;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final String getCode() {
        return "LOGNCT01";
    }

    /**
     * The binder keeps a reference to this event, so later changes to flag are seen by the binder.
     */
    @Override
    public final LogBinder newBinder() {
        FlagLogEventBinder binder = new FlagLogEventBinder();
        binder.event = this;
        return binder;
    }
}
