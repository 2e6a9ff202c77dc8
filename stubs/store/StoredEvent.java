/*
 * Stand-in for Firebase datatransport's AutoValue_PersistedEvent (not served here), written from its
 * callers: the PersistedEvent that is made.
 */
package store;

import event.EventContext;
import event.EventRecord;

public final class StoredEvent extends PersistedEvent {
    public StoredEvent(long id, EventContext context, EventRecord event) {
        super(id, context, event);
    }
}
