/*
 * Stand-in for a Google Mobile Ads SDK internal (not served here), written from its callers:
 * EventStatementBuilder collects them into a ComponentGroup; a type only.
 */
package ads;

public interface Component {
}
