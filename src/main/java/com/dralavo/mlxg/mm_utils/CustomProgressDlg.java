/*
 * Shows the dialog_progress layout in a Dialog whose theme and cancelability the caller picks; the
 * layout is set in onCreate, so it is inflated when the dialog is first shown.
 */
package com.dralavo.mlxg.mm_utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.dralavo.mlxg.R;

/**
 * A spinning progress dialog in the given theme.
 */
public class CustomProgressDlg extends Dialog {

    public CustomProgressDlg(Context context, int theme, boolean cancelable) {
        super(context, theme);
        setCancelable(cancelable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_progress);
    }
}
