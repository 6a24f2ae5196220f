/*
 * Runs the star tab of MM_MainActivity against a local AppServer that each test starts and stops,
 * with PROXY_SERVER_URL and the saved static URL pointing at it and master user 1 stored. Tests
 * check several cases: users are fetched and one letter is seeded for each when no other user's
 * letter is stored, and a stored one skips the fetch. They also check like toggling, navigation
 * and the toast of a failed fetch.
 */
package com.dralavo.mlxg.mm_fragment;

import static com.dralavo.mlxg.ViewKit.click;
import static com.dralavo.mlxg.ViewKit.row;
import static com.dralavo.mlxg.ViewKit.shows;
import static com.dralavo.mlxg.ViewKit.storeLetter;
import static com.dralavo.mlxg.ViewKit.storeUser;
import static com.dralavo.mlxg.ViewKit.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dralavo.mlxg.Await;
import com.dralavo.mlxg.R;
import com.dralavo.mlxg.mm_activity.MM_LetterActivity;
import com.dralavo.mlxg.mm_activity.MM_MainActivity;
import com.dralavo.mlxg.mm_activity.MM_WriteActivity;
import com.dralavo.mlxg.mm_adapter.LetterAdapter;
import com.dralavo.mlxg.mm_base.MM_Constant;
import com.dralavo.mlxg.mm_model.LoadDataResponse;
import com.dralavo.mlxg.mm_model.MMLetter;
import com.dralavo.mlxg.mm_model.MMUser;
import com.dralavo.mlxg.mm_utils.AppUtil;

import appserver.AppServer;

import io.realm.Realm;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MM_StarFragmentTest {

    private int port;
    private String server;
    private MM_MainActivity main;

    @Before
    public void startServer() throws Exception {
        // The returned port is kept to build the server address and to query and stop this same
        // server.
        port = AppServer.start(0);
        server = "http://127.0.0.1:" + port + "/";
        // A static field, so it outlives a test; resetting it here undoes the bad address set in
        // failedFetchShowsItsMessage.
        MM_Constant.PROXY_SERVER_URL = server;
        LoadDataResponse config = new LoadDataResponse();
        config.setStaticUrl(server);
        AppUtil.saveLoadDataResponse(config);
        storeUser(1, "我", true);
    }

    @After
    public void stopServer() {
        AppServer.stop(port);
    }

    private RecyclerView openStarTab() {
        main = Robolectric.buildActivity(MM_MainActivity.class).setup().get();
        click(main.findViewById(R.id.starTabTv));
        return main.findViewById(R.id.sRlv);
    }

    @Test
    public void seedsOneLetterPerFetchedUserDespiteOwnLetters() throws Exception {
        // Arguments read as author, letter id, content, likes and liked; a letter by the master
        // user does not stop the fetch.
        storeLetter(1, 1, "我的信", 0, false);
        RecyclerView rv = openStarTab();
        assertTrue(Await.until(() -> rv.getAdapter().getItemCount() == 21));
        List<MMLetter> letters = ((LetterAdapter) rv.getAdapter()).getData();
        // 22 users are the master plus 21 fetched ones, and the 21 rows have 21 distinct authors.
        // So each fetched user gets exactly one letter, and the master's own letter is not listed.
        assertEquals(21, letters.stream().mapToLong(MMLetter::getUserId).distinct().count());
        assertEquals(22, Realm.getDefaultInstance().where(MMUser.class).findAll().size());

        MMLetter first = letters.get(0);
        MMUser author = Realm.getDefaultInstance().where(MMUser.class)
                .equalTo("userId", first.getUserId()).findFirst();
        assertEquals("小鹿", author.getNick());
        // The stored face is the saved static URL followed by upload/face/1001.png.
        assertEquals(server + "upload/face/1001.png", author.getFace());
        View item = row(rv, 0);
        assertEquals("小鹿", text(item, R.id.nickTv));
        assertEquals(first.getLikes() + "人觉得TA的信有帮助", text(item, R.id.likeNumTv));
        assertEquals(first.getContent(), text(item, R.id.contentTv));
        ImageView cover = item.findViewById(R.id.cover);
        assertTrue(Await.until(() -> cover.getDrawable() != null));
        // The cover loads in the background; once a drawable is set, the server's request log must
        // show the root-relative path of the letter's cover.
        assertTrue(AppServer.asked(port).contains("/" + first.getCover()));
    }

    @Test
    public void otherLettersListedWithoutFetchLikeTogglesRowAndWriteOpen() throws Exception {
        storeUser(2, "小鹿", false);
        MMLetter letter = storeLetter(2, 9, "别人的信", 3, false);
        RecyclerView rv = openStarTab();
        // Gives background work time to run before checking that no request under /users was ever
        // made.
        Await.settle(300);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertFalse(AppServer.asked(port).stream().anyMatch(p -> p.startsWith("/users")));

        click(row(rv, 0).findViewById(R.id.likeTv));
        // The first tap likes (3 to 4, pressed icon) and the second unlikes (back to 3, normal
        // icon). The letter object itself reports the new counts, so the change reaches the stored
        // letter and not only the row.
        assertEquals(4, letter.getLikes());
        assertEquals("4人觉得TA的信有帮助", text(row(rv, 0), R.id.likeNumTv));
        assertTrue(shows(row(rv, 0).findViewById(R.id.likeTv), R.mipmap.icon_like_p));
        click(row(rv, 0).findViewById(R.id.likeTv));
        assertEquals(3, letter.getLikes());
        assertFalse(letter.isLike());
        assertTrue(shows(row(rv, 0).findViewById(R.id.likeTv), R.mipmap.icon_like_n));

        click(row(rv, 0));
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(MM_LetterActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(9, open.getLongExtra("letterId", -1));
        click(main.findViewById(R.id.writeTv));
        assertEquals(MM_WriteActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedFetchShowsItsMessage() throws Exception {
        // The server does not serve this path, so the user fetch gets a 404, shown as 请求失败：
        // followed by the status, and no rows are added.
        MM_Constant.PROXY_SERVER_URL = server + "gone/";
        RecyclerView rv = openStarTab();
        assertTrue(Await.until(() -> "请求失败：404".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, rv.getAdapter().getItemCount());
    }
}
