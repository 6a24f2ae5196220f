/*
 * Finds a usable address by requesting two lookup URLs in turn on background threads until one
 * returns a parsable MM_GetUrlEntity. It then hands pact_url followed by domain_url to the
 * caller's listener. checkUrl starts the sequence and stores the two URLs, the listener and the
 * attempt count in static fields that every retry reads. A new checkUrl call therefore replaces
 * the state of any lookup still running. Every failure goes through failListener, which picks the
 * next URL or gives up.
 */
package com.dralavo.mlxg.mm_geturl;

import android.util.Log;

import com.dralavo.mlxg.mm_network.NetWorkStringUtil;
import com.dralavo.mlxg.mm_utils.GsonUtil;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class MM_GetUrlUtils {

    private static final String TAG = "MM_GetUrlUtils";
    /**
     * checkUrl sets this to 1 before the first request, so at most seven requests go out:
     * checkUrl1 at counts 1, 3, 5 and 7, and checkUrl2 at 2, 4 and 6.
     */
    private static int requestTimes = 0;
    private static GetUrlListener successListener;
    /**
     * Each failure raises the count. An even count retries checkUrl2 and an odd count retries
     * checkUrl1. Once the count reaches 8, nothing more is sent and the listener hears fail.
     */
    private static CheckUrlListener failListener = new CheckUrlListener() {
        @Override
        public void fail() {
            requestTimes += 1;
            if (requestTimes >= 8) {
                successListener.fail();
                return;
            }
            if (requestTimes % 2 == 0) {
                getUrl(checkUrl2, successListener);
            } else {
                getUrl(checkUrl1, successListener);
            }
        }
    };
    private static String checkUrl1 = "";
    private static String checkUrl2 = "";

    public static void checkUrl(String checkUrl1, String checkUrl2, GetUrlListener successListener) {
        MM_GetUrlUtils.successListener = successListener;
        MM_GetUrlUtils.checkUrl1 = checkUrl1;
        MM_GetUrlUtils.checkUrl2 = checkUrl2;
        requestTimes = 1;
        getUrl(checkUrl1, MM_GetUrlUtils.successListener);
    }

    public static void getUrl(String url, GetUrlListener listener) {
        // Each call starts its own thread because execute() blocks, so success and fail are
        // invoked on that worker thread and not on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    /**请求的okHttp**/
                    OkHttpClient okHttpClient = new OkHttpClient();
                    /**创建请求对象**/
                    Request request = new Request.Builder().url(url).get().build();
                    /**获取返回内容**/
                    Response response = okHttpClient.newCall(request).execute();
                    /**解析获取到的信息**/
                    String data = null;
                    if (response.body() != null) {
                        data = response.body().string();
                    } else {
                        failListener.fail();
                    }

                    String result = NetWorkStringUtil.responseString(data);
                    Log.e(TAG, "run: " + result);
                    /**解析json**/
                    MM_GetUrlEntity getUrlEntity = GsonUtil.GsonToBean(result, MM_GetUrlEntity.class);

                    if (getUrlEntity != null) {
                        // The listener receives the two values joined in this order, so for
                        // pact_url "p" and domain_url "d" it gets "pd"; a field absent from the
                        // entity stays null and shows up as the text null.
                        listener.success(getUrlEntity.getPact_url() + getUrlEntity.getDomain_url());
                    } else {
                        failListener.fail();
                    }

                } catch (Exception e) {
                    // A request that throws is a failure too, so the next URL is tried.
                    e.printStackTrace();
                    failListener.fail();
                }

            }
        }).start();
    }

    public interface GetUrlListener {
        void success(String url);

        void fail();
    }

    public interface CheckUrlListener {
        void fail();
    }
}
