package com.dralavo.mlxg.mm_network;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The server's answers are plain JSON text.
 */
public class NetWorkStringUtil {

    /**
     * The body as the JSON text to parse; nothing is decoded.
     */
    public static String responseString(String body) {
        return body;
    }

    /**
     * GETs url off the main thread and answers on the main thread with the response text, or with
     * the failure's message.
     */
    public static void get(String url, ResponseListener listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Request request = new Request.Builder().url(url).get().build();
                    Response response = new OkHttpClient().newCall(request).execute();
                    if (!response.isSuccessful()) {
                        throw new Exception("请求失败：" + response.code());
                    }
                    String result = responseString(response.body().string());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.success(result);
                        }
                    });
                } catch (Exception e) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.fail(e.getMessage() == null ? "网络错误" : e.getMessage());
                        }
                    });
                }
            }
        }).start();
    }

    public interface ResponseListener {
        void success(String result);

        void fail(String message);
    }
}
