/*
 * Builds a bottom sheet of tappable text rows in code, one row per string given to its Builder.
 * The Builder writes its values straight into one dialog instance, and show must be its last call.
 * onCreateView turns those values into rows, and onStart pins the window to the bottom of the
 * screen at full width.
 */
package com.dralavo.mlxg.mm_utils;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A list of strings at the bottom of the screen. A tap hands the item's text to the listener, and
 * closes the list when the builder asked for that.
 */
public class BottomPopUpDialog extends DialogFragment {

    /**
     * Starts empty, so a sheet shown without setDialogData has no rows, just an empty white panel.
     */
    private String[] dialogData = new String[0];
    private boolean callBackDismiss;
    private BottomPopDialogOnClickListener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        // Each row gets 15 dp of padding on every side; at density 2.0 that is (int) (15 * 2 +
        // 0.5) = 30 px.
        int padding = ScreenUtil.dip2px(getContext(), 15);
        for (String content : dialogData) {
            TextView item = new TextView(getContext());
            item.setText(content);
            item.setTextSize(16);
            item.setTextColor(Color.BLACK);
            item.setGravity(Gravity.CENTER);
            item.setPadding(padding, padding, padding, padding);
            // Each listener captures its own loop value, so the second row reports the second
            // string.
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onDialogClick(content);
                    }
                    // This runs after the callback, so the listener sees the tap before the sheet
                    // closes; with a null listener the sheet still closes.
                    if (callBackDismiss) {
                        dismiss();
                    }
                }
            });
            layout.addView(item);
        }
        return layout;
    }

    @Override
    public void onStart() {
        super.onStart();
        // This comes after super.onStart so that the shown dialog's window takes bottom gravity,
        // full width and a height that follows the number of rows.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public interface BottomPopDialogOnClickListener {
        void onDialogClick(String content);
    }

    public static class Builder {

        private final BottomPopUpDialog dialog = new BottomPopUpDialog();

        public Builder setDialogData(String[] dialogData) {
            dialog.dialogData = dialogData;
            return this;
        }

        public Builder setCallBackDismiss(boolean callBackDismiss) {
            dialog.callBackDismiss = callBackDismiss;
            return this;
        }

        public Builder setItemOnListener(BottomPopDialogOnClickListener listener) {
            dialog.listener = listener;
            return this;
        }

        public BottomPopUpDialog show(FragmentManager manager, String tag) {
            dialog.show(manager, tag);
            return dialog;
        }
    }
}
