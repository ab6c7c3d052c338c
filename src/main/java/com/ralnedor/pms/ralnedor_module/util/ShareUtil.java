/*
 * Builds share requests for three page kinds (type 1, 2 or 3) and hands them to the share library.
 * The FragmentActivity overload of share builds a relative page path and passes it through
 * UrlUtil.urlShareFormat to ShareHelper.shareWebPage, with a fixed title, text and images. The
 * Activity overload builds a page link and a matching save-image link from UrlPath.getH5CommUrl(),
 * fills in defaults for an empty title, text or image, and passes the JSON string to
 * ShareHelper.shareOfficial. shareOldWithNew packs caller-supplied fields into JSON and starts
 * ShareOldWithNewActivity with it. The methods are static and share no state.
 */
package com.ralnedor.pms.ralnedor_module.util;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.cn.sj.lib.share.ShareHelper;
import com.cn.sj.lib.share.ui.ShareOldWithNewActivity;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.net.UrlUtil;

public class ShareUtil {

    String testBaseUrl="http://192.168.0.149:8080";

    /**
     * 分享图文网页
     *
     * @param mActivity 分享的activity
     * @param type      分享的类型=1 社区=2房型=3房源
     * @param roomId    社区projectId/房型roomTypeId/房源houseid
     * @param desc      社区houseItemId/房型fangxingid/房源phone
     */
    public static void share(FragmentActivity mActivity, int type, String roomId, String desc) {
        // Any type other than 1, 2 or 3 leaves the path empty, and the share still goes out with
        // urlShareFormat applied to "". roomId and desc are joined in without encoding, so an & or
        // # inside them changes the query.
        String dockingbaseUrl = "";
        if (type == 1) {//社区
            dockingbaseUrl = "/appShare/Community.html?projectId=" + roomId + "&houseItemId=" + desc;
        } else if (type == 2) {//房型
            dockingbaseUrl = "/appShare/houseLayout.html?roomTypeId=" + roomId + "&fangxingid=" + desc;
        } else if (type == 3) {//房源
            dockingbaseUrl = "/appShare/roomDetail.html?houseid=" + roomId + "&phone=" + desc;
        }

        // Only the link depends on the arguments; the title, the text and both image URLs are
        // constants.
        ShareHelper.shareWebPage(mActivity, "品质租房，共享精英生活", UrlUtil.urlShareFormat(dockingbaseUrl), "湾流，住就不同"
                , "http://images.example/_2d4acafd-8671-458c-93d5-e0993d6dfae6_b.png?width=371_height=371"
                , "http://images.example/_2d4acafd-8671-458c-93d5-e0993d6dfae6_b.png?width=371_height=371");


    }

    /**
     * Fills no defaults and makes no checks: each argument is stored in the JSON as passed.
     */
    public static void shareOldWithNew(Activity mActivity, String share_pic_url, String share_url, String share_content
            , String small_pic, String large_pic, String path) {

        JSONObject jsonShare = new JSONObject();
        jsonShare.put("applets_env_type", 0);
        jsonShare.put("share_url", share_url);
        jsonShare.put("applet_url", path);
        jsonShare.put("text",share_pic_url);
        jsonShare.put("title", share_content);
        jsonShare.put("large_pic", large_pic);
        jsonShare.put("small_pic", small_pic);

        // The JSON travels as a string extra under "share_params", so the target activity must
        // read that key and parse it. The activity is started from the caller's Activity, so no
        // new-task flag is added.
        Intent shareIntent = new Intent(mActivity, ShareOldWithNewActivity.class);
        shareIntent.putExtra("share_params", jsonShare.toJSONString());
        mActivity.startActivity(shareIntent);

    }

    /**
     * 分享房源
     *
     * @param mActivity
     * @param type      页面类型=1 社区=2房型=3房源
     * @param roomId    社区id/房源id
     * @param desc      房型roomTypeId/房源phone
     * @param title     标题
     * @param houseName 分享文字
     * @param img       分享图片
     */
    public static void share(Activity mActivity, int type, String roomId, String desc, String title, String houseName, String img) {

        // path and text have the same base and query and differ only in the hash route ("#/?"
        // versus "#/saveImage?"). Both links therefore point at the same item. For example, type 2
        // with roomId "5" and desc "9" gives a path ending in
        // index.html#/?type=2&communityId=5&roomTypeId=9.
        String path = UrlPath.getH5CommUrl() + "/wanliu-app-share/index.html#/?";
        String text = UrlPath.getH5CommUrl() + "/wanliu-app-share/index.html#/saveImage?";

        if (type == 1) {//社区
            path += "type=1&communityId=" + roomId;
            text += "type=1&communityId=" + roomId;
        } else if (type == 2) {//房型
            path += "type=2&communityId=" + roomId + "&roomTypeId=" + desc;
            text += "type=2&communityId=" + roomId + "&roomTypeId=" + desc;
        } else if (type == 3) {//房源
            // For type 3, desc is the phone and comes first, and roomId is sent as houseId.
            path += "type=3&phone=" + desc + "&houseId=" + roomId;
            text += "type=3&phone=" + desc + "&houseId=" + roomId;
        }

        // Type 3 keeps an empty or null title, and any other type gets the default title. An
        // unknown type leaves both links ending in "?" with no query.
        if (type != 3 && EmptyUtils.isEmpty(title)) {
            title = "湾流，住就不同";
        }

        if (EmptyUtils.isEmpty(houseName)) {
            houseName = "智造品质租房  共享精英生活";
        }

        if (EmptyUtils.isEmpty(img)) {
            img = "http://images.example/_82781cf7-26e0-4215-9ebb-2dcb78b98228_b.png?width=224_height=224";
        }



        // share_pic_url carries the saveImage link and share_url carries the page link. The same
        // img is used for both the large and the small picture.
        JSONObject jsonShare = new JSONObject();
        jsonShare.put("share_pic_url", text);
        jsonShare.put("applets_env_type", 0);
        jsonShare.put("share_url", path);
        jsonShare.put("text", houseName);
        jsonShare.put("title", title);
        jsonShare.put("large_pic", img);
        jsonShare.put("small_pic", img);

        ShareHelper.shareOfficial(mActivity, jsonShare.toJSONString());

    }





}
