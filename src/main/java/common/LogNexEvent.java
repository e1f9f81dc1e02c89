package common;

import o.FieldName;

/**
 * Queueable, non-urgent log message sent under a fixed code, with one primary task and no
 * secondary task.
 */
public class LogNexEvent extends LogNexMessage {

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // MEMBERS
    ////////////////////////////////////////////////////////////////////////////////////////////////

    @FieldName(name = "membersUserInfo")
    public MemberInfo userInfo;

    @FieldName(name = "membersStoredInfo")
    public MemberInfo storedInfo;

    @FieldName(name = "type")
    public int type;

    @FieldName(name = "status")
    public int status;

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // OVERRIDE
    ////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public final String getCode() {
        // Fixed message code that identifies this event type to the receiving side.
        return "LOGNEX22";
    }

    @Override
    public final boolean isUrgent() {
        return false;
    }

    @Override
    public final boolean isQueueable() {
        return true;
    }

    @Override
    public final MessageTask createTask() {
        // The task keeps a reference to this message, not a copy, so later field changes are seen
        // when it runs.
        LogNexTask resTruncated = new LogNexTask();
        resTruncated.message = this;

        return resTruncated;
    }

    @Override
    public final MessageTask createSecondaryTask() {

        // Null means there is no follow-up task for this event.
        return null;
    }
}
