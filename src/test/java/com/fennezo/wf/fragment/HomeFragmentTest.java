/*
 * Robolectric tests of the home tab's speed test against a local SpeedTestHttpServer. setUp starts
 * the server and puts its url in the system property SpeedTestServer.KEY before MainActivity is
 * built, and tearDown clears it again. One test runs ping, download and upload through to the
 * result page. The other two take the server away, either before the click or right after the
 * download through an EventBus subscriber, and expect the WIFI_TEST fragment with no activity
 * started. EventBus.getDefault() is one static instance shared by every test, so tearDown
 * unregisters the fragments and the test from it.
 */
package com.fennezo.wf.fragment;

import static com.fennezo.wf.activity.wifi.WifiSpeedScannerActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.widget.TextView;

import com.fennezo.wf.R;
import com.fennezo.wf.activity.MainActivity;
import com.fennezo.wf.activity.wifi.WifiSpeedStateResultActivity;
import com.fennezo.wf.spd.SpeedTestServer;
import com.fennezo.wf.spd.SpeedTestType;
import com.fennezo.wf.utils.bus.EventBusMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import localserver.SpeedTestHttpServer;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private SpeedTestHttpServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = new SpeedTestHttpServer();
        System.setProperty(SpeedTestServer.KEY, server.url());
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Fragments left registered on the default bus would go on receiving events posted during
        // the next test.
        main.getSupportFragmentManager().getFragments().forEach(f -> EventBus.getDefault().unregister(f));
        EventBus.getDefault().unregister(this);
        System.clearProperty(SpeedTestServer.KEY);
        server.stop();
    }

    @Test
    public void testNowRunsPingDownloadUploadThenOpensTheResult() {
        WifiManager wifi = (WifiManager) main.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Only this test sets an SSID, and the result page must show it as HomeWiFi further down.
        shadowOf(wifi).setConnectionInfo(new WifiInfo.Builder().setSsid("HomeWiFi".getBytes()).build());
        main.findViewById(R.id.btn_test_now).performClick();
        Intent next = await(() -> shadowOf(main).getNextStartedActivity());

        assertEquals(WifiSpeedStateResultActivity.class.getName(), next.getComponent().getClassName());
        // getDoubleExtra falls back to 0 when KEY_PING is missing, so an absent ping also fails
        // this check.
        assertTrue(next.getDoubleExtra("KEY_PING", 0) > 0);
        assertEquals("ms", text(main, R.id.tv_ping_value_unit));
        assertTrue(text(main, R.id.tv_download_value).endsWith("B/s"));
        assertTrue(text(main, R.id.tv_upload_value).endsWith("B/s"));
        WifiSpeedStateResultActivity result = Robolectric.buildActivity(WifiSpeedStateResultActivity.class, next).setup().get();
        assertEquals("HomeWiFi", text(result, R.id.tv_network_ssid));
        assertTrue(text(result, R.id.wifi_speed_result_value).endsWith("B/s"));
        assertTrue(text(result, R.id.wifi_speed_result_content).contains(" ms"));
    }

    @Test
    public void serverStoppedShowsNetworkUnavailable() {
        // The server is already down when the button is clicked, so the button must read
        // internet_test_now again and no activity may start.
        server.stop();
        main.findViewById(R.id.btn_test_now).performClick();

        assertNotNull(await(() -> main.getSupportFragmentManager().findFragmentByTag("WIFI_TEST")));
        assertEquals(main.getString(R.string.internet_test_now), text(main, R.id.btn_test_now));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void uploadFailureShowsNetworkUnavailable() {
        // Registering the test lets stopServerAfterDownload receive this run's bus messages, so
        // the server goes away between the download and the upload.
        EventBus.getDefault().register(this);
        main.findViewById(R.id.btn_test_now).performClick();

        assertNotNull(await(() -> main.getSupportFragmentManager().findFragmentByTag("WIFI_TEST")));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** Stops the server once the download is done, so the upload that follows fails. */
    @Subscribe
    public void stopServerAfterDownload(EventBusMessage<Integer, ?> message) {
        // Only a type 8003 message whose first item equals the download id stops the server; every
        // other message is ignored.
        if (message.getType() == 8003 && message.getMessage().first == SpeedTestType.DOWNLOAD.getId()) {
            server.stop();
        }
    }

    /**
     * The view is cast without a check, so an id that is not a TextView throws instead of
     * returning text.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
