/*
 * Switches the main screen between three tab fragments in one container. A tap goes through
 * onClick, which creates the tab's fragment on first use, passes it to showFragment and then
 * recolours the labels. showFragment hides whatever current points to and shows or adds the chosen
 * fragment in a single transaction. current is the only state the two methods share.
 */
package com.dralavo.mlxg.mm_activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dralavo.mlxg.R;
import com.dralavo.mlxg.mm_base.MM_BaseActivity;
import com.dralavo.mlxg.mm_fragment.MM_MsgFragment;
import com.dralavo.mlxg.mm_fragment.MM_StarFragment;
import com.dralavo.mlxg.mm_fragment.MM_WarmFragment;

/**
 * Hosts the three tabs. A tab's fragment is added the first time it is chosen and only hidden
 * afterwards, so each keeps its state while another tab shows.
 */
public class MM_MainActivity extends MM_BaseActivity implements View.OnClickListener {

    private TextView warmTabTv;
    private TextView starTabTv;
    private TextView msgTabTv;

    /**
     * Each stays null until its tab is first tapped; after that the same instance is reused and
     * never recreated.
     */
    private Fragment warmFragment;
    private Fragment starFragment;
    private Fragment msgFragment;
    /** The fragment that is showing. */
    private Fragment current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        warmTabTv = findViewById(R.id.warmTabTv);
        starTabTv = findViewById(R.id.starTabTv);
        msgTabTv = findViewById(R.id.msgTabTv);
        warmTabTv.setOnClickListener(this);
        starTabTv.setOnClickListener(this);
        msgTabTv.setOnClickListener(this);
        // The warm tab shows first.
        onClick(warmTabTv);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.warmTabTv:
                if (warmFragment == null) {
                    warmFragment = new MM_WarmFragment();
                }
                showFragment(warmFragment);
                break;
            case R.id.starTabTv:
                if (starFragment == null) {
                    starFragment = new MM_StarFragment();
                }
                showFragment(starFragment);
                break;
            case R.id.msgTabTv:
                if (msgFragment == null) {
                    msgFragment = new MM_MsgFragment();
                }
                showFragment(msgFragment);
                break;
        }
        // The chosen tab's label is marked.
        for (TextView tab : new TextView[]{warmTabTv, starTabTv, msgTabTv}) {
            // Compares by reference with the clicked view: tapping starTabTv paints it #FF8A65 and
            // paints the warm and msg labels #999999.
            tab.setTextColor(Color.parseColor(tab == view ? "#FF8A65" : "#999999"));
        }
    }

    private void showFragment(Fragment fragment) {
        // A second tap on the showing tab commits nothing, though onClick still repaints the
        // labels.
        if (fragment == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Null only on the first call from onCreate, when nothing is shown yet.
        if (current != null) {
            transaction.hide(current);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            // All three fragments share the mainFl container; hidden ones stay attached instead of
            // being replaced.
            transaction.add(R.id.mainFl, fragment);
        }
        transaction.commit();
        current = fragment;
    }
}
