/*
 * Inflates dialog_ppua into itself and binds a content text and two action texts, all public. It
 * sets no text and no click handlers, so the caller fills contentTv and wires dismissTv and
 * confirmTv.
 */
package com.dralavo.mlxg.mm_dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralavo.mlxg.R;

/**
 * 隐私政策对话框
 */
public class PPDialog extends FrameLayout {

    @BindView(R.id.contentTv)
    public TextView contentTv;
    @BindView(R.id.dismissTv)
    public TextView dismissTv;
    @BindView(R.id.confirmTv)
    public TextView confirmTv;

    public PPDialog(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_ppua, this);
        ButterKnife.bind(this, view);
    }


}
