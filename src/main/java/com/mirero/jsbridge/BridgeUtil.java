package com.mirero.jsbridge;

import static com.mirero.jsbridge.constants.BridgeBaseConstants.EMPTY_STR;
import static com.mirero.jsbridge.constants.BridgeBaseConstants.SPLIT_MARK;
import static com.mirero.jsbridge.constants.BridgeBaseConstants.WANDA_JS_CALL_MESSAGE;
import static com.mirero.jsbridge.constants.BridgeBaseConstants.WANDA_JS_RETURN_SCHEME;

import android.content.Context;
import android.webkit.WebView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Description: 解析 js 返回的 url（wanda://return/{function}/{data}）并向 WebView 注入本地 js。
 */
public class BridgeUtil {

    private static final String JS_BRIDGE_OBJECT = "javascript:WebViewJavascriptBridge.";

    /** "javascript:WebViewJavascriptBridge._fetchQueue();" gives "_fetchQueue". */
    public static String parseFunctionName(String jsUrl) {
        return jsUrl.replace(JS_BRIDGE_OBJECT, EMPTY_STR).replaceAll("\\(.*\\);?", EMPTY_STR);
    }

    /** The data after the function name; everything after the fetch-queue prefix for a queue. */
    public static String getDataFromReturnUrl(String url) {
        if (url.startsWith(WANDA_JS_CALL_MESSAGE)) {
            return url.substring(WANDA_JS_CALL_MESSAGE.length());
        }
        String temp = url.replace(WANDA_JS_RETURN_SCHEME, EMPTY_STR);
        int index = temp.indexOf(SPLIT_MARK);
        return index < 0 ? null : temp.substring(index + 1);
    }

    public static String getFunctionFromReturnUrl(String url) {
        String temp = url.replace(WANDA_JS_RETURN_SCHEME, EMPTY_STR);
        int index = temp.indexOf(SPLIT_MARK);
        return index < 0 ? temp : temp.substring(0, index);
    }

    /** Runs the asset script in the page. */
    public static void webViewLoadLocalJs(WebView view, String path) {
        String jsContent = assetFile2Str(view.getContext(), path);
        if (jsContent != null) {
            view.loadUrl("javascript:" + jsContent);
        }
    }

    public static String assetFile2Str(Context context, String urlStr) {
        InputStream in = null;
        try {
            in = context.getAssets().open(urlStr);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                // Line comments would swallow the rest of a one-line javascript: url.
                if (!line.trim().startsWith("//")) {
                    sb.append(line).append("\n");
                }
            }
            return sb.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
