package com.dralavo.mlxg;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dralavo.mlxg.mm_model.MMLetter;
import com.dralavo.mlxg.mm_model.MMUser;

import io.realm.Realm;

import org.robolectric.shadows.ShadowAlertDialog;

/** Small shared steps for the star, letter and profile tests. */
public class ViewKit {

    /** Taps (ButterKnife's debounce is let go by running the main looper) and runs posted work. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row at position, laid out. */
    public static View row(RecyclerView rv, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View parent, int id) {
        return ((android.widget.TextView) parent.findViewById(id)).getText().toString();
    }

    /** True when the view's background is the given image resource. */
    public static boolean shows(View view, int res) {
        return view.getBackground().getConstantState() == view.getContext().getDrawable(res).getConstantState();
    }

    /** Taps the row and gives back the edit dialog it opened. */
    public static AlertDialog openDialog(View row) {
        click(row);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Types input into the edit dialog and confirms. */
    public static void confirm(AlertDialog dialog, String input) {
        ((EditText) dialog.findViewById(R.id.contentEt)).setText(input);
        click(dialog.findViewById(R.id.confirmTv));
    }

    public static MMUser storeUser(long userId, String nick, boolean master) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        MMUser user = realm.createObject(MMUser.class);
        user.setUserId(userId);
        user.setNick(nick);
        user.setMaster(master);
        realm.commitTransaction();
        return user;
    }

    public static MMLetter storeLetter(long userId, long letterId, String content, int likes, boolean like) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        MMLetter letter = realm.createObject(MMLetter.class);
        letter.setUserId(userId);
        letter.setLetterId(letterId);
        letter.setContent(content);
        letter.setCover("cover.png");
        letter.setLikes(likes);
        letter.setLike(like);
        realm.commitTransaction();
        return letter;
    }
}
