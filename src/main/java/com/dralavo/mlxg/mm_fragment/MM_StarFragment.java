/*
 * Shows letters kept in the default Realm database whose author is not the current user, along
 * with ways to write a letter, open one, or like one. The first time no such letters exist, it
 * asks the user presenter for users. When 21 or more users come back, it stores one letter for
 * each of 21 fixed texts and then shows them. Every method reads and writes through the one Realm
 * instance held in a field. Likes are changed on the stored letter itself, and then the row is
 * redrawn.
 */
package com.dralavo.mlxg.mm_fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;
import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;

import com.dralavo.mlxg.R;
import com.dralavo.mlxg.mm_activity.MM_LetterActivity;
import com.dralavo.mlxg.mm_activity.MM_WriteActivity;
import com.dralavo.mlxg.mm_adapter.LetterAdapter;
import com.dralavo.mlxg.mm_base.MM_BaseActivity;
import com.dralavo.mlxg.mm_model.MMLetter;
import com.dralavo.mlxg.mm_model.MMUser;
import com.dralavo.mlxg.mm_model.nn_vo.UserVo;
import com.dralavo.mlxg.mm_mvp.nn_user.MM_UserPresenter;
import com.dralavo.mlxg.mm_mvp.nn_user.MM_UserViews;
import com.dralavo.mlxg.mm_utils.ScreenUtil;
import com.dralavo.mlxg.mm_utils.SpacesItemDecoration;
import com.dralavo.mlxg.mm_utils.UserUtilMM;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MM_StarFragment extends Fragment implements MM_UserViews , BGAOnRVItemClickListener, BGAOnItemChildClickListener {

    @BindView(R.id.sRlv)
    RecyclerView sRlv;
    @BindView(R.id.writeTv)
    TextView writeTv;
    /**
     * Set in onCreateView by casting the host, so the fragment must be hosted by an
     * MM_BaseActivity; it serves as the Context and shows toasts.
     */
    private MM_BaseActivity activity;
    private LetterAdapter adapter;
    private MM_UserPresenter userPresenter;
    /**
     * Opened when the fragment is constructed and shared by the seeding, query and like-toggle
     * code below.
     */
    private Realm realm = Realm.getDefaultInstance();

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_star, container, false);
        activity = (MM_BaseActivity) getActivity();
        // Binding must come before initView, because initView uses sRlv.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // The presenter has to exist before the query below, since an empty result calls it at
        // once.
        userPresenter = new MM_UserPresenter(this);
        sRlv.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new LetterAdapter(sRlv, activity);
        sRlv.setAdapter(adapter);
        int topDistance = ScreenUtil.dip2px(activity, 0);
        int others = ScreenUtil.dip2px(activity, 15);
        // Passes 0 dp and 15 dp, each converted to pixels, as the two spacing values.
        sRlv.addItemDecoration(new SpacesItemDecoration(topDistance, others));
        adapter.setOnItemChildClickListener(this);
        adapter.setOnRVItemClickListener(this);
        // Leaves out the current user's own letters; this needs UserUtilMM.getUser() to return a
        // user.
        RealmResults<MMLetter> letters = realm.where(MMLetter.class)
                .notEqualTo("userId", UserUtilMM.getUser().getUserId()).findAll();
        if (letters.size() <= 0) {
            // With nothing stored, asks for users with 0 and 21; the result arrives in
            // getUserSuccess, which fills the list.
            userPresenter.getUser(0, 21);
        } else {
            // Copies the query results into an ArrayList before handing them to the adapter.
            ArrayList<MMLetter> list = new ArrayList<>(letters);
            adapter.setData(list);
        }
    }

    @OnClick(R.id.writeTv)
    public void onViewClicked(View view) {
        // writeTv is the only id routed here, so every click opens the write screen.
        switch (view.getId()) {
            case R.id.writeTv:
                MM_WriteActivity.jump(activity);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife view bindings made in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void getUserListSuccess(List<UserVo> list) {

    }

    @Override
    public void getUserSuccess(List<UserVo> list) {
        // The loop below reads list.get(i) for each of the 21 texts, so a shorter list would run
        // past its end; in that case this returns early and nothing is stored or shown.
        if (list.size() < 21)
            return;
        List<String> contentList = new ArrayList<>();
        contentList.add("昨天去参加闺蜜婚礼，没结婚就是好啊，不仅有伴娘红包，还有送亲红包。\n我的胖友们，你们是肿么肥四？为什么都比我晚结婚？我连一次当伴娘的机会都木有。昨天虽然没去送亲，但是早起去抢开门红包了。下午陪另外一个闺蜜去相亲，然后又去逛街了，买了一条破洞牛仔裤，有点酷有点潮。");
        contentList.add("大学学长已经结婚买房装修好，他大二就已经签约工作，一直目标明确和高效。结婚的学姐也是很棒的人，两个人在工作和顾家上都超厉害，现在我确实觉得早点找到喜欢的人，然后剩下都是在一起的时间真棒吖。");
        contentList.add("哀伤，像所有的东西都从面前消失了一样的哀伤。还是眼前那个人，可是他做的每一件事都像用刀子戳你心里最柔软的部分一般。我对我的眼泪一点办法都没有，它总是夺眶而出，伴随着他的残忍。我好孤单，真的好孤单，好孤单。。。。。。我像被锁进了一个无情的世界，我想出去。我给他打电话，他也不想接，我给他发消息，他或许也不想理。");
        contentList.add("突然意识到工资给女方保管是怎样的一种婚姻模式。尤其是在男主外女主内的模式里，男方在外打拼学本领挣钱供养家庭，女方处理家务、维系感情，充当男方的生活和精神支撑，理论上这是一种非常高效的模式。但是在这种情况下，男方就算离开了女方也能照常生活，毕竟学到的本领是实打实的，而女方离开男方则会受到较大的影响。于是便容易产生信任问题，女方会比男方更缺乏安全感。男方可以通过行为来弥补女方这份安全感的缺失，而把工资交给女方保管则是其中一种方式。当然这是建立在男外女内且相互信任的前提下。");
        contentList.add("去年毕业，到现在已经工作好一段时间了。每次和父亲通电话，都会叮嘱他少抽烟少喝酒，早点睡，会询问他最近是否加班，累不累。而父亲总会问:钱够花吗？不够就问啊。我想说：我都工作这么久啦，你怎么还担心我不够钱花呀？");
        contentList.add("偶然和一位多年没联系的朋友一起坐车。她的父亲和我的父亲是好朋友。坐车的时候，她说：你爸说心疼你工作那么辛苦。我听到后，眼里泛起了泪花，毕竟我爸从没和我说过这样的话。而我爸，他比我辛苦多了。");
        contentList.add("好朋友的父亲突然去世，听到这个消息，我的心情很沉重。我不知道怎样去安慰她，也许在她当前的情况来说，安慰也没任何作用。所幸她男朋友一直陪在她的身边。这件事给我的感触就是：人生无常，好好珍惜身边的人。");
        contentList.add("小时候和家人吵架，明明声音很大，都要吵赢了，却偷偷躲在房间里哭。我和别人讲父亲做了让我很感动的事，讲着讲着就哭了。晚上怕黑不敢睡，又哭了。和爷爷吐槽爸爸的时候，又哭了。难道我是泪失禁体质吗？");
        contentList.add("我们总是选择去做一些有意义的事。可是，快乐往往在一些无意义的事情中发生，美好的时光都适合用来虚度。“有意义的事在你生活中占据的比例越多，意味着你越不快乐。”我对自己说。");
        contentList.add("收到你提早的生日礼物，心中异常喜悦，后又听闻是你自己包装的，也更加珍视，只因尚有一月才到日子，也答应了你当日再来拆开，于是把它藏于书柜，静待佳期。那日的蛋糕我已大致敲定，希望也会合你的心意而食色兼具，只是，我只想与你分享这份难得的时光，却不知是否能如愿以偿。");
        contentList.add("买车跟相亲一样哈哈哈哈，没有十全十美，bba貌似也够得着，但后期费用高，只有适合自己的，在预算内选择最喜欢最好的。还有，自己做决定！\n因为周围的声音太多了，忠于自己的选择，爱我所选，就是最好的～");
        contentList.add("其实我有一个秘密，没有跟别人说过。包括自己的家人。我很怕死。我经常会突然想到，如果自己死了，就不能思考问题了，不能想自己想要想的事，不能见自己想见的人，我什么都感受不到了，我消失了，什么都没了。就会觉得好可怕好可怕，那种恐惧让自己突然心跳加快。经常会拼命摇头，掐自己一把，才能从那种恐惧中跳出来。");
        contentList.add("今天做了一组天鹅臂，时隔高三的一次。那段时间也正好快到夏天了嘛，就试着做了一周，没想到效果显著，但是从那之后就没怎么做过了。我本来就很瘦，锁骨也挺明显，就没太在意。但是我想起之后大学室友给我拍的一张颈后的照片，不知道的还以为是三四十岁的大妈，含胸驼背虎背熊腰的。so，就有了今天。我太累了，我打字手都是抖的。");
        contentList.add("如何变成一个不敏感的人？不会为了一句话或一个表情难过？可以不在乎生活里成千上万的细节。能坦然接受人都是会变的。医学该发展到，能把太细的神经全部割掉。");
        contentList.add("今天晚上确实有点上头，地铁上和朋友讲了一个我最大的秘密，也不算秘密，就是一种中老年会发病的遗传病但是，好像有点吓到他了。");
        contentList.add("修图软件和绘图工具越来越强大，新的设计软件流行得那么快。设计师如果不跟上潮流原地踏步，很快就会被社会淘汰，焦虑。");
        contentList.add("讲电话讲到十二点多，从天气，从疫情讲到感情，讲到老师，讲同学，讲爱豆，讲厨艺啥都讲……好像已经很久没有跟人这么聊过天了，这种感觉太好了，整个人都开心不少。");
        contentList.add("上周共计学习12小时。休息日三天平均一下每天学习3小时。这周想挑战臀桥100个7天。等会早点睡觉。今晚上自习学完财管第二章。白天想出门爬山。又怕伤膝盖。看情况吧。");
        contentList.add("我觉得我有点过于陷入情绪，不该这样。要把对付情绪的精力去补充知识，加油！别自怨自艾，搞得自己心里已经急得不行了。可是在别人表面看来，丝毫没上心。");
        contentList.add("因为高蛋白质过敏，跟朋友出去吃饭他们一般会考虑我而PASS掉很多好吃的店。我是觉得如果这顿饭包报销我去医院打针的钱的话倒也可以，毕竟过敏打针缓的很快，就是多一笔支出和花时间。当然我的朋友们都很好，谢谢他们这些年一直在为我考虑。");
        contentList.add("在这漆黑的夜里，我突然恍然大悟，你一直在乎的人，不一定在乎你。而真正在乎你，惦记你，愿意一直伴你左右的，是一只蚊子。哦不，是一堆蚊子。");
        List<String> coverList = new ArrayList<>();
        coverList.add("upload/100-117/15892675870534850.png");
        coverList.add("upload/100-117/15892675873109810.png");
        coverList.add("upload/100-117/1589267587542780.png");
        Random random = new Random();
        realm.beginTransaction();
        // Index i pairs user i with text i, so users after the twenty-first are ignored.
        for (int i = 0; i < contentList.size(); i++) {
            MMUser user = realm.where(MMUser.class)
                    .equalTo("userId", list.get(i).getUserId())
                    .findFirst();
            // Reuses a stored user with the same userId, so loading again adds no duplicate user
            // rows.
            if (user == null) {
                user = realm.createObject(MMUser.class);
                user.setUserId(list.get(i).getUserId());
                user.setNick(list.get(i).getNick());
                user.setFace(list.get(i).getFace());
                user.setSex(list.get(i).getSex());
            }
            MMLetter letter = realm.createObject(MMLetter.class);
            letter.setUserId(list.get(i).getUserId());
            // nextInt(3) gives 0 to 2, one index for each of the three covers.
            letter.setCover(coverList.get(random.nextInt(3)));
            letter.setContent(contentList.get(i));
            // Counts all letters the query sees after this one was created, so each id is one more
            // than the last one made in this loop.
            letter.setLetterId(realm.where(MMLetter.class).findAll().size());
            // The starting like count is a random value from 0 to 9, and it starts not liked.
            letter.setLikes(random.nextInt(10));
            letter.setLike(false);
        }
        realm.commitTransaction();
        // Runs the same query as initView after committing, so the new letters appear without a
        // reload.
        RealmResults<MMLetter> letters = realm.where(MMLetter.class)
                .notEqualTo("userId", UserUtilMM.getUser().getUserId()).findAll();
        ArrayList<MMLetter> arrayList = new ArrayList<>(letters);
        adapter.setData(arrayList);
    }

    @Override
    public void getUserListFailed(String errorMsg) {
        // Both failure and message callbacks only show the text as a toast on the host activity.
        activity.showToast(errorMsg);
    }

    @Override
    public void onMessageShow(String info) {
        activity.showToast(info);
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // Opens the letter screen with the tapped row's letterId, not its list position.
        MM_LetterActivity.jump(activity, adapter.getData().get(position).getLetterId());
    }

    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
        // Only the like button is handled; taps on other child views do nothing.
        switch (childView.getId()) {
            case R.id.likeTv:
                // Looks up the stored letter again by letterId so that the change goes to the
                // database record.
                MMLetter letter = realm.where(MMLetter.class)
                        .equalTo("letterId", adapter.getData().get(position).getLetterId()).findFirst();
                // The transaction is opened and committed even when the lookup returns null, in
                // which case nothing changes.
                realm.beginTransaction();
                if (letter != null) {
                    // The count is adjusted before the flag is flipped. For example, 4 likes and
                    // not liked becomes 5 and liked; tapping again brings it back to 4 and not
                    // liked.
                    if (letter.isLike()) {
                        letter.setLikes(letter.getLikes() - 1);
                    } else
                        letter.setLikes(letter.getLikes() + 1);
                    letter.setLike(!letter.isLike());
                }
                realm.commitTransaction();
                // Redraws only the tapped row so it shows the new count and state.
                adapter.notifyItemChanged(position);
        }
    }
}
