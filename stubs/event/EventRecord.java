/*
 * Stand-in for Firebase datatransport's EventInternal (not served here), written from
 * EventStatementBuilder: a stored event's transport name, payload and metadata, and a builder that
 * adds metadata to a copy.
 */
package event;

import java.util.HashMap;
import java.util.Map;

public final class EventRecord {
    public final String transportName;
    public final byte[] payload;
    public final Map<String, String> metadata;

    public EventRecord(String transportName, byte[] payload, Map<String, String> metadata) {
        this.transportName = transportName;
        this.payload = payload;
        this.metadata = metadata;
    }

    public Builder toBuilder() {
        return new Builder(this);
    }

    public static final class Builder {
        private final EventRecord record;
        private final Map<String, String> metadata;

        Builder(EventRecord record) {
            this.record = record;
            this.metadata = new HashMap<>(record.metadata);
        }

        public Builder addMetadata(String name, String value) {
            metadata.put(name, value);
            return this;
        }

        public EventRecord build() {
            return new EventRecord(record.transportName, record.payload, metadata);
        }
    }
}
