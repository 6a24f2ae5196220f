/*
 * Stores the current user with sex, face, sign and greeting set, plus a letter by them and one by
 * another user, then opens the user screen. It checks the shown details and that only the user's
 * own letter is listed. It then changes the nick through the profile editor and checks that the
 * user screen shows the new nick when it resumes, and that just one master user remains.
 */
package com.dralavo.mlxg.mm_activity;

import static com.dralavo.mlxg.ViewKit.click;
import static com.dralavo.mlxg.ViewKit.confirm;
import static com.dralavo.mlxg.ViewKit.openDialog;
import static com.dralavo.mlxg.ViewKit.row;
import static com.dralavo.mlxg.ViewKit.shows;
import static com.dralavo.mlxg.ViewKit.storeLetter;
import static com.dralavo.mlxg.ViewKit.storeUser;
import static com.dralavo.mlxg.ViewKit.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dralavo.mlxg.R;
import com.dralavo.mlxg.mm_model.LoadDataResponse;
import com.dralavo.mlxg.mm_model.MMUser;
import com.dralavo.mlxg.mm_utils.AppUtil;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MM_UserActivityTest {

    @Test
    public void showsUserAndOwnLettersAndEditedDetailsOnReturn() {
        Realm realm = Realm.getDefaultInstance();
        MMUser me = storeUser(1, "我", true);
        // Realm allows writes to a stored object only inside a transaction.
        realm.beginTransaction();
        me.setSex(1);
        me.setFace("/sdcard/me.png");
        me.setSign("做自己");
        me.setGreeting("你好呀");
        realm.commitTransaction();
        storeLetter(1, 1, "我的信", 0, false);
        storeUser(2, "小鹿", false);
        storeLetter(2, 2, "别人的信", 0, false);
        LoadDataResponse config = new LoadDataResponse();
        config.setStaticUrl("http://127.0.0.1:9/");
        AppUtil.saveLoadDataResponse(config);

        ActivityController<MM_UserActivity> controller = Robolectric.buildActivity(MM_UserActivity.class).setup();
        MM_UserActivity a = controller.get();
        assertEquals("我", a.nickTv.getText().toString());
        assertEquals("做自己", a.signTv.getText().toString());
        assertEquals("你好呀", a.greetingTv.getText().toString());
        // Sex 1 shows the boy icon here and "男" in the editor.
        assertTrue(shows(a.sexTv, R.mipmap.icon_boy));
        // One row: the letter by user 2 is left out.
        assertEquals(1, a.dRlv.getAdapter().getItemCount());
        assertEquals("我的信", text(row(a.dRlv, 0), R.id.contentTv));

        click(a.editTv);
        MM_EditUserActivity edit = Robolectric.buildActivity(MM_EditUserActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        assertEquals("编辑资料", edit.titleTv.getText().toString());
        assertEquals("男", edit.sexTv.getText().toString());
        // Pausing before the edit lets the later resume play a real return to this screen.
        controller.pause();
        confirm(openDialog(edit.nickRl), "新的我");
        click(edit.saveTv);
        assertTrue(edit.isFinishing());
        // Saving the profile updates the master user instead of adding another.
        assertEquals(1, realm.where(MMUser.class).equalTo("master", true).findAll().size());
        controller.resume();
        // The nick is refreshed on resume.
        assertEquals("新的我", a.nickTv.getText().toString());
    }
}
