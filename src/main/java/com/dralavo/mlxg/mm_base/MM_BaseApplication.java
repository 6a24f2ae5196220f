/*
 * Sets up process-wide services when the application starts. onCreate stores the application in
 * the static instance, then starts TCAgent with logging and uncaught-exception reporting, followed
 * by Realm, PropertiesUtil and ARouter in that order. attachBaseContext runs before onCreate and
 * installs MultiDex there, so classes from secondary dex files can be loaded during init.
 */
package com.dralavo.mlxg.mm_base;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$app;
import com.dralavo.mlxg.mm_utils.PropertiesUtil;
import com.tendcloud.tenddata.TCAgent;

import io.realm.Realm;

public class MM_BaseApplication extends Application {

    public static Context instance;

    /**
     * Returns null until onCreate has run.
     */
    public static Context getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        init();
    }


    private void init(){
        instance = this;

        TCAgent.LOG_ON = true;
        TCAgent.init(this);
        TCAgent.setReportUncaughtExceptions(true);

        Realm.init(this);

        PropertiesUtil.getInstance().init(this);

        ARouter.init(this);
        // The generated root that would list the "app" group is missing, so it is added by hand.
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$app());

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }


}
