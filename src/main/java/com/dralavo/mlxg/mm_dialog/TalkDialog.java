/*
 * A free-text input view that inflates dialog_talk into itself and binds a close text, an input
 * field and a finish text. The close text calls the listener's dismiss. The finish text trims the
 * input: if StringUtil.isBlank accepts the trimmed text, it shows a toast through the hosting
 * MM_BaseActivity and calls nothing; otherwise it hands the trimmed text to finish.
 */
package com.dralavo.mlxg.mm_dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralavo.mlxg.R;
import com.dralavo.mlxg.mm_base.MM_BaseActivity;
import com.dralavo.mlxg.mm_utils.StringUtil;

/**
 * 倾诉对话框
 */
public class TalkDialog extends FrameLayout {

    @BindView(R.id.dismissTv)
    TextView dismissTv;
    @BindView(R.id.contentEt)
    EditText contentEt;
    @BindView(R.id.finishTv)
    TextView finishTv;

    private TalkOnClickListener listener;
    private MM_BaseActivity activity;

    public TalkDialog(Context context, TalkOnClickListener listener) {
        super(context);
        this.listener = listener;
        // The cast requires the context to be an MM_BaseActivity; any other context, such as the
        // application or a wrapper around the activity, throws ClassCastException here.
        activity = (MM_BaseActivity) context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_talk, this);
        ButterKnife.bind(this, view);
    }

    @OnClick({R.id.dismissTv, R.id.finishTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dismissTv:
                listener.dismiss();
                break;
            case R.id.finishTv:
                // The text is read and trimmed twice, once for this check and once for the call
                // below. Example: "  hi  " is sent as "hi".
                if (StringUtil.isBlank(contentEt.getText().toString().trim())) {
                    activity.showToast("说点什么吧...");
                    // Returns without calling the listener, so the view stays as it is for more
                    // typing.
                    return;
                }
                listener.finish(contentEt.getText().toString().trim());
                break;
        }
    }

    public interface TalkOnClickListener {
        void dismiss();

        void finish(String content);
    }

}
