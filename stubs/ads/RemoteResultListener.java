/*
 * Stand-in for the Google Mobile Ads SDK's remote result listener binder (not served here), written
 * from EventStatementBuilder.
 */
package ads;

import android.os.RemoteException;

public interface RemoteResultListener {
    void onFailure(String message) throws RemoteException;

    void onExtendedResult(Object data, Object info, Object extras) throws RemoteException;

    void onResult(Object data, Object info) throws RemoteException;
}
