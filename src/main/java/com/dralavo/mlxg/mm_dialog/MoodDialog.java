/*
 * A mood picker built as a FrameLayout: it inflates dialog_mood into itself, binds a close text
 * and four mood rows, and turns each tap into a listener call. The close text calls dismiss, and
 * the rows report fixed codes through mood: happyLl as 1, pessimismLl 2, depressedLl 3 and angryLl
 * 4. The view never hides itself, so the listener must.
 */
package com.dralavo.mlxg.mm_dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralavo.mlxg.R;

/**
 * 选择心情对话框
 */
public class MoodDialog extends FrameLayout {

    @BindView(R.id.dismissTv)
    TextView dismissTv;
    @BindView(R.id.happyLl)
    LinearLayout happyLl;
    @BindView(R.id.pessimismLl)
    LinearLayout pessimismLl;
    @BindView(R.id.depressedLl)
    LinearLayout depressedLl;
    @BindView(R.id.angryLl)
    LinearLayout angryLl;

    private MoodOnclickListener listener;

    public MoodDialog(Context context, MoodOnclickListener listener) {
        super(context);
        // The listener is saved before inflating and is called without a null check on each tap.
        this.listener = listener;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_mood, this);
        ButterKnife.bind(this, view);
    }

    @OnClick({R.id.dismissTv, R.id.happyLl, R.id.pessimismLl, R.id.depressedLl, R.id.angryLl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dismissTv:
                listener.dismiss();
                break;
            case R.id.happyLl:
                listener.mood(1);
                break;
            case R.id.pessimismLl:
                listener.mood(2);
                break;
            case R.id.depressedLl:
                listener.mood(3);
                break;
            case R.id.angryLl:
                listener.mood(4);
                break;
        }
    }

    /**
     * mood receives one of 1 to 4 as set in onViewClicked, and dismiss is only for the close text.
     */
    public interface MoodOnclickListener {
        void dismiss();

        void mood(int mood);
    }

}
