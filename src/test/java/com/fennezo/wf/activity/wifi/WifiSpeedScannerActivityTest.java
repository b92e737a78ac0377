/*
 * Robolectric tests for the Wi-Fi speed scanner. Each test starts a local SpeedTestHttpServer and
 * puts its URL in the system property named by SpeedTestServer.KEY. Robolectric only records the
 * service the scanner starts, so the test builds SpeedTestService from that intent and drives it
 * by hand. await then polls the main looper until the expected result appears. The first test
 * follows a successful run to the result screen. The second stops the server first, so the run
 * fails while the scanner is stopped, and expects the retry dialog to be showing after the scanner
 * comes back.
 */
package com.fennezo.wf.activity.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;

import com.fennezo.wf.service.SpeedTestService;
import com.fennezo.wf.spd.SpeedTestServer;

import androidx.fragment.app.DialogFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import localserver.SpeedTestHttpServer;

@RunWith(RobolectricTestRunner.class)
public class WifiSpeedScannerActivityTest {

    @Test
    public void scannerRunsTheTestThroughItsServiceThenOpensTheResult() throws Exception {
        SpeedTestHttpServer server = new SpeedTestHttpServer();
        // The finally block clears the property and stops the server, so neither carries over into
        // later tests in the same JVM.
        System.setProperty(SpeedTestServer.KEY, server.url());
        try {
            Application app = RuntimeEnvironment.getApplication();
            WifiSpeedScannerActivity.start(app);
            WifiSpeedScannerActivity scanner = Robolectric.buildActivity(WifiSpeedScannerActivity.class,
                    shadowOf(app).getNextStartedActivity()).setup().get();
            List<Integer> shown = new ArrayList<>();
            // Records each percentage the scanner shows. Text that is not a number with an
            // optional "%" would throw NumberFormatException here.
            scanner.wifiScanText.addTextChangedListener(new TextWatcher() {
                @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
                @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
                @Override public void afterTextChanged(Editable s) {
                    shown.add(Integer.valueOf(s.toString().replace("%", "")));
                }
            });
            // The recorded intent must resolve to SpeedTestService in the manifest. It is then run
            // with start flags 0 and start id 1.
            Intent service = shadowOf(app).getNextStartedService();
            assertEquals(SpeedTestService.class.getName(),
                    app.getPackageManager().resolveService(service, 0).serviceInfo.name);
            ServiceController<SpeedTestService> run = Robolectric.buildService(SpeedTestService.class, service).create().startCommand(0, 1);

            Intent next = await(() -> shadowOf(scanner).getNextStartedActivity());
            assertEquals(WifiSpeedStateResultActivity.class.getName(), next.getComponent().getClassName());
            // Both speeds must arrive in the result intent as positive doubles.
            assertTrue(next.getDoubleExtra("KEY_DOWNLOAD", 0) > 0);
            assertTrue(next.getDoubleExtra("KEY_UPLOAD", 0) > 0);
            assertTrue(scanner.isFinishing());
            // The highest value shown must be exactly 100. On failure, the message lists every
            // value seen.
            assertEquals(shown.toString(), 100, (int) Collections.max(shown));
            run.destroy();
            // Destroying the service must also remove it from the default EventBus.
            assertFalse(EventBus.getDefault().isRegistered(run.get()));
        } finally {
            System.clearProperty(SpeedTestServer.KEY);
            server.stop();
        }
    }

    @Test
    public void failureWhileStoppedShowsTheRetryOnReturn() throws Exception {
        SpeedTestHttpServer server = new SpeedTestHttpServer();
        System.setProperty(SpeedTestServer.KEY, server.url());
        // The server is stopped before the run starts, so the service's requests fail.
        server.stop();
        ActivityController<WifiSpeedScannerActivity> scanner = Robolectric.buildActivity(WifiSpeedScannerActivity.class).setup();
        try {
            // The scanner is paused, has its state saved and is stopped before the service runs.
            // The failure therefore arrives while the activity is in the background.
            scanner.pause().saveInstanceState(new Bundle()).stop();
            Robolectric.buildService(SpeedTestService.class, shadowOf(scanner.get()).getNextStartedService()).create().startCommand(0, 1);

            // The dialog fragment tagged "WIFI_TEST" must exist once the failure is handled. After
            // restart and resume, its dialog must actually be showing.
            DialogFragment retry = (DialogFragment) await(() -> scanner.get().getSupportFragmentManager().findFragmentByTag("WIFI_TEST"));
            scanner.restart().resume();
            assertTrue(retry.getDialog().isShowing());
        } finally {
            scanner.destroy();
            System.clearProperty(SpeedTestServer.KEY);
        }
    }

    /**
     * Each round idles the main looper and then asks the supplier, returning the first non-null
     * value. Between rounds it sleeps 50 ms of real time, and after 30 s it fails with "timed
     * out". An interrupt during the sleep is rethrown as an AssertionError.
     */
    public static <T> T await(Supplier<T> done) {
        for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = done.get();
            if (value != null) {
                return value;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }
}
