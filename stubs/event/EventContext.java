/*
 * Stand-in for Firebase datatransport's TransportContext (not served here), written from
 * EventStatementBuilder: the backend whose stored events are loaded.
 */
package event;

public final class EventContext {
    public final String backendName;

    public EventContext(String backendName) {
        this.backendName = backendName;
    }
}
