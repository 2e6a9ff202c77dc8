/*
 * Base client for fetching an ad response from a remote service over a Google Play services
 * connection. It combines connection and failure callbacks with a future that receives the
 * response stream. Its lock guards the connected and closed flags that subclasses share.
 * disconnect needs serviceConnection to have been set first.
 */
package app.ads;

import android.os.Binder;

import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.ConnectionResult;

import java.io.InputStream;

public abstract class RemoteAdRequestClient implements BaseGmsClient.BaseConnectionCallbacks, BaseGmsClient.BaseOnConnectionFailedListener {
    public RemoteAdService remoteService;
    public AdServiceClient serviceConnection;
    /**
     * Completed with the response stream, or failed when the connection cannot be made.
     */
    public final SettableResult<InputStream> resultFuture = new SettableResult<>();
    public final Object lock = new Object();
    public boolean connected = false;
    public boolean closed = false;

    public final void disconnect() {
        // Marks the client closed and tears down the connection under the lock, so a concurrent
        // caller locking the same object sees a consistent state.
        synchronized (this.lock) {
            this.closed = true;
            // disconnect is only called while the connection is up or coming up.
            if (this.serviceConnection.isConnected() || this.serviceConnection.isConnecting()) {
                this.serviceConnection.disconnect();
            }
            // Pushes any queued binder commands from this thread to the kernel before the lock is
            // released.
            Binder.flushPendingCommands();
        }
    }

    @Override
    public final void onConnectionSuspended(int i) {
        // Suspension only logs; the result future is left as is.
        AdLog.debug("Cannot connect to remote service, fallback to local instance.");
    }

    @Override
    public void onConnectionFailed(ConnectionResult status) {
        AdLog.debug("Disconnected from remote ad request service.");
        // A failed connection fails the future with AdRequestException(1), so anyone waiting on it
        // is released.
        this.resultFuture.fail(new AdRequestException(1));
    }
}
