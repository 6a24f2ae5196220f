/*
 * Requests one page of users, parses the JSON list into UserVo objects and reports the result to
 * the view, with onBegin and onFinish around the call.
 */
package com.dralavo.mlxg.mm_mvp.nn_user;

import com.dralavo.mlxg.mm_base.MM_Constant;
import com.dralavo.mlxg.mm_model.nn_vo.UserVo;
import com.dralavo.mlxg.mm_network.NetWorkStringUtil;
import com.dralavo.mlxg.mm_utils.GsonUtil;

import java.util.List;

/**
 * Fetches users from the server found by the URL check.
 */
public class MM_UserPresenter {

    private MM_UserViews userViews;

    public MM_UserPresenter(MM_UserViews userViews) {
        this.userViews = userViews;
    }

    /**
     * Asks for count users from page on; answers getUserSuccess or getUserListFailed on the main
     * thread.
     */
    public void getUser(int page, int count) {
        userViews.onBegin();
        // Page and count go straight into the query: page 2 with count 20 gives PROXY_SERVER_URL
        // plus "users?page=2&count=20".
        String url = MM_Constant.PROXY_SERVER_URL + "users?page=" + page + "&count=" + count;
        NetWorkStringUtil.get(url, new NetWorkStringUtil.ResponseListener() {
            @Override
            public void success(String result) {
                // onFinish runs first on both paths, before the view gets the list or the error.
                userViews.onFinish();
                List<UserVo> list;
                try {
                    // A parse exception and a null list both end in the same failure message, so
                    // getUserSuccess never receives null.
                    list = GsonUtil.GsonToList(result, UserVo.class);
                } catch (Exception e) {
                    list = null;
                }
                if (list == null) {
                    userViews.getUserListFailed("用户解析失败");
                } else {
                    userViews.getUserSuccess(list);
                }
            }

            @Override
            public void fail(String message) {
                userViews.onFinish();
                userViews.getUserListFailed(message);
            }
        });
    }
}
