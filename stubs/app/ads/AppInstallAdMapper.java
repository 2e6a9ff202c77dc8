/*
 * Stand-in for a Google Mobile Ads SDK internal (not served here), written from its callers: the
 * interface NativeAppInstallAdMapperStub serves; a type only.
 */
package app.ads;

public interface AppInstallAdMapper {
}
