/*
 * A text-input view that inflates dialog_edit into itself, binds its children and shows the given
 * title. It attaches no click handlers; contentEt, confirmTv and cancelTv are public so that the
 * caller wires its own actions and reads the entered text.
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

import com.dralavo.mlxg.R;

/**
 * 编辑对话框
 */
public class EditDialog extends FrameLayout {

    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.contentEt)
    public EditText contentEt;
    @BindView(R.id.confirmTv)
    public TextView confirmTv;
    @BindView(R.id.cancelTv)
    public TextView cancelTv;

    public EditDialog(Context context, String title) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_edit, this);
        ButterKnife.bind(this, view);
        // This must come after bind, which is what fills titleTv.
        titleTv.setText(title);
    }

}
