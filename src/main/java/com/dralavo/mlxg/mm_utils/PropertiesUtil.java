package com.dralavo.mlxg.mm_utils;

import android.content.Context;

import java.io.InputStream;
import java.util.Properties;

/**
 * The app's settings: app.properties among the assets, where there is one. A JVM system property
 * of the same name overrides a key, and the caller's default stands when neither has it.
 */
public class PropertiesUtil {

    private static final String FILE_NAME = "app.properties";
    private static PropertiesUtil instance;
    private final Properties properties = new Properties();

    public static synchronized PropertiesUtil getInstance() {
        if (instance == null) {
            instance = new PropertiesUtil();
        }
        return instance;
    }

    public void init(Context context) {
        properties.clear();
        try (InputStream in = context.getAssets().open(FILE_NAME)) {
            properties.load(in);
        } catch (Exception e) {
            // No settings file: the defaults in the code stand.
        }
    }

    public String getProperty(String key, String defaultValue) {
        return System.getProperty(key, properties.getProperty(key, defaultValue));
    }
}
