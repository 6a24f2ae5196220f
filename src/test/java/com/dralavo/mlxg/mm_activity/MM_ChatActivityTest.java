/*
 * Opens the chat screen through an intent extra and checks its rows and its sending against the
 * shared default Realm. The conversations come from the message-list test's helpers. Each test
 * reads the screen's views directly, then queries Realm to see what a send stored.
 */
package com.dralavo.mlxg.mm_activity;

import static com.dralavo.mlxg.ViewKit.click;
import static com.dralavo.mlxg.ViewKit.row;
import static com.dralavo.mlxg.ViewKit.storeUser;
import static com.dralavo.mlxg.ViewKit.text;
import static com.dralavo.mlxg.mm_fragment.MM_MsgFragmentTest.storeChat;
import static com.dralavo.mlxg.mm_fragment.MM_MsgFragmentTest.storeConversation;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.dralavo.mlxg.R;
import com.dralavo.mlxg.mm_model.ChatModel;
import com.dralavo.mlxg.mm_model.MessageModel;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MM_ChatActivityTest {

    private final Realm realm = Realm.getDefaultInstance();

    /**
     * The cast picks putExtra's long or boolean overload, and a value of any other type fails the
     * Boolean cast, so callers pass 2L, not 2.
     */
    private static MM_ChatActivity open(String key, Object value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MM_ChatActivity.class);
        if (value instanceof Long) intent.putExtra(key, (Long) value);
        else intent.putExtra(key, (Boolean) value);
        return Robolectric.buildActivity(MM_ChatActivity.class, intent).setup().get();
    }

    /**
     * A row shows only one side: the other side is GONE, not merely invisible.
     */
    private static void side(View row, int shown, int hidden) {
        assertEquals(View.VISIBLE, row.findViewById(shown).getVisibility());
        assertEquals(View.GONE, row.findViewById(hidden).getVisibility());
    }

    @Test
    public void earlierMessagesShowOnTheirSides() {
        storeConversation();
        realm.beginTransaction();
        // This chat belongs to another conversation; the count of 2 below shows that the screen
        // leaves it out.
        storeChat(realm, 300, 300, 2, "另一段会话");
        realm.commitTransaction();
        MM_ChatActivity a = open("toUserId", 2L);
        assertEquals("小美", a.titleTv.getText().toString());
        assertEquals(2, a.cRlv.getAdapter().getItemCount());
        // Row 0 is the other person's message, drawn on the left; row 1 is the user's own reply,
        // drawn on the right.
        View theirs = row(a.cRlv, 0);
        side(theirs, R.id.leftMessage, R.id.rightMessage);
        assertEquals("你好", text(theirs, R.id.leftContentTv));
        View mine = row(a.cRlv, 1);
        side(mine, R.id.rightMessage, R.id.leftMessage);
        assertEquals("你好呀", text(mine, R.id.rightContentTv));
    }

    @Test
    public void firstMessageStartsConversation() {
        storeUser(1, "我", true);
        storeUser(3, "阿杰", false);
        MM_ChatActivity a = open("toUserId", 3L);
        // The padding is trimmed off before sending, and the box is emptied afterwards.
        a.contentEt.setText(" 在吗 ");
        click(a.sendTv);
        assertEquals("", a.contentEt.getText().toString());
        side(row(a.cRlv, 0), R.id.rightMessage, R.id.leftMessage);
        assertEquals("在吗", text(row(a.cRlv, 0), R.id.rightContentTv));
        // With no earlier messages, the send created the MessageModel from user 1 to user 3, and
        // its lastChatId points at the new chat.
        MessageModel message = realm.where(MessageModel.class).equalTo("userId", 1).equalTo("toUserId", 3).findFirst();
        assertEquals("在吗", realm.where(ChatModel.class).equalTo("id", message.getLastChatId()).findFirst().getContent());
    }

    @Test
    public void blankMessageRefused() {
        storeConversation();
        MM_ChatActivity a = open("toUserId", 2L);
        a.contentEt.setText("   ");
        click(a.sendTv);
        assertEquals("不能发送空白内容", ShadowToast.getTextOfLatestToast());
        // Nothing was stored: the two chats and lastChatId 101 are just as storeConversation left
        // them.
        assertEquals(2, realm.where(ChatModel.class).findAll().size());
        assertEquals(101, realm.where(MessageModel.class).findFirst().getLastChatId());
    }

    @Test
    public void systemModeHasNoTextBox() {
        MM_ChatActivity a = open("isSm", true);
        assertEquals("系统消息", a.titleTv.getText().toString());
        assertEquals(View.GONE, a.inputLl.getVisibility());
        assertEquals(0, a.cRlv.getAdapter().getItemCount());
    }
}
