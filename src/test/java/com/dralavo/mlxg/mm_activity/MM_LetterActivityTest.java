/*
 * Opens the letter screen for a letter stored in Realm and checks what it shows and how its
 * actions change stored data. The like toggle updates both the stored letter and three views. The
 * author's avatar starts a chat, and the message sent there then appears in the main screen's
 * messages tab. The comment box refuses blank text and stores trimmed text under the current user.
 * Users 1 and 2 are stored first, so the author's and the commenter's nicks can be found.
 */
package com.dralavo.mlxg.mm_activity;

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
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import com.dralavo.mlxg.R;
import com.dralavo.mlxg.mm_model.MMComment;
import com.dralavo.mlxg.mm_model.MMLetter;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MM_LetterActivityTest {

    private MMLetter letter;
    private MM_LetterActivity a;

    @Before
    public void open() {
        storeUser(1, "我", true);
        storeUser(2, "小鹿", false);
        // Going by the asserts below, this stores a letter by user 2 with id 7 and five likes,
        // already liked by the viewer.
        letter = storeLetter(2, 7, "今天很开心", 5, true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MM_LetterActivity.class)
                .putExtra("letterId", 7L);
        a = Robolectric.buildActivity(MM_LetterActivity.class, intent).setup().get();
    }

    @Test
    public void showsLetterAndLikeTogglesStoredCount() {
        assertEquals("小鹿", a.nickTv.getText().toString());
        assertEquals("今天很开心", a.contentTv.getText().toString());
        assertEquals("5人觉得TA的信有帮助", a.likeNumTv.getText().toString());
        assertEquals("5", a.likesTv.getText().toString());
        assertTrue(shows(a.likeTv, R.mipmap.icon_like_p));
        assertFalse(shows(a.likeTv, R.mipmap.icon_like_n));
        // Trace: liked with 5 likes, and a tap unlikes, giving 4. A second tap likes again, giving
        // 5. Each tap switches between icon_like_p and icon_like_n.
        click(a.likeTv);
        // Read straight from the letter object after the click, so this assert relies on letter
        // reflecting the stored change.
        assertEquals(4, letter.getLikes());
        assertFalse(letter.isLike());
        assertTrue(shows(a.likeTv, R.mipmap.icon_like_n));
        assertEquals("4人觉得TA的信有帮助", a.likeNumTv.getText().toString());
        assertEquals("4", a.likesTv.getText().toString());
        click(a.likeTv);
        assertEquals(5, letter.getLikes());
        assertTrue(letter.isLike());
        assertTrue(shows(a.likeTv, R.mipmap.icon_like_p));
        assertEquals("5人觉得TA的信有帮助", a.likeNumTv.getText().toString());
        assertEquals("5", a.likesTv.getText().toString());
    }

    @Test
    public void authorAvatarOpensChatListedInMessagesTab() {
        // The avatar opens a chat with the letter's author, which is why toUserId is 2.
        click(a.faceCiv);
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(MM_ChatActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getLongExtra("toUserId", 0));
        // The chat screen is built from the intent that was started, so it chats with user 2, and
        // one message is sent.
        MM_ChatActivity chat = Robolectric.buildActivity(MM_ChatActivity.class, intent).setup().get();
        ((EditText) chat.findViewById(R.id.contentEt)).setText("你好");
        click(chat.findViewById(R.id.sendTv));

        // A new main screen reads the stored conversations. The test expects the chat with user 2
        // at row 1 of the messages list.
        MM_MainActivity main = Robolectric.buildActivity(MM_MainActivity.class).setup().get();
        click(main.findViewById(R.id.msgTabTv));
        RecyclerView rv = main.findViewById(R.id.mRlv);
        View item = row(rv, 1);
        assertEquals("小鹿", text(item, R.id.nameTv));
        assertEquals("你好", text(item, R.id.lastMessageTv));
    }

    @Test
    public void blankCommentRefusedGoodOneStoredAndListed() {
        Realm realm = Realm.getDefaultInstance();
        // Text of spaces only counts as blank and stores nothing.
        a.contentEt.setText("   ");
        click(a.sendTv);
        assertEquals("不能评论空白内容", ShadowToast.getTextOfLatestToast());
        assertEquals(0, realm.where(MMComment.class).findAll().size());

        // Spaces at both ends are trimmed before storing. The comment is tied to letter 7 and to
        // user 1, the current user.
        a.contentEt.setText(" 谢谢你的信 ");
        click(a.sendTv);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        MMComment comment = realm.where(MMComment.class).findFirst();
        assertEquals(7, comment.getLetterId());
        assertEquals(1, comment.getUserId());
        assertEquals("谢谢你的信", comment.getComment());
        // The box is cleared after a successful comment.
        assertEquals("", a.contentEt.getText().toString());
        // The new comment is listed at once, under the commenter's nick.
        View item = row(a.cRlv, 0);
        assertEquals("我", text(item, R.id.nickTv));
        assertEquals("谢谢你的信", text(item, R.id.contentTv));
    }
}
