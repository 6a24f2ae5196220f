/*
 * A delete confirmation built as a FrameLayout rather than an Android Dialog. The constructor
 * inflates dialog_delete into the view itself and binds its children with ButterKnife. Taps on the
 * close text and the cancel card both call the listener's dismiss, and the confirm card calls
 * confirm. The view never removes itself, so the listener must hide it.
 */
package com.dralavo.mlxg.mm_dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralavo.mlxg.R;

/**
 * 删除提醒对话框
 */
public class DeleteDialog extends FrameLayout {


    @BindView(R.id.dismissTv)
    TextView dismissTv;
    @BindView(R.id.cancelCv)
    CardView cancelCv;
    @BindView(R.id.confirmCv)
    CardView confirmCv;

    private DeleteOnClickListener listener;

    /**
     * The listener is called without a null check on every tap, so it must not be null.
     */
    public DeleteDialog(Context context,DeleteOnClickListener listener){
        super(context);
        this.listener = listener;
        // Passing this as the root attaches the layout as a child, so bind(this, view) finds every
        // id inside this view.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_delete, this);
        ButterKnife.bind(this, view);
    }

    @OnClick({R.id.dismissTv, R.id.cancelCv, R.id.confirmCv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dismissTv:
                listener.dismiss();
                break;
            case R.id.cancelCv:
                listener.dismiss();
                break;
            case R.id.confirmCv:
                listener.confirm();
                break;
        }
    }

    public interface DeleteOnClickListener{
        void dismiss();
        void confirm();
    }

}
