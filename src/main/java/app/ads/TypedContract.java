/*
 * Base contract interface with a type parameter, adding no members of its own.
 */
package app.ads;

public interface TypedContract<T> extends BaseContract<T> {
}
