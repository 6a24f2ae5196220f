/*
 * Checks the message tab of MM_MainActivity against conversation data written straight into Realm.
 * storeConversation stores two users, two chat lines under one chat key and a MessageModel naming
 * the later line as the latest. The tests then check row contents, the screens started by taps,
 * the settings result, and the row update after a message is sent from MM_ChatActivity.
 */
package com.dralavo.mlxg.mm_fragment;

import static com.dralavo.mlxg.ViewKit.click;
import static com.dralavo.mlxg.ViewKit.row;
import static com.dralavo.mlxg.ViewKit.storeUser;
import static com.dralavo.mlxg.ViewKit.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dralavo.mlxg.R;
import com.dralavo.mlxg.mm_activity.MM_ChatActivity;
import com.dralavo.mlxg.mm_activity.MM_MainActivity;
import com.dralavo.mlxg.mm_activity.MM_SetActivity;
import com.dralavo.mlxg.mm_activity.MM_UserActivity;
import com.dralavo.mlxg.mm_model.ChatModel;
import com.dralavo.mlxg.mm_model.MMUser;
import com.dralavo.mlxg.mm_model.MessageModel;

import io.realm.Realm;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MM_MsgFragmentTest {

    /**
     * Every stored chat line gets this creation time, so the test can format the expected row time
     * itself with the same HH:mm pattern and default time zone.
     */
    public static final long LAST_TIME = 1700000000000L;

    /** The master user 我 (1), 小美 (2), and their conversation (key 100): 你好 from 小美, then 你好呀. */
    public static void storeConversation() {
        MMUser me = storeUser(1, "我", true);
        MMUser other = storeUser(2, "小美", false);
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        me.setFace("http://127.0.0.1:9/me.png");
        other.setFace("http://127.0.0.1:9/xm.png");
        storeChat(realm, 100, 100, 2, "你好");
        storeChat(realm, 101, 100, 1, "你好呀");
        MessageModel message = realm.createObject(MessageModel.class);
        message.setUserId(1);
        message.setToUserId(2);
        // The MessageModel names chat 101, so the conversation row shows 你好呀 rather than the
        // earlier 你好.
        message.setLastChatId(101);
        realm.commitTransaction();
    }

    /**
     * Must run inside an open write transaction, as Realm's createObject requires;
     * storeConversation supplies one.
     */
    public static void storeChat(Realm realm, long id, long chatId, long userId, String content) {
        ChatModel chat = realm.createObject(ChatModel.class);
        chat.setId(id);
        chat.setChatId(chatId);
        chat.setUserId(userId);
        chat.setContent(content);
        chat.setCreateTime(LAST_TIME);
    }

    /** The address Glide was last asked to load into the view. */
    private static Object face(View view) throws Exception {
        // The tag holds the request Glide attached to the view, and its private field named model
        // holds what was passed to load(). Reading it by reflection throws NoSuchFieldException if
        // the field has another name.
        Object request = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }

    private static RecyclerView openTab(MM_MainActivity main) {
        click(main.findViewById(R.id.msgTabTv));
        return main.findViewById(R.id.mRlv);
    }

    @Test
    public void tabListsConversationsAndOpensChatsAndProfile() throws Exception {
        storeConversation();
        MM_MainActivity main = Robolectric.buildActivity(MM_MainActivity.class).setup().get();
        RecyclerView rv = openTab(main);
        ShadowActivity shadow = shadowOf(main);

        // Position 0 is a fixed row ahead of the conversations: it opens MM_ChatActivity with isSm
        // true. With one stored conversation the list counts 2 rows (see the last test).
        click(row(rv, 0));
        Intent system = shadow.getNextStartedActivity();
        assertEquals(MM_ChatActivity.class.getName(), system.getComponent().getClassName());
        assertTrue(system.getBooleanExtra("isSm", false));

        View row = row(rv, 1);
        // The row shows the other party, 小美, and that user's face, not the master user's.
        assertEquals("小美", text(row, R.id.nameTv));
        assertEquals("http://127.0.0.1:9/xm.png", face(row.findViewById(R.id.headCiv)));
        assertEquals("你好呀", text(row, R.id.lastMessageTv));
        assertEquals(new SimpleDateFormat("HH:mm").format(new Date(LAST_TIME)), text(row, R.id.timeTextZz));
        click(row);
        // A tap on a conversation row passes the other user's id, 2; the default 0 makes a missing
        // extra fail.
        assertEquals(2, shadow.getNextStartedActivity().getLongExtra("toUserId", 0));

        View faceCiv = main.findViewById(R.id.faceCiv);
        assertEquals("http://127.0.0.1:9/me.png", face(faceCiv));
        click(faceCiv);
        assertEquals(MM_UserActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settingsResultOkClosesMainScreen() {
        storeConversation();
        MM_MainActivity main = Robolectric.buildActivity(MM_MainActivity.class).setup().get();
        openTab(main);
        click(main.findViewById(R.id.settingTv));
        Intent set = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(MM_SetActivity.class.getName(), set.getComponent().getClassName());
        // Feeding RESULT_OK back for the exact intent started for result makes the main screen
        // finish.
        shadowOf(main).receiveResult(set, Activity.RESULT_OK, null);
        assertTrue(main.isFinishing());
    }

    @Test
    public void messageSentInChatUpdatesTheRowNotDoublesIt() {
        storeConversation();
        ActivityController<MM_MainActivity> controller = Robolectric.buildActivity(MM_MainActivity.class).setup();
        RecyclerView rv = openTab(controller.get());
        click(row(rv, 1));
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        // Pausing main before the chat screen opens means the later resume replays what happens
        // when the user comes back from the chat.
        controller.pause();

        MM_ChatActivity chat = Robolectric.buildActivity(MM_ChatActivity.class, intent).setup().get();
        ((EditText) chat.findViewById(R.id.contentEt)).setText("晚上好");
        click(chat.findViewById(R.id.sendTv));
        controller.resume();

        // Still 2 rows: sending in the chat updates the existing conversation's last message
        // instead of adding a second row for it.
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("晚上好", text(row(rv, 1), R.id.lastMessageTv));
    }
}
