/*
 * Tracks one phone-number proof attempt, either the PC flow or the Mobile flow with a feedback
 * number and a fallback action, as a small state machine guarded by the instance monitor.
 * setStatus changes the status only from InProgress. cancel and fallback move it to Canceled, and
 * resume takes AuthCodeDoesNotMatch back to InProgress and runs the resume callback again. commit
 * runs the commit action only while the status is Complete, and the timeout date is fixed when the
 * object is built.
 */
package com.seltavel.cloud;

import java.util.Date;
import java.util.function.Consumer;

import lombok.AccessLevel;
import lombok.Getter;

@Getter
public class PhoneNumberProofTransactionImpl implements PhoneNumberProofTransaction {
    public final String authCode;

    @Getter(AccessLevel.NONE)
    public final Consumer<PhoneNumberProofTransactionImpl> resumeCallback;
    @Getter(AccessLevel.NONE)
    public final Runnable fallbackAction;
    @Getter(AccessLevel.NONE)
    public final Runnable commitAction;
    public int authCodeMismatchCount = 0;

    public Status status;

    public final Date authCodeTime;

    public final PhoneNumberProofMethod proofMethod;

    public final String feedbackNumber;

    public final Date timeout;

    /**
     * PC flow: with no feedback number or fallback action, fallback() returns at once.
     */
    public PhoneNumberProofTransactionImpl(String authCode, Date authCodeTime, Consumer<PhoneNumberProofTransactionImpl> resumeCallback, Runnable commitAction) {
        this.authCode = authCode;
        this.authCodeTime = authCodeTime;
        this.status = Status.InProgress;
        this.commitAction = commitAction;

        this.proofMethod = PhoneNumberProofMethod.Pc;
        this.fallbackAction = null;
        this.feedbackNumber = null;
        this.resumeCallback = resumeCallback;

        // Counted from construction time, not from authCodeTime, in milliseconds: a setting of
        // 180000 gives three minutes from now.
        this.timeout = new Date(System.currentTimeMillis() + Config.getInstance().deviceAuthTimeout);
    }

    public PhoneNumberProofTransactionImpl(String authCode, Date authCodeTime, String feedbackNumber, Consumer<PhoneNumberProofTransactionImpl> resumeCallback, Runnable fallbackAction, Runnable commitAction) {
        this.authCode = authCode;
        this.authCodeTime = authCodeTime;
        this.status = Status.InProgress;
        this.commitAction = commitAction;

        this.proofMethod = PhoneNumberProofMethod.Mobile;
        this.fallbackAction = fallbackAction;
        this.feedbackNumber = feedbackNumber;
        this.resumeCallback = resumeCallback;

        this.timeout = new Date(System.currentTimeMillis() + Config.getInstance().deviceAuthTimeout);
    }

    @Override
    public int getAuthCodeMismatchCount() {
        synchronized (this) {
            return this.authCodeMismatchCount;
        }
    }

    @Override
    public void fallback() {
        synchronized (this) {
            if (this.proofMethod != PhoneNumberProofMethod.Mobile) {
                return;
            }

            // Statuses not listed, such as AuthCodeDoesNotMatch and Canceled, stay as they are;
            // the listed ones become Canceled before the fallback action runs inside the lock.
            switch (this.status) {
                case InProgress:
                case Complete:
                case Timeout:
                    this.status = Status.Canceled;
                    if (this.fallbackAction != null) {
                        this.fallbackAction.run();
                    }
                    break;
            }
        }
    }

    @Override
    public void commit() {
        synchronized (this) {
            if (this.status != Status.Complete) {
                return;
            }

            // Runs while holding this transaction's monitor, so other status changes wait until it
            // returns.
            this.commitAction.run();
        }
    }

    @Override
    public void cancel() {
        synchronized (this) {
            // Only the status changes here; no action runs, and statuses not listed stay as they
            // are.
            switch (this.status) {
                case InProgress:
                case Complete:
                case Timeout:
                case AuthCodeDoesNotMatch:
                    this.status = Status.Canceled;
                    break;
            }
        }
    }

    @Override
    public void resume() {
        synchronized (this) {
            if (this.status != Status.AuthCodeDoesNotMatch) {
                return;
            }

            // The status is reset before the callback so the callback can report the next result
            // through setStatus, which accepts changes only from InProgress.
            this.status = Status.InProgress;
            this.resumeCallback.accept(this);
        }
    }

    public void setStatus(Status status) {
        synchronized (this) {
            // The first result wins, and later calls are ignored until resume() puts the status
            // back to InProgress.
            if (this.status != Status.InProgress) {
                return;
            }

            this.status = status;
        }
    }
}
