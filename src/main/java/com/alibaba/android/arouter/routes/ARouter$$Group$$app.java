/*
 * Registers one route in the caller's map: the key "/app/main" repeats the path argument and leads
 * to activity metadata for MM_MainActivity in group "app". Passing null declares no parameter
 * types.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dralavo.mlxg.mm_activity.MM_MainActivity;

import java.util.Map;

/**
 * 包名：com.alibaba.android.arouter.routes
 */

public class ARouter$$Group$$app implements IRouteGroup {

    //定义了加载方法 loadInto，入参是路由组信息，key 为路径，value 为路由元信息：RouteMeta
    @Override
    public void loadInto(Map<String, RouteMeta> map) {
        map.put("/app/main", RouteMeta.build(RouteType.ACTIVITY, MM_MainActivity.class,
                "/app/main","app",null,-1,Integer.MIN_VALUE));
    }
}
