/*
 * Runs a chained network test on the IntentService worker thread: a ping, then a download test,
 * then an upload test that starts only from the download's completion callback. Each stage reports
 * over EventBus with a Pair of a SpeedTestType id and either the shared InternetSpeedModel or an
 * error string: 8002 and 8005 carry download and upload progress, 8003 a finished stage, and 8004
 * an error, after which no further stage starts. Callers trigger a run through start().
 */
package com.fennezo.wf.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.util.Pair;

import com.fennezo.wf.spd.InternetSpeedModel;
import com.fennezo.wf.spd.PingNet;
import com.fennezo.wf.spd.PingNetEntity;
import com.fennezo.wf.spd.SpeedTestServer;
import com.fennezo.wf.spd.SpeedTestType;
import com.fennezo.wf.utils.bus.EventBusMessage;

import fr.bmartel.speedtest.SpeedTestReport;
import fr.bmartel.speedtest.SpeedTestSocket;
import fr.bmartel.speedtest.inter.ISpeedTestListener;
import fr.bmartel.speedtest.model.SpeedTestError;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SpeedTestService extends IntentService {
    private final static String TAG = SpeedTestService.class.getName();
    /**
     * Must match in start and onHandleIntent; an intent with any other action is ignored.
     */
    private static final String ACTION_PING_TEST = "com.jingyuwifi.dianli.service.action.ACTION_PING_TEST";
    /**
     * Replaced at the start of each ping run and then mutated by the socket callbacks; every event
     * posts this same instance, so a subscriber holding an earlier message sees later values.
     */
    private InternetSpeedModel mInternetSpeedModel;

    public SpeedTestService() {
        super("SpeedTestService");
        // Registered in the constructor, so each service instance subscribes to the stop event
        // before any intent is handled; onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Balances the register in the constructor; without it EventBus would keep referencing and
        // delivering to the destroyed service.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setAction(ACTION_PING_TEST);
        // Setting the package makes the intent explicit to this app, which startService requires
        // for services on current platform levels.
        intent.setPackage(context.getPackageName());
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent or one with another action returns at once, so no test runs.
        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_PING_TEST.equals(action)) {
                startPingTask();
            }
        }
    }

    private void startPingTask() {
        mInternetSpeedModel = new InternetSpeedModel();
        // The entity's fields are read right after PingNet.ping returns, so the results must be
        // filled in by then.
        PingNetEntity pingNetEntity = new PingNetEntity(SpeedTestServer.host("www.163.com"),
                5,
                5,
                new StringBuffer());
        //执行ping
        PingNet.ping(pingNetEntity);
        //查看结果
        Log.e("[Ping 测试]", pingNetEntity.getIp());
        Log.e("[Ping 测试]", "time=" + pingNetEntity.getPingTime());
        Log.e("[Ping 测试]", pingNetEntity.isResult() + "");
        // The measured ping time is stored in the model's ping-progress slot, the only ping value
        // sent to subscribers.
        mInternetSpeedModel.setPingProgress(pingNetEntity.getPingTime());
        EventBus.getDefault()
                .post(new EventBusMessage<>(8003,
                        new Pair<>(SpeedTestType.PING.getId(), mInternetSpeedModel)));
        // The download test starts whatever the ping outcome; isResult is only logged.
        startSpeedDownloadTestTask();
    }

    private void startSpeedDownloadTestTask() {
        // Each stage uses its own socket and listener; the download listener is what launches the
        // upload stage.
        SpeedTestSocket speedTestSocket = new SpeedTestSocket();
        // add a listener to wait for speedtest completion and progress
        speedTestSocket.addSpeedTestListener(new ISpeedTestListener() {
            @Override
            public void onCompletion(SpeedTestReport report) {
                // called when download/upload is finished
                Log.v(TAG, "[下载速度测试完成] rate in octet/s : " + report.getTransferRateOctet());
                Log.v(TAG, "[下载速度测试完成] rate in bit/s   : " + report.getTransferRateBit());
                EventBus.getDefault()
                        .post(new EventBusMessage<>(8003,
                                new Pair<>(SpeedTestType.DOWNLOAD.getId(), mInternetSpeedModel)));
                // Called from inside the completion callback, so the upload runs only after a
                // download completes and never after a download error.
                startSpeedUploadTestTask();
            }

            @Override
            public void onProgress(float percent, SpeedTestReport report) {
                // called to notify download/upload progress
                Log.v(TAG, "[下载速度测试中] progress : " + percent + "%");
                Log.v(TAG, "[下载速度测试中] rate in octet/s : " + report.getTransferRateOctet());
                Log.v(TAG, "[下载速度测试中] rate in bit/s   : " + report.getTransferRateBit());
                // Speed is in octets per second; both values are copied into the model before each
                // 8002 event.
                mInternetSpeedModel.setDownloadSpeed(report.getTransferRateOctet());
                mInternetSpeedModel.setDownloadProgress(percent);
                EventBus.getDefault()
                        .post(new EventBusMessage<>(8002,
                                new Pair<>(SpeedTestType.DOWNLOAD.getId(), mInternetSpeedModel)));
            }

            @Override
            public void onError(SpeedTestError speedTestError, String errorMessage) {
                // called when a download/upload error occur
                String str = "下载速度测试发生错误 : " + speedTestError + "请重新测试";
                // Errors send a string instead of the model; unlike the upload handler,
                // errorMessage is not included.
                EventBus.getDefault()
                        .post(new EventBusMessage<>(8004,
                                new Pair<>(SpeedTestType.DOWNLOAD.getId(), str)));
            }
        });
        speedTestSocket.startDownload(SpeedTestServer.url("http://ipv4.ikoula.testdebit.info/1M.iso")); // 1 Mo
    }

    private void startSpeedUploadTestTask() {
        SpeedTestSocket speedTestSocket = new SpeedTestSocket();
        // add a listener to wait for speedtest completion and progress
        speedTestSocket.addSpeedTestListener(new ISpeedTestListener() {
            @Override
            public void onCompletion(SpeedTestReport report) {
                // called when download/upload is finished
                Log.v(TAG, "[上传速度测试完成] rate in octet/s : " + report.getTransferRateOctet());
                Log.v(TAG, "[上传速度测试完成] rate in bit/s   : " + report.getTransferRateBit());
                EventBus.getDefault()
                        .post(new EventBusMessage<>(8003,
                                new Pair<>(SpeedTestType.UPLOAD.getId(), mInternetSpeedModel)));
            }

            @Override
            public void onProgress(float percent, SpeedTestReport report) {
                // called to notify download/upload progress
                Log.v(TAG, "[上传速度测试中] progress : " + percent + "%");
                Log.v(TAG, "[上传速度测试中] rate in octet/s : " + report.getTransferRateOctet());
                Log.v(TAG, "[上传速度测试中] rate in bit/s   : " + report.getTransferRateBit());
                mInternetSpeedModel.setUploadProgress(percent);
                mInternetSpeedModel.setUploadSpeed(report.getTransferRateOctet());
                // Upload progress uses type 8005 rather than the 8002 used for download progress,
                // so the two differ by type as well as by id.
                EventBus.getDefault()
                        .post(new EventBusMessage<>(8005,
                                new Pair<>(SpeedTestType.UPLOAD.getId(), mInternetSpeedModel)));
            }

            @Override
            public void onError(SpeedTestError speedTestError, String errorMessage) {
                // called when a download/upload error occur
                String str = "[上传速度测试错误] : " + speedTestError + errorMessage;
                EventBus.getDefault()
                        .post(new EventBusMessage<>(8004,
                                new Pair<>(SpeedTestType.UPLOAD.getId(), str)));
            }
        });
        // Uploads a fixed 1000000 bytes to the test server; completion posts 8003 and ends the
        // chain.
        speedTestSocket.startFixedUpload(SpeedTestServer.url("http://ipv4.ikoula.testdebit.info/"), 1000000, 10000);
    }

    /**
     * Every posted EventBusMessage reaches this subscriber off the main thread; only type 8006
     * produces the log line.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void stopService(EventBusMessage stickyEvent) {
        if (8006 == stickyEvent.getType()) {
            Log.e(TAG, "stopService");
        }
    }
}
