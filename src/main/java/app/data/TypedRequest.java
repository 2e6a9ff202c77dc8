/*
 * A final subclass of GenericBase with no members, which passes its type parameter T through.
 */
package app.data;

import app.ads.GenericBase;

public final class TypedRequest<T> extends GenericBase<T> {
}
