/*
 * Pending task that reports a failure to obtain a JavaScript engine. Running it fails the shared
 * result with a JsEngineException and then releases the engine loader, in that order.
 */
package app.ads;

public final class JsEngineFailureTask implements PendingTask {
    public final JsEngineLoader engineLoader;
    public final SettableResult result;

    public JsEngineFailureTask(SettableResult result, JsEngineLoader engineLoader) {
        this.result = result;
        this.engineLoader = engineLoader;
    }

    @Override
    public final void run() {
        this.result.fail(new JsEngineException("Unable to obtain a JavascriptEngine."));
        this.engineLoader.release();
    }
}
