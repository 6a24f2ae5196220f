package com.dralavo.mlxg.mm_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralavo.mlxg.R;
import com.dralavo.mlxg.mm_base.MM_BaseActivity;

public class MM_LabelActivity extends MM_BaseActivity {
    /**
     * Holds only the result intent built by the latest label click, and each click replaces it.
     */
    private Intent intent;
    @BindView(R.id.backTv)
    TextView backTv;
    @BindView(R.id.label1)
    TextView label1;
    @BindView(R.id.label2)
    TextView label2;
    @BindView(R.id.label3)
    TextView label3;
    @BindView(R.id.label4)
    TextView label4;
    @BindView(R.id.label5)
    TextView label5;
    @BindView(R.id.label6)
    TextView label6;
    @BindView(R.id.label7)
    TextView label7;
    @BindView(R.id.label8)
    TextView label8;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        setContentView(R.layout.activity_label);
        // Binding has to come after setContentView, because the views are looked up in the layout
        // that call inflates.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.backTv, R.id.label1, R.id.label2, R.id.label3, R.id.label4, R.id.label5, R.id.label6, R.id.label7, R.id.label8})
    public void onViewClicked(View view) {
        // Only the nine ids listed in @OnClick reach this switch, and any other id would fall
        // through and do nothing.
        switch (view.getId()) {
            case R.id.backTv:
                // Back finishes without setResult, so the caller gets RESULT_CANCELED and no
                // "label" extra.
                finish();
                break;
            case R.id.label1:
                // Each label case differs only in its number. For example, tapping label3 returns
                // RESULT_OK with "label" = 3, so the caller receives a value from 1 to 8.
                intent = new Intent();
                intent.putExtra("label", 1);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.label2:
                intent = new Intent();
                intent.putExtra("label", 2);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.label3:
                intent = new Intent();
                intent.putExtra("label", 3);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.label4:
                intent = new Intent();
                intent.putExtra("label", 4);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.label5:
                intent = new Intent();
                intent.putExtra("label", 5);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.label6:
                intent = new Intent();
                intent.putExtra("label", 6);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.label7:
                intent = new Intent();
                intent.putExtra("label", 7);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.label8:
                intent = new Intent();
                intent.putExtra("label", 8);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
