/*
 * Implemented by anything that can hand out its RemoteVideoController.
 */
package app.notification;

import ads.RemoteVideoController;

public interface VideoControllerHolder {
    RemoteVideoController getVideoController();
}
