/*
 * Callbacks a network speed test reports through: ping delay and download or upload percent each
 * come with an InternetSpeedModel, and success or failure carries an int type.
 */
package com.fennezo.wf.spd.inter;

import com.fennezo.wf.spd.InternetSpeedModel;

/**
 * 网络测速回调
 */
public interface IInternetSpeedListener {
//网络测速回调
     void onSpeedTestSuccess(int type, InternetSpeedModel internetSpeedModel);

     void onSpeedTestFail(int type, String error);

     void onDownloadProgress(int percent, InternetSpeedModel internetSpeedModel);

     void onPingDelay(int delay, InternetSpeedModel internetSpeedModel);

     void onUploadProgress(int percent, InternetSpeedModel internetSpeedModel);
}
