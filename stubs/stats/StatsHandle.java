/*
 * Stand-in for a Firebase datatransport event-store internal (not served here), written from
 * EventStatementBuilder: the type of EventStore.storeLock.
 */
package stats;

public final class StatsHandle {
}
