/*
 * Stand-in for Firebase datatransport's PersistedEvent (not served here), written from
 * EventStatementBuilder: an event with its row id and context.
 */
package store;

import event.EventContext;
import event.EventRecord;

public abstract class PersistedEvent {
    private final long id;
    private final EventContext context;
    private final EventRecord event;

    protected PersistedEvent(long id, EventContext context, EventRecord event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }

    public long getId() {
        return id;
    }

    public EventContext getContext() {
        return context;
    }

    public EventRecord getEvent() {
        return event;
    }
}
