/*
 * Fills the caller's map with the five activity routes of the login_register group, and each key
 * repeats the path passed to build so that a lookup by path finds its entry. map.put replaces any
 * entry already stored under the same path and leaves the map's other entries alone. All five
 * routes share priority -1 and extra Integer.MIN_VALUE. They differ in their target activity and
 * in whether they declare parameter types.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dasc.module_login_register.activity.GuideVipActivity;
import com.dasc.module_login_register.activity.Login2Activity;
import com.dasc.module_login_register.activity.NoteLoginActivity;
import com.dasc.module_login_register.activity.SexActivity;
import com.dasc.module_login_register.activity.TextActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 包名：com.alibaba.android.arouter.routes
 */

public class ARouter$$Group$$login_register implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> map) {
        // Guide VIP and the two login routes pass null for parameter types, so they declare no
        // parameters.
        map.put("/login_register/guide_vip", RouteMeta.build(RouteType.ACTIVITY,
                GuideVipActivity.class,
                "/login_register/guide_vip",
                "login_register", null, -1, Integer.MIN_VALUE));
        map.put("/login_register/login", RouteMeta.build(RouteType.ACTIVITY,
                Login2Activity.class,
                "/login_register/login",
                "login_register", null, -1, Integer.MIN_VALUE));
        map.put("/login_register/note_login", RouteMeta.build(RouteType.ACTIVITY,
                NoteLoginActivity.class,
                "/login_register/note_login",
                "login_register", null, -1, Integer.MIN_VALUE));
        // The seven keys each map to an integer type code: qq, code, phone, loginToken and wechat
        // share code 8, while sex and source share code 3.
        map.put("/login_register/sex", RouteMeta.build(RouteType.ACTIVITY, SexActivity.class,
                "/login_register/sex", "login_register",
                new HashMap<String, Integer>() {{
                    put("qq", 8);
                    put("code", 8);
                    put("phone", 8);
                    put("sex", 3);
                    put("loginToken", 8);
                    put("wechat", 8);
                    put("source", 3);
                }}, -1, Integer.MIN_VALUE));
        // Only PROTOCOL_TYPE is declared here, with the same code 3 that sex and source use.
        map.put("/login_register/text_activity", RouteMeta.build(RouteType.ACTIVITY, TextActivity.class,
                "/login_register/text_activity", "login_register",
                new HashMap<String, Integer>() {{
                    put("PROTOCOL_TYPE", 3);
                }}, -1, Integer.MIN_VALUE));
    }
}
