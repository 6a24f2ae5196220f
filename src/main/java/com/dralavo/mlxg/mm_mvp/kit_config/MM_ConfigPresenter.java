/*
 * Fetches the config text, parses it into a LoadDataResponse and reports the result to the view.
 * onBegin and onFinish bracket each request.
 */
package com.dralavo.mlxg.mm_mvp.kit_config;

import com.dralavo.mlxg.mm_base.MM_Constant;
import com.dralavo.mlxg.mm_model.LoadDataResponse;
import com.dralavo.mlxg.mm_network.NetWorkStringUtil;
import com.dralavo.mlxg.mm_utils.GsonUtil;

/**
 * Loads the app's config from the server found by the URL check.
 */
public class MM_ConfigPresenter {

    private MM_ConfigView configView;

    public MM_ConfigPresenter(MM_ConfigView configView) {
        this.configView = configView;
    }

    /**
     * Answers getDataSuccess or getDataFailed on the main thread.
     */
    public void loadData() {
        configView.onBegin();
        NetWorkStringUtil.get(MM_Constant.PROXY_SERVER_URL + "config", new NetWorkStringUtil.ResponseListener() {
            @Override
            public void success(String result) {
                // onFinish comes before either outcome, so the view's loading state ends first.
                configView.onFinish();
                LoadDataResponse response;
                // A thrown parse error and a null result both become the same failure message, so
                // getDataSuccess never receives null.
                try {
                    response = GsonUtil.GsonToBean(result, LoadDataResponse.class);
                } catch (Exception e) {
                    response = null;
                }
                if (response == null) {
                    configView.getDataFailed("配置解析失败");
                } else {
                    configView.getDataSuccess(response);
                }
            }

            @Override
            public void fail(String message) {
                configView.onFinish();
                // The message is NetWorkStringUtil's text: a status-code message, the exception's
                // message, or its network-error default.
                configView.getDataFailed(message);
            }
        });
    }
}
