/*
 * Part of the backend stand-in (see BackendServer): the endpoints of the publish part (parties:
 * hot search words).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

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
    }
}
