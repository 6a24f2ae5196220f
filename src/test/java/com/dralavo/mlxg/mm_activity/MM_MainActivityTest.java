/*
 * Checks the main screen's three tabs and its router path. The tab test runs a local AppServer,
 * saves it as both the proxy URL and the config's static URL, and stores a user. It then taps each
 * tab and uses showing to confirm exactly one visible fragment of the expected type, with a given
 * view shown. The star tab's list must fill with 21 letters after a users request. The route test
 * opens "/app/main" through ARouter.
 */
package com.dralavo.mlxg.mm_activity;

import static com.dralavo.mlxg.ViewKit.click;
import static com.dralavo.mlxg.ViewKit.storeUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralavo.mlxg.Await;
import com.dralavo.mlxg.R;
import com.dralavo.mlxg.mm_base.MM_Constant;
import com.dralavo.mlxg.mm_fragment.MM_MsgFragment;
import com.dralavo.mlxg.mm_fragment.MM_StarFragment;
import com.dralavo.mlxg.mm_fragment.MM_WarmFragment;
import com.dralavo.mlxg.mm_model.LoadDataResponse;
import com.dralavo.mlxg.mm_utils.AppUtil;

import appserver.AppServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MM_MainActivityTest {

    /** The one fragment showing, checked to hold the view with id. */
    private static Fragment showing(MM_MainActivity a, Class<?> type, int id) {
        // Walks every fragment of the manager. A second visible fragment fails the
        // assertEquals(null, shown) check. If none is visible, shown stays null and getClass
        // throws.
        Fragment shown = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                assertEquals(null, shown);
                shown = f;
            }
        }
        assertEquals(type, shown.getClass());
        assertTrue(shown.getView().findViewById(id).isShown());
        return shown;
    }

    @Test
    public void threeTabsEachShowTheirFragment() throws Exception {
        // The try/finally resets the proxy URL and stops the server even when an assert fails.
        int port = AppServer.start(0);
        try {
            MM_Constant.PROXY_SERVER_URL = "http://127.0.0.1:" + port + "/";
            LoadDataResponse config = new LoadDataResponse();
            config.setStaticUrl(MM_Constant.PROXY_SERVER_URL);
            AppUtil.saveLoadDataResponse(config);
            storeUser(1, "我", true);
            MM_MainActivity a = Robolectric.buildActivity(MM_MainActivity.class).setup().get();
            showing(a, MM_WarmFragment.class, R.id.dogTalk1);

            click(a.findViewById(R.id.starTabTv));
            // The fragment's view holds the list, which is fetched once here and polled below.
            RecyclerView letters = showing(a, MM_StarFragment.class, R.id.sRlv).getView().findViewById(R.id.sRlv);
            // The star tab seeds its letters from the users the stand-in lists.
            assertTrue(Await.until(() -> letters.getAdapter().getItemCount() == 21));
            // The request asks for page 0 with a count of 21, the same as the number of rows
            // expected.
            assertTrue(AppServer.asked(port).contains("/users?page=0&count=21"));

            click(a.findViewById(R.id.msgTabTv));
            showing(a, MM_MsgFragment.class, R.id.settingTv);
            click(a.findViewById(R.id.warmTabTv));
            // Going back to the first tab shows the warm fragment again.
            showing(a, MM_WarmFragment.class, R.id.dogTalk1);
        } finally {
            MM_Constant.PROXY_SERVER_URL = "";
            AppServer.stop(port);
        }
    }

    @Test
    public void appMainRouteOpensMain() {
        Application app = RuntimeEnvironment.getApplication();
        // Green channel: ARouter's own interceptor service is found only by its dex scan, which finds
        // nothing under Robolectric.
        ARouter.getInstance().build("/app/main").greenChannel().navigation(app);
        // Navigating from the application context records the started activity on the
        // application's shadow.
        assertEquals(MM_MainActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
