/*
 * Part of the backend stand-in (see BackendServer): the endpoints of the publish part (parties:
 * hot search words, a user's parties).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class PublishRoutes {

    static void add(BackendServer server) {
        // BlogApiConstants.URL_PARTY_HOT_SEARCH: the hot search words of the party search ->
        // {status, message, data{hotSearch: [{key}]}} (PartyHotSearchModel).
        server.route("/v1/na-uis/activity/HotSearch", c -> {
            JsonArray hotSearch = new JsonArray();
            for (JsonObject word : c.store.table("partyHotSearch")) {
                hotSearch.add(word);
            }
            return Json.ok(Json.obj("hotSearch", hotSearch));
        });

        // BlogApiConstants.URL_PARTY_LIST_UID_API (hostPuid, page, size): the approved events the
        // user hosts -> PartyListModel with data.feeds (TaPartyFragment, another user's page).
        server.route("/v1/harbour-app/appservice/qrbizActivityList", c -> {
            List<JsonObject> hosted = new ArrayList<>();
            for (JsonObject event : EventRoutes.approved(c)) {
                if (event.get("uid").getAsString().equals(c.str("hostPuid"))) {
                    hosted.add(event);
                }
            }
            Call.Page page = c.page(hosted, "page", "size", 10);
            return Json.okPage(page, Json.obj("feeds", EventRoutes.feeds(c, page.items)));
        });
    }
}
