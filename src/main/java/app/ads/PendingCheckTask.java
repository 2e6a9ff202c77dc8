package app.ads;

import tasks.PendingState;

/**
 * Its only effect is a null and type check on the owner's callback.
 */
public final class PendingCheckTask implements Runnable {
    public final PendingState owner;

    public PendingCheckTask(PendingState owner, int type) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Throws a NullPointerException when no callback is set.
        ((PendingCallback) this.owner.callback).getClass();
    }
}
