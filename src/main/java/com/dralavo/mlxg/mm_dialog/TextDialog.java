/*
 * A FrameLayout that inflates dialog_texting into itself and binds four text views through
 * ButterKnife, so the views exist once the constructor returns. The setters then write a title and
 * a content string into them. disagreeTv and agreeTv are public and get no listener in this class.
 */
package com.dralavo.mlxg.mm_dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralavo.mlxg.R;

public class TextDialog extends FrameLayout {


    @BindView(R.id.titleTv)
    public TextView titleTv;
    @BindView(R.id.contentTv)
    public TextView contentTv;
    @BindView(R.id.disagreeTv)
    public TextView disagreeTv;
    @BindView(R.id.agreeTv)
    public TextView agreeTv;

    public TextDialog(@NonNull Context context) {
        super(context);
        // With this as root, the layout is attached to the FrameLayout and the returned view is
        // the FrameLayout itself, which bind then searches.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_texting, this);
        ButterKnife.bind(this, view);
    }

    public void setTitle(String title) {
        titleTv.setText(title);
    }

    public void setContentStr(String contentStr) {
        contentTv.setText(contentStr);
    }
}
