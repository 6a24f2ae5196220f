/*
 * Receives the results of MM_UserPresenter.getUser: getUserSuccess with the parsed users, or
 * getUserListFailed with a message.
 */
package com.dralavo.mlxg.mm_mvp.nn_user;

import com.dralavo.mlxg.mm_base.MM_BaseView;
import com.dralavo.mlxg.mm_model.nn_vo.UserVo;

import java.util.List;

public interface MM_UserViews extends MM_BaseView {

    void getUserListSuccess(List<UserVo> list);

    void getUserSuccess(List<UserVo> list);

    void getUserListFailed(String errorMsg);
}
