/*
 * Runs a network speed test as three chained stages, ping then download then upload, each started
 * from the end of the previous one, with results reported over the default EventBus. pingTask
 * returns an Observable that does nothing until subscribed; on subscription it runs on a new
 * thread, replaces the shared model, pings, then starts the download socket, whose completion
 * callback starts the upload socket. Every stage writes into the same InternetSpeedModel field and
 * posts an EventBusMessage carrying a numeric code and a pair of the stage id and either that
 * model or an error string. The emitter is used only to check disposal before moving to the next
 * stage.
 */
package com.fennezo.wf.spd;

import android.app.Activity;
import android.util.Log;

import androidx.core.util.Pair;

import com.fennezo.wf.utils.bus.EventBusMessage;

import fr.bmartel.speedtest.SpeedTestReport;
import fr.bmartel.speedtest.SpeedTestSocket;
import fr.bmartel.speedtest.inter.ISpeedTestListener;
import fr.bmartel.speedtest.model.SpeedTestError;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class InternetSpeedScanner {

    private final static String TAG = InternetSpeedScanner.class.getName();

    /**
     * Shared by all three stages and replaced on each subscription; posted messages carry this
     * same reference, so a receiver holding it sees later stages' changes to it.
     */
    private InternetSpeedModel mInternetSpeedModel = new InternetSpeedModel();


    public InternetSpeedScanner(Activity activity){

    }


    public Observable<Void> pingTask() {
        // Each subscription starts a complete new run, because the model reset and the ping both
        // happen inside subscribe.
        return Observable.create(new ObservableOnSubscribe<Void>() {
            @Override
            public void subscribe(ObservableEmitter<Void> emitter) throws Exception {

                // A fresh model resets progress and speeds to zero, so values from an earlier run
                // are not posted again.
                mInternetSpeedModel=new InternetSpeedModel();

                PingNetEntity netEntity = new PingNetEntity(SpeedTestServer.host("www.163.com"), 5, 5, new StringBuffer());
                PingNet.ping(netEntity);//开始执行ping


                Log.e("[Ping 测试]", netEntity.getIp());
                Log.e("[Ping 测试]", "time=" + netEntity.getPingTime());
                Log.e("[Ping 测试]", "" + netEntity.isResult());

                    // The ping time is stored and posted even when isResult() is false; the result
                    // flag is only logged.
                    mInternetSpeedModel.setPingProgress(netEntity.getPingTime());
                    EventBus.getDefault().post(new EventBusMessage(8003, new Pair<>(SpeedTestType.PING.getId(), mInternetSpeedModel)));


               // Disposal is checked only here, before the download starts; the ping above has
               // already finished by this point.
               if(!emitter.isDisposed()) {
                   startSpeedDownloadTestTask(emitter);
               }
            }
        }).subscribeOn(Schedulers.newThread());
    }
    /**
     * Creates a new SpeedTestSocket for this stage and registers callbacks before starting the
     * download. Progress callbacks store the rate and percent, completion posts the model and
     * hands off to the upload stage, and an error posts only a message string, after which no
     * upload is started.
     */
    private void startSpeedDownloadTestTask(ObservableEmitter<Void> emitter) {

        // 新建一个连接测试对象 SpeedTestSocket
        SpeedTestSocket speedTestSocket = new SpeedTestSocket();

// 在对象上添加事件监听器
        speedTestSocket.addSpeedTestListener(new ISpeedTestListener() {

                                                 //下载速度测试
                                                 @Override
                                                 public void onCompletion(SpeedTestReport report) {
                                                     // 测试完成 并返回一个SpeedTestReport 对象
                                                     // called when download/upload is complete
                                                     Log.v(TAG, "[下载速度测试完成] rate in octet/s : " + report.getTransferRateOctet());
                                                     Log.v(TAG, "[下载速度测试完成] rate in bit/s   : " + report.getTransferRateBit());
                                                     // Completion posts the model as last written by
                                                     // onProgress; the final report's rate is logged here
                                                     // but not stored.
                                                     EventBus.getDefault().post(new EventBusMessage(8003, new Pair<>(SpeedTestType.DOWNLOAD.getId(), mInternetSpeedModel)));
                                                     if(!emitter.isDisposed()) {
                                                         startSpeedUploadTestTask(emitter);
                                                     }
                                                 }

                                                 @Override
                                                 public void onProgress(float percent, SpeedTestReport report) {
                                                     // called to notify download/upload progress
                                                     Log.v(TAG, "[下载速度测试中] progress : " + percent + "%");
                                                     Log.v(TAG, "[下载速度测试中] rate in octet/s : " + report.getTransferRateOctet());
                                                     Log.v(TAG, "[下载速度测试中] rate in bit/s   : " + report.getTransferRateBit());

                                                     // The rate in octets per second goes into the model,
                                                     // where formatFileSize treats it as bytes per
                                                     // second.
                                                     mInternetSpeedModel.setDownloadSpeed(report.getTransferRateOctet());
                                                     mInternetSpeedModel.setDownloadProgress(percent);
                                                     EventBus.getDefault().post(new EventBusMessage(8002, new Pair<>(SpeedTestType.DOWNLOAD.getId(), mInternetSpeedModel)));
                                                 }

                                                 @Override
                                                 public void onError(SpeedTestError speedTestError, String errorMessage) {
                                                     // 测试中若发生错误，则返回错误类型和错误消息。此种情况下测试会自动停止。
                                                     // called when a download/upload error occur
                                                     String speedTestErrorInfo = "下载速度测试发生错误 : " + speedTestError + "请重新测试";
                                                     Log.v(TAG, speedTestErrorInfo);
                                                     // The payload here is a String rather than the
                                                     // model, so receivers of this code must read the
                                                     // pair's second value as text.
                                                     EventBus.getDefault().post(new EventBusMessage(8004, new Pair<>(SpeedTestType.DOWNLOAD.getId(), speedTestErrorInfo)));

                                                 }
                                             }

        );

        // 开始下载模式
        speedTestSocket.startDownload(SpeedTestServer.url("https://www.baidu.com/"));
    }

    ///////////////////////////////////////////////////////////////////////////////////////////
    // 上传测试
    ///////////////////////////////////////////////////////////////////////////////////////////
    private void startSpeedUploadTestTask(ObservableEmitter<Void> emitter) {

        // 新建一个连接测试对象 SpeedTestSocket
        SpeedTestSocket speedTestSocket = new SpeedTestSocket();

        // 在对象上添加事件监听器
        speedTestSocket.addSpeedTestListener(new ISpeedTestListener() {
            @Override
            public void onCompletion(SpeedTestReport report) {
                // 测试完成 并返回一个SpeedTestReport 对象
                // called when download/upload is complete
                Log.v(TAG, "[上传速度测试完成] rate in octet/s : " + report.getTransferRateOctet());
                Log.v(TAG, "[上传速度测试完成] rate in bit/s   : " + report.getTransferRateBit());

                if(!emitter.isDisposed()) {
                    // Upload completion is posted only while the subscription is still live; the
                    // error path below posts 8004 either way.
                    EventBus.getDefault().post(new EventBusMessage(8003, new Pair<>(SpeedTestType.UPLOAD.getId(), mInternetSpeedModel)));
                }
            }

            //上传速度测试中
            @Override
            public void onProgress(float percent, SpeedTestReport report) {
                // called to notify download/upload progress
                Log.v(TAG, "[上传速度测试中] progress : " + percent + "%");
                Log.v(TAG, "[上传速度测试中] rate in octet/s : " + report.getTransferRateOctet());
                Log.v(TAG, "[上传速度测试中] rate in bit/s   : " + report.getTransferRateBit());

                // Upload progress is posted with 8005 while download progress uses 8002, so
                // receivers can tell the two progress streams apart even though both carry the
                // same model object.
                mInternetSpeedModel.setUploadProgress(percent);
                mInternetSpeedModel.setUploadSpeed(report.getTransferRateOctet());
                EventBus.getDefault().post(new EventBusMessage(8005, new Pair<>(SpeedTestType.UPLOAD.getId(), mInternetSpeedModel)));
            }

            @Override
            public void onError(SpeedTestError speedTestError, String errorMessage) {
                // called when a download/upload error occur
                String speedTestErrorInfo = "[上传速度测试错误] : " + speedTestError + errorMessage;
                Log.v(TAG, speedTestErrorInfo);
                // An upload error is reported as a failure (8004), like a download error.
                EventBus.getDefault().post(new EventBusMessage(8004, new Pair<>(SpeedTestType.UPLOAD.getId(), speedTestErrorInfo)));
            }
        });
        // Unlike the download stage, this uses startFixedUpload with a fixed amount of data to
        // send rather than fetching a page, and targets the plain http URL.
        speedTestSocket.startFixedUpload(SpeedTestServer.url("http://www.baidu.com/"), 1000000, 10000);


    }

}
