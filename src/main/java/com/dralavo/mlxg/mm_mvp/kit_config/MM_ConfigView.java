/*
 * Receives loadData's outcome: either the parsed config or a message saying why loading failed.
 */
package com.dralavo.mlxg.mm_mvp.kit_config;

import com.dralavo.mlxg.mm_base.MM_BaseView;
import com.dralavo.mlxg.mm_model.LoadDataResponse;

public interface MM_ConfigView extends MM_BaseView {

    void getDataSuccess(LoadDataResponse loadDataResponse);

    void getDataFailed(String res);
}
