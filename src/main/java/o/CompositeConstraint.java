/*
 * Coordinates a primary constraint and a fallback constraint under one shared lock. begin starts
 * only the first child, and the second child is begun only when the first reports failure.
 * firstState and secondState track each child, and the status queries combine them. An optional
 * parent gates results and notifications, and it hears this composite's own success and its final
 * failure. Both public child fields must be set before begin, clear, isEquivalentTo or
 * isAnyResultSet is called, because those methods dereference them.
 */
package o;

public final class CompositeConstraint implements ConstraintCoordinator, Constraint {
    /**
     * Supplied by the caller. Every state read and write synchronizes on it, so child callbacks
     * and caller commands do not interleave.
     */
    private final Object lock;
    private final ConstraintCoordinator parent;
    /**
     * Volatile because the children are assigned after construction, possibly from another thread
     * than the one that later calls into this object.
     */
    public volatile Constraint firstConstraint;
    public volatile Constraint secondConstraint;
    private ConstraintCoordinator.State firstState = ConstraintCoordinator.State.CLEARED;
    private ConstraintCoordinator.State secondState = ConstraintCoordinator.State.CLEARED;

    public CompositeConstraint(final Object requestLock, final ConstraintCoordinator parent) {
        this.lock = requestLock;
        this.parent = parent;
    }

    @Override
    public void begin() {
        synchronized (this.lock) {
            // Guard keeps a repeated begin from restarting a child that is already running.
            if (this.firstState != ConstraintCoordinator.State.RUNNING) {
                this.firstState = ConstraintCoordinator.State.RUNNING;
                this.firstConstraint.begin();
            }
        }
    }

    @Override
    public void clear() {
        synchronized (this.lock) {
            // The first child is always cleared. The second is cleared only if it left CLEARED,
            // which happens only after it was started as the fallback.
            this.firstState = ConstraintCoordinator.State.CLEARED;
            this.firstConstraint.clear();
            if (this.secondState != ConstraintCoordinator.State.CLEARED) {
                this.secondState = ConstraintCoordinator.State.CLEARED;
                this.secondConstraint.clear();
            }
        }
    }

    @Override
    public void pause() {
        synchronized (this.lock) {
            if (this.firstState == ConstraintCoordinator.State.RUNNING) {
                this.firstState = ConstraintCoordinator.State.PAUSED;
                this.firstConstraint.pause();
            }

            // The second child is paused only if it is actually running as the fallback.
            if (this.secondState == ConstraintCoordinator.State.RUNNING) {
                this.secondState = ConstraintCoordinator.State.PAUSED;
                this.secondConstraint.pause();
            }
        }
    }

    @Override
    public boolean isRunning() {
        synchronized (this.lock) {
            return this.firstState == ConstraintCoordinator.State.RUNNING || this.secondState == ConstraintCoordinator.State.RUNNING;
        }
    }

    @Override
    public boolean isComplete() {
        synchronized (this.lock) {
            // For example, when the first child has FAILED and the second has SUCCESS, the
            // composite counts as complete.
            return this.firstState == ConstraintCoordinator.State.SUCCESS || this.secondState == ConstraintCoordinator.State.SUCCESS;
        }
    }

    @Override
    public boolean isCleared() {
        synchronized (this.lock) {
            return this.firstState == ConstraintCoordinator.State.CLEARED && this.secondState == ConstraintCoordinator.State.CLEARED;
        }
    }

    @Override
    public boolean isEquivalentTo(Constraint other) {
        // Compares the two children pairwise with the other composite. Any non-composite is never
        // equivalent, and this check is not taken under the lock.
        if (other instanceof CompositeConstraint) {
            CompositeConstraint requestCompositeConstraint = (CompositeConstraint) other;
            return this.firstConstraint.isEquivalentTo(requestCompositeConstraint.firstConstraint) && this.secondConstraint.isEquivalentTo(requestCompositeConstraint.secondConstraint);
        } else {
            return false;
        }
    }

    @Override
    public boolean canSetResult(Constraint request) {
        synchronized (this.lock) {
            return this.parent == null || this.parent.canSetResult(this);
        }
    }

    @Override
    public boolean canNotifyStatusChanged(Constraint request) {
        // Trace: while firstState is RUNNING only the first child may notify. Once it is FAILED,
        // the second child may notify only after reaching SUCCESS or FAILED.
        synchronized (this.lock) {
            // Once the first constraint has failed, only the finished second constraint may report.
            return (this.parent == null || this.parent.canNotifyStatusChanged(this)) && (this.firstState != ConstraintCoordinator.State.FAILED ? request.equals(this.firstConstraint) : request.equals(this.secondConstraint) && (this.secondState == ConstraintCoordinator.State.SUCCESS || this.secondState == ConstraintCoordinator.State.FAILED));
        }
    }

    @Override
    public boolean canNotifyCleared(Constraint request) {
        synchronized (this.lock) {
            // Only clearing of the first child is allowed to be reported, and the parent is also
            // consulted when present.
            return (this.parent == null || this.parent.canNotifyCleared(this)) && request.equals(this.firstConstraint);
        }
    }

    @Override
    public boolean isAnyResultSet() {
        synchronized (this.lock) {
            return this.firstConstraint.isAnyResultSet() || this.secondConstraint.isAnyResultSet();
        }
    }

    @Override
    public void onConstraintSuccess(Constraint request) {
        synchronized (this.lock) {
            // A request matching neither child leaves both states unchanged but still notifies the
            // parent.
            if (request.equals(this.firstConstraint)) {
                this.firstState = ConstraintCoordinator.State.SUCCESS;
            } else if (request.equals(this.secondConstraint)) {
                this.secondState = ConstraintCoordinator.State.SUCCESS;
            }

            // States are updated before the parent is told, so parent queries made during the
            // callback already see SUCCESS.
            if (this.parent != null) {
                this.parent.onConstraintSuccess(this);
            }
        }
    }

    @Override
    public void onConstraintFailed(Constraint request) {
        synchronized (this.lock) {
            // Only failure of the second child reaches the parent. Failure of the first is
            // absorbed by starting the fallback.
            if (request.equals(this.secondConstraint)) {
                this.secondState = ConstraintCoordinator.State.FAILED;
                if (this.parent != null) {
                    this.parent.onConstraintFailed(this);
                }
            } else {
                // The first constraint failed: fall back to the second one.
                this.firstState = ConstraintCoordinator.State.FAILED;
                // Prevents beginning the second child twice if the first reports failure more than
                // once.
                if (this.secondState != ConstraintCoordinator.State.RUNNING) {
                    this.secondState = ConstraintCoordinator.State.RUNNING;
                    this.secondConstraint.begin();
                }
            }
        }
    }

    @Override
    public ConstraintCoordinator getRoot() {
        synchronized (this.lock) {
            // Recurses up the parent chain. A composite with no parent is its own root.
            return this.parent != null ? this.parent.getRoot() : this;
        }
    }
}
