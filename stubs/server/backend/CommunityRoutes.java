/*
 * Part of the backend stand-in (see BackendServer): the endpoints of the community (home2): the
 * plaza and following feeds, a post's detail and related posts, likes, comments, a user's page and
 * posts, follow and users to follow, topics, note/topic/user search, the rankings and the unread
 * check. Tables: posts ({contentId, title, content, authorId, topicId, likeTotal, commentTotal,
 * publishTime, pic}), topics (TopicItemModel fields), comments
 * ({ID, blogId, content, uid, createTime in ms}), likes ({uid, blogId}), follows ({uid, targetUserId}),
 * users (backgroundImage: the cover of the user's page); the collects table ({uid, blogId}) is
 * shared with the events; reports ({uid, blogId, refId, reason, reportType, type}).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class CommunityRoutes {

    /** A post's share link: a page of the stand-in's files, naming the post. */
    private static final String SHARE_URL = "http://api.uat.homeservice.example:8082/files/tips.html?articleId=";
    /** A tag of a post's content, "#name[route]#" (a picture's name holds "img"). */
    private static final Pattern TAG = Pattern.compile("#(.*)\\[(.*)\\]#");
    private static final SimpleDateFormat DATE = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    static void add(BackendServer server) {
        // BlogOriginalRequestBuilder_V2 (GET page, size): the plaza -> {data{feeds, recommendTopic}}.
        server.route("/v1/harbour-app/appservice/na-uis/feed/original", c -> {
            Call.Page page = c.page(c.store.table("posts"), "page", "size", 20);
            return Json.okPage(page, Json.obj("feeds", feeds(c, page.items), "recommendTopic", c.store.table("topics")));
        });

        // Home2DetailRequestBuilder (GET ID) -> Home2DetailModel.
        server.route("/v1/harbour-app/appservice/na-uis/feed/content", c -> {
            JsonObject post = c.store.find("posts", "contentId", c.str("ID"));
            return post == null ? Json.dataObj(404, "内容不存在", null) : Json.ok(detail(c, post));
        });

        // DetailRecommendListRequestBuilder (similarBlogId, page, size): the other posts of its topic.
        server.route("/v1/harbour-app/appservice/na-uis/detail/RelevantFeed", c -> {
            JsonObject post = c.store.find("posts", "contentId", c.str("similarBlogId"));
            List<JsonObject> related = new ArrayList<>();
            for (JsonObject other : c.store.table("posts")) {
                if (post != null && other != post && text(other, "topicId").equals(text(post, "topicId"))) {
                    related.add(other);
                }
            }
            return list(c, related, 10);
        });

        // ClickZanRequestBuilder (type 1 post / 2 comment / 3 reply, blogId, commentId, status 1|0).
        server.route("/v1/na-uis/feed/feedLike", c -> {
            String uid = uid(c);
            if (uid == null) {
                return Json.dataObj(401, "请先登录", null);
            }
            String target = c.integer("type", 1) == 1 ? c.str("blogId") : "comment:" + c.str("commentId");
            JsonObject like = likeOf(c, uid, target);
            JsonObject post = c.integer("type", 1) == 1 ? c.store.find("posts", "contentId", target) : null;
            if ("1".equals(c.str("status")) && like == null) {
                c.store.table("likes").add(Json.obj("uid", uid, "blogId", target, "time", String.valueOf(System.currentTimeMillis())));
                count(post, "likeTotal", 1);
            } else if ("0".equals(c.str("status")) && like != null) {
                c.store.table("likes").remove(like);
                count(post, "likeTotal", -1);
            }
            return Json.dataObj(200, "", null);
        });

        // Home2CommentListRequestBuilder (GET blogId, page, size) -> Home2CommentListResponseModel.
        server.route("/v1/na-uis/feed/commentMore", c -> {
            Call.Page page = c.page(commentsOf(c, c.str("blogId")), "page", "size", 20);
            return Json.okPage(page, comments(c, page.items));
        });

        // Home2DeleteCommentRequestBuilder (GET commentId, blogId, puid): the caller deletes her own
        // comment and its replies.
        server.route("/v1/uis/feed/commentDelete", c -> {
            JsonObject comment = c.store.find("comments", "ID", c.str("commentId"));
            if (uid(c) == null) {
                return Json.dataObj(401, "请先登录", null);
            }
            if (comment == null || !uid(c).equals(text(comment, "uid"))) {
                return Json.dataObj(400, "删除失败", null);
            }
            c.store.table("comments").remove(comment);
            c.store.table("replies").removeIf(reply -> c.str("commentId").equals(text(reply, "commentId")));
            count(c.store.find("posts", "contentId", text(comment, "blogId")), "commentTotal", -1);
            return Json.dataObj(200, "", null);
        });

        // Home2ReplyListRequestBuilder (GET blogId, commentId, size; page from 1) -> Home2ReplyListModel:
        // a page of the comment's replies at data.list (查看全部N条回复 asks size = the reply total).
        server.route("/v1/na-uis/feed/replyMore", c -> {
            List<JsonObject> replies = new ArrayList<>();
            for (JsonElement reply : replies(c, c.str("commentId"))) {
                replies.add(reply.getAsJsonObject());
            }
            Call.Page page = c.page(replies, "page", "size", 10);
            return Json.okPage(page, Json.obj("list", page.items));
        });

        // Home2DeleteReplyRequestBuilder (GET blogId, replyId): the caller deletes her own reply.
        server.route("/v1/uis/feed/replyDelete", c -> {
            JsonObject reply = c.store.find("replies", "ID", c.str("replyId"));
            if (uid(c) == null) {
                return Json.dataObj(401, "请先登录", null);
            }
            if (reply == null || !uid(c).equals(text(reply, "uid"))) {
                return Json.dataObj(400, "删除失败", null);
            }
            c.store.table("replies").remove(reply);
            return Json.dataObj(200, "", null);
        });

        // DetailTipOffRequestBuilder (POST blogId, refId, reason, reportType, type 1 post / 2 comment /
        // 3 reply) -> EmptyResponseModel: stored in table reports {uid, blogId, refId, reason, reportType, type}.
        server.route("/v1/uis/feed/report", c -> {
            if (uid(c) == null) {
                return Json.dataObj(401, "请先登录", null);
            }
            if (c.store.find("posts", "contentId", c.str("blogId")) == null || c.str("reason").isEmpty()) {
                return Json.dataObj(400, "举报失败", null);
            }
            c.store.table("reports").add(Json.obj("uid", uid(c), "blogId", c.str("blogId"), "refId", c.str("refId"),
                    "reason", c.str("reason"), "reportType", c.str("reportType"), "type", c.str("type")));
            return Json.dataObj(200, "", null);
        });

        // ClickPublishCommentRequestBuilder / Home2ReleaseCommentRequestBuilder (blogId, content).
        server.route("/v1/uis/feed/commentPub", c -> {
            String uid = uid(c);
            JsonObject post = c.store.find("posts", "contentId", c.str("blogId"));
            if (uid == null) {
                return Json.dataObj(401, "请先登录", null);
            }
            if (post == null || c.str("content").trim().isEmpty()) {
                return Json.dataObj(400, "评论失败", null);
            }
            JsonObject comment = Json.obj("blogId", c.str("blogId"), "content", c.str("content"), "uid", uid,
                    "createTime", String.valueOf(System.currentTimeMillis()));
            String id = c.store.insert("comments", "ID", comment);
            count(post, "commentTotal", 1);
            return Json.ok(Json.obj("ID", id, "content", c.str("content"), "createTime", text(comment, "createTime"),
                    "likeTotal", 0, "replyTotal", 0, "user", author(c, uid)));
        });

        // Home2HttpUtils.releaseReply (POST commentId, content, toReplyId "0" or a reply's ID, puid, blogId)
        // -> Home2ReleaseReplyResponseModel: stored in table replies {ID, commentId, blogId, content, uid, toReplyId, replyTime}.
        server.route("/v1/uis/feed/replyPub", c -> {
            String uid = uid(c);
            if (uid == null) {
                return Json.dataObj(401, "请先登录", null);
            }
            JsonObject comment = c.store.find("comments", "ID", c.str("commentId"));
            if (comment == null || c.str("content").trim().isEmpty()) {
                return Json.dataObj(400, "回复失败", null);
            }
            JsonObject reply = Json.obj("commentId", c.str("commentId"), "blogId", text(comment, "blogId"),
                    "content", c.str("content"), "uid", uid, "toReplyId", c.str("toReplyId"),
                    "replyTime", String.valueOf(System.currentTimeMillis()));
            String id = c.store.insert("replies", "ID", reply);
            return Json.ok(Json.obj("ID", id, "blogId", text(comment, "blogId"), "commentId", c.str("commentId"),
                    "replyTime", text(reply, "replyTime"), "likeStatus", false));
        });

        // ClickFollowRequestBuilder (targetUserId, followStatus 1 follow / 0 not) -> number (fans), status 1|2.
        server.route("/v1/uis/feed/user/follow", c -> {
            String uid = uid(c);
            if (uid == null) {
                return Json.dataObj(401, "请先登录", null);
            }
            String target = c.str("targetUserId");
            JsonObject follow = followOf(c, uid, target);
            boolean on = "1".equals(c.str("followStatus"));
            if (on && follow == null && !uid.equals(target)) {
                c.store.table("follows").add(Json.obj("uid", uid, "targetUserId", target));
            } else if (!on && follow != null) {
                c.store.table("follows").remove(follow);
            }
            return Json.ok(Json.obj("number", countOf(c, "follows", "targetUserId", target), "status", on ? 1 : 2));
        });

        // Home2BlogUserDetailRequestBuilder (GET hostPuid) -> BlogUserDetailModel.
        server.route("/v1/harbour-app/appservice/user/userDetail", c -> {
            JsonObject user = c.store.find("users", Store.USER_ID, c.str("hostPuid"));
            if (user == null) {
                return Json.dataObj(404, "用户不存在", null);
            }
            String id = text(user, Store.USER_ID);
            int likes = 0;
            for (JsonObject post : c.store.table("posts")) {
                likes += id.equals(text(post, "authorId")) ? post.get("likeTotal").getAsInt() : 0;
            }
            return Json.ok(Json.obj("userId", id, "nickName", text(user, "nickname"), "avatar", text(user, "img"),
                    "gender", text(user, "gender"), "signature", text(user, "signature"),
                    "fans", String.valueOf(countOf(c, "follows", "targetUserId", id)),
                    "attention", String.valueOf(countOf(c, "follows", "uid", id)), "like", String.valueOf(likes),
                    "attentionStatus", followOf(c, uid(c), id) != null,
                    "houseItemId", text(user, "houseItemId"), "houseItemName", text(user, "houseItemName"),
                    "backgroundImage", text(user, "backgroundImage"), "bindStatus", user.has("openId") ? 1 : 0,
                    "authStatus", text(user, "authStatus"), "name", text(user, "realName"), "idCardNumber", text(user, "idCardNumber")));
        });

        // UploadUserBgRequestBuilder (POST picture: the uploaded cover's URL, puid): kept with the
        // caller as her page's cover (userDetail's backgroundImage).
        server.route("/v1/uis/feed/user/Background", c -> {
            JsonObject user = c.user();
            if (user == null) {
                return Json.dataObj(401, "请先登录", null);
            }
            if (c.str("picture").isEmpty()) {
                return Json.dataObj(400, "请选择封面", null);
            }
            user.addProperty("backgroundImage", c.str("picture"));
            return Json.dataObj(200, "", null);
        });

        // BlogFeedsRequestBuilder (GET type published|allcollected, hostPuid, page, size) -> HomeFeedsListModel;
        // blogType 6 (the user's parties) is PublishRoutes'.
        server.route("/v1/harbour-app/appservice/na-uis/follow/MainList", c -> {
            if ("6".equals(c.str("blogType"))) {
                return PublishRoutes.startedParties(c);
            }
            List<JsonObject> posts = new ArrayList<>();
            for (JsonObject post : c.store.table("posts")) {
                boolean collected = false;
                for (JsonObject collect : c.store.table("collects")) {
                    collected |= text(collect, "uid").equals(c.str("hostPuid")) && text(collect, "blogId").equals(text(post, "contentId"));
                }
                if ("allcollected".equals(c.str("type")) ? collected : c.str("hostPuid").equals(text(post, "authorId"))) {
                    posts.add(post);
                }
            }
            return list(c, posts, 20);
        });

        // TopicDetailRequestBuilder (GET ID) -> TopicDetailModel.
        server.route("/v1/na-uis/feed/topic/main", c -> {
            JsonObject topic = c.store.find("topics", "ID", c.str("ID"));
            if (topic == null) {
                return Json.dataObj(404, "话题不存在", null);
            }
            JsonObject answer = topic.deepCopy();
            answer.addProperty("isFollow", pair(c, "topicFollows", "uid", uid(c), "topicId", text(topic, "ID")) != null);
            return Json.ok(answer);
        });

        // TopicRecommendListRequestBuilder (GET topicId, orderType 1 综合 / 2 最新发布 / 3 离我最近, page,
        // size) -> HomeFeedsListModel: 最新发布 newest first; the others in the stored order (posts
        // carry no place to measure a distance from).
        server.route("/v1/harbour-app/appservice/na-uis/feed/topic/feeds", c -> {
            List<JsonObject> posts = postsOfTopic(c, c.str("topicId"));
            if ("2".equals(c.str("orderType"))) {
                posts.sort((a, b) -> text(b, "publishTime").compareTo(text(a, "publishTime")));
            }
            return list(c, posts, 20);
        });

        // BlogRankingListRequestBuilder (GET type fans|comment|like) -> BlogRankingListModel, highest first.
        server.route("/v1/na-uis/feed/discovery/Rank", c -> {
            List<JsonObject> ranked = new ArrayList<>();
            for (JsonObject user : c.store.table("users")) {
                String id = text(user, Store.USER_ID);
                int value = 0;
                if ("fans".equals(c.str("type"))) {
                    value = countOf(c, "follows", "targetUserId", id);
                } else {
                    for (JsonObject post : c.store.table("posts")) {
                        if (id.equals(text(post, "authorId"))) {
                            value += "like".equals(c.str("type")) ? post.get("likeTotal").getAsInt() : post.get("commentTotal").getAsInt();
                        }
                    }
                }
                ranked.add(Json.obj("commonUser", author(c, id), "value", String.valueOf(value)));
            }
            ranked.sort((a, b) -> Integer.parseInt(text(b, "value")) - Integer.parseInt(text(a, "value")));
            for (int i = 0; i < ranked.size(); i++) {
                ranked.get(i).addProperty("ranking", i + 1);
            }
            return Json.ok(Json.obj("list", ranked));
        });

        // TopicActivity (GET page, size) -> TopicModel: each topic (followTotal and isFollow for the caller) with its latest posts.
        server.route("/v1/na-uis/feed/discovery/Topic", c -> {
            Call.Page page = c.page(c.store.table("topics"), "page", "size", 20);
            JsonArray summaries = new JsonArray();
            for (JsonElement topic : topicItems(c, page.items)) {
                summaries.add(Json.obj("topic", topic, "feeds", feeds(c, postsOfTopic(c, text(topic.getAsJsonObject(), "ID")))));
            }
            return Json.okPage(page, Json.obj("summaries", summaries));
        });

        // AllTopicListFragment (GET keyword, page, size) -> TopicListModel: the topics whose title holds it.
        server.route("/v1/na-uis/feed/topic/seek", c -> {
            Call.Page page = c.page(titled(c, c.store.table("topics")), "page", "size", 20);
            return Json.okPage(page, topicItems(c, page.items));
        });

        // MyBlogTopicFollowRequestBuilder (GET hostPuid of another user, else the caller; page, size)
        // -> MyBlogTopicFollowListModel {data: [TopicItemModel]}: the topics that user follows.
        server.route("/v1/na-uis/feed/topic/follow", c -> {
            String host = c.str("hostPuid").isEmpty() ? uid(c) : c.str("hostPuid");
            if (host == null) {
                return Json.dataObj(401, "请先登录", null);
            }
            List<JsonObject> followed = new ArrayList<>();
            for (JsonObject follow : c.store.table("topicFollows")) {
                JsonObject topic = c.store.find("topics", "ID", text(follow, "topicId"));
                if (host.equals(text(follow, "uid")) && topic != null) {
                    followed.add(topic);
                }
            }
            Call.Page page = c.page(followed, "page", "size", 20);
            return Json.okPage(page, topicItems(c, page.items));
        });

        // SearchTopicFragment (GET keyword, page, size) -> SearchTopicResDataModel: topics (type "topic")
        // and notes (type "ugc") whose title holds the keyword, to insert as links.
        server.route("/v1/na-uis/feed/section", c -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject topic : titled(c, c.store.table("topics"))) {
                found.add(Json.obj("type", "topic", "commonTopic", topic));
            }
            for (JsonObject post : titled(c, c.store.table("posts"))) {
                found.add(Json.obj("type", "ugc", "resultFeed", Json.obj("feedId", text(post, "contentId"), "title", text(post, "title"),
                        "previewText", preview(post), "publishTime", String.valueOf(millis(text(post, "publishTime"))))));
            }
            Call.Page page = c.page(found, "page", "size", 20);
            return Json.okPage(page, Json.obj("list", page.items));
        });

        // NewSearchUserRequestBuilder (GET keyword, page, size, signature) -> SearchUserModel {feeds}.
        server.route("/v1/na-uis/feed/search/user", c -> {
            List<JsonObject> users = new ArrayList<>();
            for (JsonObject user : c.store.table("users")) {
                if (text(user, "nickname").contains(c.str("keyword"))) {
                    users.add(author(c, text(user, Store.USER_ID)));
                }
            }
            Call.Page page = c.page(users, "page", "size", 20);
            return Json.okPage(page, Json.obj("feeds", page.items));
        });

        // LikeListFragment (GET blogId, page, size) -> LikeListModel: who liked the post.
        server.route("/v1/na-uis/feed/likedUser", c -> {
            List<JsonObject> likers = new ArrayList<>();
            for (JsonObject like : c.filter(c.store.table("likes"), "blogId")) {
                likers.add(Json.obj("commonUser", author(c, text(like, "uid")),
                        "fansTotal", String.valueOf(countOf(c, "follows", "targetUserId", text(like, "uid")))));
            }
            Call.Page page = c.page(likers, "page", "size", 20);
            return Json.okPage(page, Json.obj("list", page.items));
        });

        // BlogFollowFragment (GET hostPuid, page, size) -> Home2FollowDataModel: the posts of the users the
        // caller follows, and the users she might follow.
        server.route("/v1/harbour-app/appservice/na-uis/feed/follow", c -> {
            String uid = uid(c);
            List<JsonObject> posts = new ArrayList<>();
            for (JsonObject post : c.store.table("posts")) {
                if (followOf(c, uid, text(post, "authorId")) != null) {
                    posts.add(post);
                }
            }
            Call.Page page = c.page(posts, "page", "size", 20);
            return Json.okPage(page, Json.obj("isLogin", uid != null, "listType", uid != null ? 0 : 1,
                    "feeds", feeds(c, page.items), "interestUsers", interest(c, uid)));
        });

        // RecommendUserView "change a batch" (GET hostPuid, page, size=3) -> RecommendUserListDataModel.
        server.route("/v1/na-uis/user/Interest", c -> {
            List<JsonObject> users = new ArrayList<>();
            for (JsonElement user : interest(c, uid(c))) {
                users.add(user.getAsJsonObject());
            }
            Call.Page page = c.page(users, "page", "size", 3);
            return Json.okPage(page, Json.obj("list", page.items));
        });

        // MyBlogFansRequestBuilder (GET hostPuid of another user, else puid / the caller; page, size)
        // -> MyBlogFansListModel {data{list: MyBlogFansItemModel}}: who follows that user.
        server.route("/v1/na-uis/user/FansList", c -> {
            String host = c.str("hostPuid").isEmpty() ? (uid(c) == null ? c.str("puid") : uid(c)) : c.str("hostPuid");
            List<JsonObject> fans = new ArrayList<>();
            for (JsonObject follow : c.store.table("follows")) {
                if (host.equals(text(follow, "targetUserId"))) {
                    fans.add(member(c, text(follow, "uid"), 1, followOf(c, host, text(follow, "uid")) != null ? 1 : 0));
                }
            }
            Call.Page page = c.page(fans, "page", "size", 20);
            return Json.okPage(page, Json.obj("list", page.items));
        });

        // MyBlogUserFollowRequestBuilder (GET hostPuid of another user, else the caller)
        // -> MyBlogUserFollowListModel {data: [MyBlogUserFollowItemModel]}: the users that user follows.
        server.route("/v1/na-uis/user/FollowList", c -> {
            String host = c.str("hostPuid").isEmpty() ? uid(c) : c.str("hostPuid");
            if (host == null) {
                return Json.dataObj(401, "请先登录", null);
            }
            List<JsonObject> followed = new ArrayList<>();
            for (JsonObject follow : c.store.table("follows")) {
                if (host.equals(text(follow, "uid")) && !text(follow, "targetUserId").isEmpty()) {
                    String id = text(follow, "targetUserId");
                    followed.add(member(c, id, followOf(c, id, host) != null ? 1 : 0, 1));
                }
            }
            Call.Page page = c.page(followed, "page", "size", 20);
            return Json.okPage(page, page.items);
        });

        // AddressBookFollowRequestBuilder (POST json={"userContacts": [{contactName, contactNo: [mobile]}]})
        // -> AddressBookFollowListModel {data: [AddressBookFollowItemModel]}: the contacts that are users
        // (by phone) other than the caller, followed 1 when she follows them.
        server.route("/v1/uis/social/contactUser", c -> {
            String uid = uid(c);
            if (uid == null) {
                return Json.dataObj(401, "请先登录", null);
            }
            JsonArray friends = new JsonArray();
            JsonElement json = c.str("json").isEmpty() ? null : new JsonParser().parse(c.str("json"));
            JsonElement contacts = json != null && json.isJsonObject() ? json.getAsJsonObject().get("userContacts") : null;
            for (JsonElement contact : contacts != null && contacts.isJsonArray() ? contacts.getAsJsonArray() : new JsonArray()) {
                JsonObject entry = contact.getAsJsonObject();
                for (JsonElement number : entry.has("contactNo") ? entry.getAsJsonArray("contactNo") : new JsonArray()) {
                    JsonObject user = number.isJsonNull() ? null : c.store.find("users", "phone", number.getAsString());
                    String id = text(user, Store.USER_ID);
                    if (user != null && !id.equals(uid)) {
                        friends.add(Json.obj("contactUserId", id, "contactName", text(entry, "contactName"),
                                "contactNo", number.getAsString(), "nickname", text(user, "nickname"), "avatar", text(user, "img"),
                                "gender", user.get("gender"), "followed", followOf(c, uid, id) != null ? 1 : 0));
                    }
                }
            }
            return Json.ok(friends);
        });

        // ClickMultiFollowRequestBuilder (POST puid, targetUserId: ids joined by ",") -> ClickMultiFollowResultModel
        // {data: [{puid, status, message}]}: the caller follows each of them.
        server.route("/v1/uis/user/MultiFollow", c -> {
            String uid = uid(c);
            if (uid == null) {
                return Json.dataObj(401, "请先登录", null);
            }
            JsonArray results = new JsonArray();
            for (String target : c.str("targetUserId").split(",")) {
                boolean known = c.store.find("users", Store.USER_ID, target.trim()) != null && !uid.equals(target.trim());
                if (known && followOf(c, uid, target.trim()) == null) {
                    c.store.table("follows").add(Json.obj("uid", uid, "targetUserId", target.trim()));
                }
                results.add(Json.obj("puid", target.trim(), "status", known ? 200 : 404, "message", known ? "" : "用户不存在"));
            }
            return Json.ok(results);
        });

        // BlogDeleteRequestBuilder (GET blogId): the caller deletes her own post and its comments.
        server.route("/v1/uis/feed/blogDelete", c -> {
            JsonObject post = c.store.find("posts", "contentId", c.str("blogId"));
            if (uid(c) == null) {
                return Json.dataObj(401, "请先登录", null);
            }
            if (post == null || !uid(c).equals(text(post, "authorId"))) {
                return Json.dataObj(400, "删除失败", null);
            }
            c.store.table("posts").remove(post);
            c.store.table("comments").removeIf(comment -> c.str("blogId").equals(text(comment, "blogId")));
            return Json.dataObj(200, "", null);
        });

        // TopicFollowRequestBuilder (POST topicId, followStatus 1 follow / 0 not): table topicFollows {uid, topicId}.
        server.route("/v1/uis/feed/user/followTopic", c -> {
            String uid = uid(c);
            if (uid == null) {
                return Json.dataObj(401, "请先登录", null);
            }
            JsonObject topic = c.store.find("topics", "ID", c.str("topicId"));
            if (topic == null) {
                return Json.dataObj(404, "话题不存在", null);
            }
            // followTotal (the seed's count) moves with each follow, as a post's likeTotal with its likes
            JsonObject follow = pair(c, "topicFollows", "uid", uid, "topicId", c.str("topicId"));
            if ("1".equals(c.str("followStatus")) && follow == null) {
                c.store.table("topicFollows").add(Json.obj("uid", uid, "topicId", c.str("topicId")));
                count(topic, "followTotal", 1);
            } else if ("0".equals(c.str("followStatus")) && follow != null) {
                c.store.table("topicFollows").remove(follow);
                count(topic, "followTotal", -1);
            }
            return Json.dataObj(200, "", null);
        });

        // MyBlogBePraisedRequestBuilder (GET puid, page, size; Bearer) -> MyBlogBePraisedListModel {data{list}}:
        // the likes of others on the caller's posts, newest first; listed ones count as read.
        server.route("/v1/uis/feed/received/like", c -> received(c, "likes", "time"));

        // MyBlogCommentsRequestBuilder (GET puid, page, size; Bearer) -> MyBlogCommentsListModel {data{list}}:
        // the comments of others on the caller's posts, newest first; listed ones count as read.
        server.route("/v1/uis/user/comment", c -> received(c, "comments", "createTime"));

        // Home2UserInfoRequestBuilder (GET hostPuid) -> Home2MemberDataModel {data{city, followMe, followTo,
        // user (MyBlogUserModel, remark: the caller's remark name for her)}}.
        server.route("/ffan/v1/pangu/member", c -> {
            JsonObject user = c.store.find("users", Store.USER_ID, c.str("hostPuid"));
            if (user == null) {
                return Json.dataObj(404, "用户不存在", null);
            }
            String id = text(user, Store.USER_ID);
            JsonObject member = author(c, id);
            member.add("gender", user.get("gender"));
            member.addProperty("remark", text(pair(c, "remarks", "uid", uid(c), "hostPuid", id), "remarkNickname"));
            return Json.ok(Json.obj("city", text(user, "houseItemName"), "user", member,
                    "followMe", followOf(c, id, uid(c)) != null, "followTo", followOf(c, uid(c), id) != null));
        });

        // RemarkUserRequestBuilder (POST hostPuid, remarkNickname): the caller's remark name for that user
        // (table remarks {uid, hostPuid, remarkNickname}).
        server.route("/ffan/v1/feed/user/remark", c -> {
            String uid = uid(c);
            if (uid == null) {
                return Json.dataObj(401, "请先登录", null);
            }
            if (c.store.find("users", Store.USER_ID, c.str("hostPuid")) == null || c.str("remarkNickname").isEmpty()) {
                return Json.dataObj(400, "备注失败", null);
            }
            JsonObject remark = pair(c, "remarks", "uid", uid, "hostPuid", c.str("hostPuid"));
            if (remark == null) {
                remark = Json.obj("uid", uid, "hostPuid", c.str("hostPuid"));
                c.store.table("remarks").add(remark);
            }
            remark.addProperty("remarkNickname", c.str("remarkNickname"));
            return Json.dataObj(200, "备注成功", null);
        });

        // FeedUnReadRequestBuilder (GET, Bearer) -> FeedUnReadModel: likes and comments of others on
        // the caller's posts that no list has shown yet (items without read=true).
        server.route("/v1/uis/feed/isExistUnread", c -> {
            String uid = uid(c);
            if (uid == null) {
                return Json.dataObj(401, "请先登录", null);
            }
            int unread = 0;
            for (String table : new String[]{"likes", "comments"}) {
                for (JsonObject item : c.store.table(table)) {
                    JsonObject post = c.store.find("posts", "contentId", text(item, "blogId"));
                    boolean read = item.has("read") && item.get("read").getAsBoolean();
                    unread += !read && post != null && uid.equals(text(post, "authorId")) && !uid.equals(text(item, "uid")) ? 1 : 0;
                }
            }
            return Json.ok(Json.obj("isExistUnread", unread > 0 ? 1 : 0, "totalUnreadCount", unread));
        });
    }

    /**
     * NewSearchDataRequestBuilder (keyword, isContentSearch Y notes / N topics, page, size) ->
     * BlogOriginalDataModel_V2Ex: the posts or topics whose title holds the keyword. The path is
     * EventRoutes' too (the event search); it hands the calls that carry isContentSearch here.
     */
    static JsonObject search(Call c) {
        boolean notes = "Y".equals(c.str("isContentSearch"));
        Call.Page page = c.page(titled(c, c.store.table(notes ? "posts" : "topics")), "page", "size", 20);
        return Json.okPage(page, notes ? Json.obj("feeds", feeds(c, page.items)) : Json.obj("topics", page.items));
    }

    /** InterestUsersItemModel items: the users other than the caller that she does not follow. */
    private static JsonArray interest(Call c, String uid) {
        JsonArray users = new JsonArray();
        for (JsonObject user : c.store.table("users")) {
            String id = text(user, Store.USER_ID);
            if (!id.equals(uid) && followOf(c, uid, id) == null) {
                users.add(Json.obj("user", author(c, id), "followTo", false));
            }
        }
        return users;
    }

    private static List<JsonObject> postsOfTopic(Call c, String topicId) {
        List<JsonObject> posts = new ArrayList<>();
        for (JsonObject post : c.store.table("posts")) {
            if (topicId.equals(text(post, "topicId"))) {
                posts.add(post);
            }
        }
        return posts;
    }

    /** The items whose title holds the keyword (all of them without one). */
    private static List<JsonObject> titled(Call c, List<JsonObject> items) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : items) {
            if (text(item, "title").contains(c.str("keyword"))) {
                found.add(item);
            }
        }
        return found;
    }

    private static JsonObject list(Call c, List<JsonObject> posts, int size) {
        Call.Page page = c.page(posts, "page", "size", size);
        return Json.okPage(page, Json.obj("list", feeds(c, page.items), "total", page.total));
    }

    /** HomeFeedsItemModel items. */
    private static JsonArray feeds(Call c, List<JsonObject> posts) {
        JsonArray feeds = new JsonArray();
        for (JsonObject post : posts) {
            String id = text(post, "contentId");
            feeds.add(Json.obj("contentId", id, "feedId", id, "unionType", "feed", "feedType", text(post, "feedType"), "title", text(post, "title"),
                    "previewText", preview(post), "likeTotal", text(post, "likeTotal"),
                    "likeStatus", likeOf(c, uid(c), id) != null, "commentTotal", post.get("commentTotal"),
                    "publishTime", text(post, "publishTime"), "pic", post.get("pic"),
                    "author", author(c, text(post, "authorId"))));
        }
        return feeds;
    }

    /**
     * A card's previewText: the post's content as its detail shows it (ContentViewController): each
     * "#name[route]#" read as "#name#", a picture ("#img:...[...]#") as nothing.
     */
    static String preview(JsonObject post) {
        StringBuilder shown = new StringBuilder();
        for (String piece : text(post, "content").split("]#")) {
            Matcher m = TAG.matcher(piece + "]#");
            shown.append(!m.find() ? piece : piece.substring(0, m.start()) + (m.group(1).contains("img") ? "" : "#" + m.group(1) + "#"));
        }
        return shown.toString();
    }

    /** Home2DetailModel.DataBean. */
    private static JsonObject detail(Call c, JsonObject post) {
        String id = text(post, "contentId");
        String authorId = text(post, "authorId");
        JsonObject author = author(c, authorId);
        author.addProperty("gender", 0);
        // the note's pictures (or video) as published, each picture as its img; a seed post has its one pic
        JsonArray media = new JsonArray();
        if (!post.has("mediaList")) {
            media.add(Json.obj("type", "img", "uploadImage", Json.obj("img", post.get("pic"))));
        }
        for (JsonElement item : post.has("mediaList") ? post.getAsJsonArray("mediaList") : new JsonArray()) {
            JsonObject one = item.getAsJsonObject();
            media.add(one.has("uploadImage") ? Json.obj("type", "img", "uploadImage", Json.obj("img", one.getAsJsonObject("uploadImage").get("img"))) : one);
        }
        JsonArray likers = new JsonArray();
        for (JsonObject like : c.store.table("likes")) {
            if (id.equals(text(like, "blogId"))) {
                JsonObject liker = author(c, text(like, "uid"));
                liker.addProperty("fans", String.valueOf(countOf(c, "follows", "targetUserId", text(like, "uid"))));
                likers.add(liker);
            }
        }
        return Json.obj("status", 1, "ID", id, "title", text(post, "title"), "content", text(post, "content"), "contentType", 0, "type", 1,
                "mediaList", media, "publishDate", text(post, "publishTime"),
                "author", Json.obj("user", author, "fans", countOf(c, "follows", "targetUserId", authorId),
                        "followTo", followOf(c, uid(c), authorId) != null),
                "likeStatus", likeOf(c, uid(c), id) != null ? 1 : 2, "likes", post.get("likeTotal"),
                "commentTotal", post.get("commentTotal"), "collectedTotal", countOf(c, "collects", "blogId", id),
                "isCollect", collected(c, uid(c), id) ? 1 : 0, "likedUser", likers, "commentList", comments(c, commentsOf(c, id)),
                "shareData", Json.obj("title", text(post, "title"), "content", text(post, "content"),
                        "pic", text(post.getAsJsonObject("pic"), "name"), "url", SHARE_URL + id),
                "editable", authorId.equals(uid(c)));
    }

    /** MyBlogBePraisedItemModel / MyBlogCommentsItemModel items: others' likes or comments on the caller's posts. */
    private static JsonObject received(Call c, String table, String timeField) {
        String uid = uid(c);
        if (uid == null) {
            return Json.dataObj(401, "请先登录", null);
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject item : c.store.table(table)) {
            JsonObject post = c.store.find("posts", "contentId", text(item, "blogId"));
            if (post != null && uid.equals(text(post, "authorId")) && !uid.equals(text(item, "uid"))) {
                items.add(0, item);
            }
        }
        Call.Page page = c.page(items, "page", "size", 20);
        JsonArray list = new JsonArray();
        for (JsonObject item : page.items) {
            JsonObject post = c.store.find("posts", "contentId", text(item, "blogId"));
            boolean comment = "comments".equals(table);
            list.add(Json.obj("user", author(c, text(item, "uid")), "img", post.get("pic"), "blogId", text(item, "blogId"),
"time", comment ? DATE.format(new Date(Long.parseLong(text(item, timeField)))) : text(item, timeField), "content", comment ? text(item, "content") : "赞了你的笔记", "type", 1,
                    "commentId", comment ? text(item, "ID") : "", "toReplyId", "0", "repliedContent", text(post, "title"),
                    "isRedDotShow", !(item.has("read") && item.get("read").getAsBoolean())));
            item.addProperty("read", true);
        }
        return Json.okPage(page, Json.obj("list", list));
    }

    /** A post's comments, newest first (the order the comment lists add a new one in). */
    private static List<JsonObject> commentsOf(Call c, String blogId) {
        List<JsonObject> comments = new ArrayList<>();
        for (JsonObject comment : c.store.table("comments")) {
            if (blogId.equals(text(comment, "blogId"))) {
                comments.add(0, comment);
            }
        }
        return comments;
    }

    /** Home2CommentListResponseModel DataBean items. */
    private static JsonArray comments(Call c, List<JsonObject> items) {
        JsonArray comments = new JsonArray();
        for (JsonObject comment : items) {
            comments.add(Json.obj("ID", text(comment, "ID"), "blogId", text(comment, "blogId"),
                    "content", text(comment, "content"), "createTime", text(comment, "createTime"),
                    "likeTotal", countOf(c, "likes", "blogId", "comment:" + text(comment, "ID")),
                    "likeStatus", likeOf(c, uid(c), "comment:" + text(comment, "ID")) != null,
                    "replyTotal", replies(c, text(comment, "ID")).size(), "replyList", replies(c, text(comment, "ID")),
                    "user", author(c, text(comment, "uid"))));
        }
        return comments;
    }

    /** TopicItemModel items: memberFollowTotal (what the topic rows show) and isFollow for the caller. */
    static JsonArray topicItems(Call c, List<JsonObject> topics) {
        JsonArray items = new JsonArray();
        for (JsonObject topic : topics) {
            JsonObject item = topic.deepCopy();
            item.addProperty("memberFollowTotal", Integer.parseInt(text(topic, "followTotal")));
            item.addProperty("isFollow", pair(c, "topicFollows", "uid", uid(c), "topicId", text(topic, "ID")) != null);
            items.add(item);
        }
        return items;
    }

    /** A seed date ("yyyy-MM-dd HH:mm") in milliseconds, the form TimeUtil.getCommentTime reads. */
    private static long millis(String date) {
        try {
            return DATE.parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** Home2CommentListResponseModel ReplyBean items of a comment (replyUser: the author of the reply answered). */
    private static JsonArray replies(Call c, String commentId) {
        JsonArray replies = new JsonArray();
        for (JsonObject reply : c.store.table("replies")) {
            if (commentId.equals(text(reply, "commentId"))) {
                JsonObject to = c.store.find("replies", "ID", text(reply, "toReplyId"));
                replies.add(Json.obj("ID", text(reply, "ID"), "blogId", text(reply, "blogId"), "commentId", commentId,
                        "content", text(reply, "content"), "replyTime", text(reply, "replyTime"), "likeStatus", false,
                        "user", author(c, text(reply, "uid")), "replyUser", to == null ? null : author(c, text(to, "uid"))));
            }
        }
        return replies;
    }

    /** MyBlogFansItemModel / MyBlogUserFollowItemModel: the user, her fans, 1 = follows the page's user / is followed by her. */
    private static JsonObject member(Call c, String userId, int followMe, int followTo) {
        return Json.obj("userMemberInfo", author(c, userId), "fans", countOf(c, "follows", "targetUserId", userId),
                "followMe", followMe, "followTo", followTo);
    }

    /** The author fields the community models share (puid, uid, nickName, avatar). */
    private static JsonObject author(Call c, String userId) {
        JsonObject user = c.store.find("users", Store.USER_ID, userId);
        return Json.obj("puid", userId, "uid", userId, "nickName", user == null ? "" : text(user, "nickname"),
                "avatar", user == null ? "" : text(user, "img"));
    }

    /** The caller: the user of the live token, or null. */
    private static String uid(Call c) {
        JsonObject user = c.user();
        return user == null ? null : text(user, Store.USER_ID);
    }

    private static JsonObject likeOf(Call c, String uid, String blogId) {
        return pair(c, "likes", "uid", uid, "blogId", blogId);
    }

    private static JsonObject followOf(Call c, String uid, String target) {
        return pair(c, "follows", "uid", uid, "targetUserId", target);
    }

    private static boolean collected(Call c, String uid, String blogId) {
        return pair(c, "collects", "uid", uid, "blogId", blogId) != null;
    }

    private static JsonObject pair(Call c, String table, String field1, String value1, String field2, String value2) {
        for (JsonObject item : c.store.table(table)) {
            if (value1 != null && text(item, field1).equals(value1) && text(item, field2).equals(value2)) {
                return item;
            }
        }
        return null;
    }

    private static int countOf(Call c, String table, String field, String value) {
        int n = 0;
        for (JsonObject item : c.store.table(table)) {
            n += text(item, field).equals(value) ? 1 : 0;
        }
        return n;
    }

    private static void count(JsonObject post, String field, int by) {
        if (post != null) {
            post.addProperty(field, Math.max(0, post.get(field).getAsInt() + by));
        }
    }

    private static String text(JsonObject item, String field) {
        JsonElement value = item == null ? null : item.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
