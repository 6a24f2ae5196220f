/*
 * Runs the launch screen against a local AppServer on a free port. Each test points the two probe
 * URLs, the A_URL and B_URL system properties, at paths on that server and answers the storage
 * permission prompt. It then reads the server's request log to check which URLs were probed, in
 * what order, and which screen opened next. The static state the launch writes
 * (MM_Constant.PROXY_SERVER_URL, RESET_URL) is reset before and after each test, so one test's
 * found server cannot skip another test's probe.
 */
package com.dralavo.mlxg.mm_activity;

import static com.dralavo.mlxg.ViewKit.storeUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;

import com.dralavo.mlxg.Await;
import com.dralavo.mlxg.mm_base.MM_BaseActivity;
import com.dralavo.mlxg.mm_base.MM_Constant;
import com.dralavo.mlxg.mm_utils.AppUtil;

import appserver.AppServer;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MM_LaunchActivityTest {

    private int port;
    private String base;
    private List<String> asked;

    @Before
    public void serve() throws Exception {
        // Port 0 lets AppServer pick a free port. The returned port builds base and is the key for
        // the request log and for stop.
        port = AppServer.start(0);
        base = "http://127.0.0.1:" + port + "/";
        // Read only once, yet later asserts see it grow, so this is the server's live log of
        // request paths in arrival order.
        asked = AppServer.asked(port);
        // An empty proxy URL makes the launch probe A_URL and B_URL.
        // failedConfigRetriesAsGetDataFailedCounts sets a value here to skip the probe.
        MM_Constant.PROXY_SERVER_URL = "";
        MM_Constant.RESET_URL = false;
        // The stand-in answers /icon/ paths; any other path is a 404, a failed answer.
        System.setProperty("A_URL", base + "none/a.png");
        System.setProperty("B_URL", base + "icon/b.png");
    }

    @After
    public void end() {
        System.clearProperty("A_URL");
        System.clearProperty("B_URL");
        MM_Constant.PROXY_SERVER_URL = "";
        AppServer.stop(port);
    }

    /**
     * Builds and sets up the launch screen, checks that the permission request was started first,
     * and answers every requested permission with the same result.
     */
    private MM_LaunchActivity launch(int answer) {
        MM_LaunchActivity a = Robolectric.buildActivity(MM_LaunchActivity.class).setup().get();
        // The storage prompt is the first screen started.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(a).getNextStartedActivity().getAction());
        String[] permissions = shadowOf(a).getLastRequestedPermission().requestedPermissions;
        // On a grant the permissions are also granted to the application, so that permission
        // checks agree with the result passed below.
        if (answer == PackageManager.PERMISSION_GRANTED) shadowOf(a.getApplication()).grantPermissions(permissions);
        int[] results = new int[permissions.length];
        Arrays.fill(results, answer);
        // Calls the callback directly with request code 1212 and one result per permission, in
        // place of a user answering the prompt.
        a.onRequestPermissionsResult(1212, permissions, results);
        return a;
    }

    /**
     * Network work finishes off the test thread, so this waits until some activity has been
     * started. peekNextStartedActivity leaves it in place, and getNextStartedActivity then takes
     * it.
     */
    private static Intent next(MM_BaseActivity a) throws InterruptedException {
        Await.until(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void refusedPromptProbesSecondUrlAfterFailedFirstThenSavesConfigAndOpensLogin() throws Exception {
        MM_LaunchActivity a = launch(PackageManager.PERMISSION_DENIED);
        Intent next = next(a);
        assertEquals(MM_LoginActivity.class.getName(), next.getComponent().getClassName());
        // The failing first URL, then the second URL, which answers, then /config fetched from the
        // server that was found.
        assertEquals(Arrays.asList("/none/a.png", "/icon/b.png", "/config"), asked.subList(0, 3));
        // Both the saved proxy URL and the config's static URL are the server root, not the probed
        // image path.
        assertEquals(base, MM_Constant.PROXY_SERVER_URL);
        assertEquals(base, AppUtil.getLoadDataResponse().getStaticUrl());
        assertEquals(base + "protocol.html", AppUtil.getLoadDataResponse().getProtocolUrl());
        // The background image loads only after the config arrives. The upload path in the log
        // shows it was fetched from this server.
        assertTrue(Await.until(() -> a.launchBgIv.getDrawable() != null));
        assertTrue(asked.contains("/upload/100-117/15891776823962815.png"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void unreachableFirstUrlFallsBackToSecond() throws Exception {
        int closed;
        // The socket closes at the end of the try, so its free port is very likely refused when
        // the launch connects to it.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        System.setProperty("A_URL", "http://127.0.0.1:" + closed + "/icon/a.png");
        MM_LaunchActivity a = launch(PackageManager.PERMISSION_DENIED);
        assertEquals(MM_LoginActivity.class.getName(), next(a).getComponent().getClassName());
        // The unreachable first URL never reached this server, so the log starts with the second
        // URL.
        assertEquals(Arrays.asList("/icon/b.png", "/config"), asked.subList(0, 2));
        assertEquals(base, AppUtil.getLoadDataResponse().getStaticUrl());
    }

    @Test
    public void grantedPromptWithStoredUserOpensMain() throws Exception {
        // With a stored user, a granted prompt leads to the main screen instead of login.
        storeUser(1, "我", true);
        MM_LaunchActivity a = launch(PackageManager.PERMISSION_GRANTED);
        assertEquals(MM_MainActivity.class.getName(), next(a).getComponent().getClassName());
        assertEquals(base, AppUtil.getLoadDataResponse().getStaticUrl());
    }

    @Test
    public void probeAlternatesAndStopsAfterCountedTries() throws Exception {
        // Both URLs now point outside /icon/, so every probe fails.
        System.setProperty("B_URL", base + "none/b.png");
        MM_LaunchActivity a = launch(PackageManager.PERMISSION_DENIED);
        // MM_GetUrlUtils: at most seven requests, first URL first.
        assertTrue(Await.until(() -> asked.size() == 7));
        Await.settle(500);
        assertEquals(Arrays.asList("/none/a.png", "/none/b.png", "/none/a.png", "/none/b.png",
                "/none/a.png", "/none/b.png", "/none/a.png"), asked);
        // No server was found: the proxy URL stays empty and no screen is started.
        assertEquals("", MM_Constant.PROXY_SERVER_URL);
        assertNull(shadowOf(a).getNextStartedActivity());
        // The last failure reaches the launch screen, which tells the user.
        assertEquals("网络错误", ShadowToast.getTextOfLatestToast());

        // checkUrl's count: an odd count asks the second URL first.
        MM_BaseActivity.RequestListener none = new MM_BaseActivity.RequestListener() {
            public void success() {
            }

            public void fail() {
            }
        };
        // The log grows by another seven requests, and the first of them, index 7, goes to the
        // second URL.
        a.checkUrl(base + "none/a.png", base + "none/b.png", none);
        assertTrue(Await.until(() -> asked.size() == 14));
        assertEquals("/none/b.png", asked.get(7));
        // From the sixth call on (count 7), nothing is asked.
        a.checkUrlTimes = 6;
        a.checkUrl(base + "none/a.png", base + "none/b.png", none);
        Await.settle(500);
        assertEquals(14, asked.size());
    }

    @Test
    public void failedConfigRetriesAsGetDataFailedCounts() throws Exception {
        // A found server whose config answers 404: the probe is skipped and loadData runs at once.
        MM_Constant.PROXY_SERVER_URL = base + "none/";
        MM_LaunchActivity a = launch(PackageManager.PERMISSION_GRANTED);
        // checkUrlTimes starts at 1; failures at 2 to 6 retry, the one at 7 stops: six loads.
        assertTrue(Await.until(() -> a.checkUrlTimes == 7));
        Await.settle(500);
        // Exactly six requests, all to config under the saved prefix, and none to the probe URLs.
        assertEquals(Collections.nCopies(6, "/none/config"), asked);
        assertEquals(7, a.checkUrlTimes);
        // Once the retries run out, RESET_URL is set and no screen opens.
        assertTrue(MM_Constant.RESET_URL);
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
