/*
 * Renders each MMTalk as an item_history row, with a mood icon and caption chosen from the mood
 * code and the talk's date. Clicks on a row's deleteTv are reported as item child clicks.
 */
package com.dralavo.mlxg.mm_adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.dralavo.mlxg.R;
import com.dralavo.mlxg.mm_model.MMTalk;

import java.text.SimpleDateFormat;
import java.util.Date;

public class HistoryAdapter extends BGARecyclerViewAdapter<MMTalk> {

    /**
     * The first ten characters of this pattern are exactly the yyyy.MM.dd part, which fillData
     * cuts out.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");

    public HistoryAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_history);
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper viewHolderHelper, int viewType) {
        super.setItemChildListener(viewHolderHelper, viewType);
        // Registers deleteTv so its clicks reach whatever item child click listener is set on the
        // adapter.
        viewHolderHelper.setItemChildClickListener(R.id.deleteTv);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, MMTalk model) {

        // Codes 1, 2 and 3 select happy, pessimistic and depressed; any other value, including 0
        // or a negative number, falls through to the angry icon and text.
        if (model.getMood() == 1) {//开心
            helper.setBackgroundRes(R.id.moodIconTv, R.mipmap.icon_happy);
            helper.setText(R.id.moodTv, "今天心情还不错啦");
        } else if (model.getMood() == 2) {//悲观
            helper.setBackgroundRes(R.id.moodIconTv, R.mipmap.icon_pessimism);
            helper.setText(R.id.moodTv, "今天心情有点丧啦");
        } else if (model.getMood() == 3) {//抑郁
            helper.setBackgroundRes(R.id.moodIconTv, R.mipmap.icon_depressed);
            helper.setText(R.id.moodTv, "今天心情有点郁闷");
        } else {//愤怒
            helper.setBackgroundRes(R.id.moodIconTv, R.mipmap.icon_angry);
            helper.setText(R.id.moodTv, "今天心情有点愤怒");
        }

        // getTime is read as epoch milliseconds. The 19-character text "yyyy.MM.dd HH:mm:ss"
        // becomes "yyyy.MM.dd" after substring(0, 10), so the time of day is dropped.
        helper.setText(R.id.timeTv, dateFormat.format(new Date(model.getTime())).substring(0, 10));
    }
}
