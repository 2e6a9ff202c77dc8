/*
 * Stand-in for a Google Mobile Ads SDK internal (not served here), written from its callers: the
 * owner whose callback PendingCheckTask checks.
 */
package tasks;

public class PendingState {
    public Object callback;
}
