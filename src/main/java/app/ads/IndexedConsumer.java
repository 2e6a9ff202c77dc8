/*
 * Callback that receives an int position together with a value of any type.
 */
package app.ads;

public interface IndexedConsumer {
    void accept(int index, Object value);
}
