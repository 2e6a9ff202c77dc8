/*
 * Timeout task that rejects an engine status that has not yet reached an accepted state. It holds
 * the provider's lock while checking and rejecting, so it cannot interleave with other code that
 * locks the same object. On rejection it queues an EngineTask for the callback on the background
 * executor and logs a warning.
 */
package app.ads;

public final class MessageTimeoutTask implements Runnable {
    public final EngineCallback callback;
    public final EngineStatus status;
    public final EngineProvider provider;

    public MessageTimeoutTask(EngineProvider provider, EngineStatus status, EngineCallback callback) {
        this.provider = provider;
        this.status = status;
        this.callback = callback;
    }

    @Override
    public final void run() {
        synchronized (this.provider.lock) {
            // States -1 and 1 are left alone; any other state is rejected. The state is read
            // twice, both times under the lock.
            if (this.status.getState() != -1 && this.status.getState() != 1) {
                this.status.reject();
                // The callback runs on the background executor, not on the thread that fired the
                // timeout.
                AdExecutors.background.execute(new EngineTask(this.callback, 0));
                AdLog.warn("Could not receive loaded message in a timely manner. Rejecting.");
            }
        }
    }
}
