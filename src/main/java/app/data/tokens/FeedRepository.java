/*
 * Loads feed components over HTTP for three channel routes and turns each JSON response into a
 * ResponseBean whose payload is an ordered list of view-holder beans. fetchComponents makes the
 * first call for a tab, and fetchComponentsPaged makes the page calls after it. Each response is
 * parsed the same way: the envelope is read with Gson, then the "data.component" array is walked
 * with org.json, and each component is mapped by its zz_type. The fields pastNum and
 * clientBannerKey carry cursor values between calls. The initial load writes them from its
 * list_flow_tab component, and each later call sends them back, so the initial load has to finish
 * before page calls use its values.
 */
package app.data.tokens;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.privinia.core.lego.base.ResponseBean;
import com.privinia.zzkit.holders.BannerHolder;
import com.privinia.zzkit.holders.FilterViewHolder;
import com.privinia.zzkit.holders.SmallBannerHolder;
import com.privinia.zzkit.holders.ViewHolderBean;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.ObservableTransformer;

import retrofit2.Response;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeedRepository {

    /**
     * Source of all six requests; each of its calls must yield an Observable of Response<String>,
     * since the compose casts below expect a raw string body to parse by hand.
     */
    public final FeedApi repository;
    /**
     * Stays null until an initial load reads past_num or a paged call with pageIndex 1 sets it to
     * "0". Each list call sends it. Writes happen inside the map steps, which run on an io thread.
     */
    public String pastNum;
    /**
     * Sent with every index and list call and replaced from client_banner_key when an initial load
     * sees a list_flow_tab component. It starts as "", so the first initial load sends an empty
     * key.
     */
    public String clientBannerKey = "";

    public FeedRepository(FeedApi repository) {
        this.repository = repository;
    }

    /**
     * Picks one of three index endpoints by channelId and returns a cold Observable that emits a
     * single parsed ResponseBean, or an error when the status is not 200. Only the two of the nine
     * parameters shown in the call order differ between routes: the same arguments go to every
     * endpoint. As a side effect of parsing, a list_flow_tab component overwrites pastNum and
     * clientBannerKey, which fetchComponentsPaged then sends.
     */
    public Observable<ResponseBean<List<ViewHolderBean>>> fetchComponents(String channelId, String tabId, String pageFrom, String apiRoute, String pageType, String articleTypeId, String abtestInfo, String userSex, String lowInfoTags) {
        // Matching is on exact strings, so "9" goes to shequIndex, "2" to haojiaIndex, and
        // anything else, null included, falls through to homeIndex. equals is called on the
        // constant, so a null channelId does not throw here.
        if ("9".equals(channelId)) {
            // clientBannerKey is read when this line runs, not when the Observable is subscribed,
            // so the key from the previous completed load is what gets sent. The subscribeOn
            // nearest the source decides where the request starts; the inner subscribeOn in
            // compose adds nothing. The observeOn calls move the parsing and the emission to an io
            // thread.
            return repository.shequIndex(channelId, pageType, articleTypeId, abtestInfo, "0", "", tabId, pageFrom, apiRoute, userSex, lowInfoTags, clientBannerKey).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .compose((ObservableTransformer<Response<String>, ResponseBean<List<ViewHolderBean>>>) observable -> observable.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).map(result -> {
                    // Only exactly 200 is parsed. Any other code, including other 2xx codes,
                    // becomes an error through the throw in the else branch.
                    if (result.code() == 200) {
                        String json = result.body();
                        Gson gson = new GsonBuilder().serializeNulls().create();
                        // Gson fills the envelope fields from the whole body first. The token
                        // object's getType() supplies the full generic type, which Gson needs
                        // because a plain class literal would lose the List<ViewHolderBean>
                        // parameter.
                        ResponseBean<List<ViewHolderBean>> responseBean = gson.fromJson(json, new ViewHolderResponseToken(this).getType());
                        // Whatever Gson put into payload is thrown away. Its contents are rebuilt
                        // below from the component array, with per-type classes that one generic
                        // type could not choose.
                        responseBean.payload = new LinkedList<>();
                        try {
                            // A missing or non-object "data" throws JSONException here. This skips
                            // straight to the outer catch, and the bean returns with an empty
                            // payload.
                            JSONObject dataJSON = new JSONObject(json).getJSONObject("data");
                            // Both keys are optional. When absent, the values Gson set on the
                            // envelope stay in place.
                            if (dataJSON.has("app_key")) {
                                responseBean.app_key = dataJSON.getString("app_key");
                            }
                            if (dataJSON.has("page_id")) {
                                responseBean.page_id = dataJSON.getString("page_id");
                            }
                            // Unlike app_key and page_id, "component" is required. Without it the
                            // outer catch is reached, and the payload stays empty.
                            JSONArray jsonArray = dataJSON.getJSONArray("component");

                            // Components are handled in array order, so the payload keeps the
                            // server's display order. Example: banner (2 items), small_banner
                            // (empty content), list_flow_tab (list of 3) gives 5 entries: banner,
                            // filter component, then the 3 list items.
                            for (int index = 0; index < jsonArray.length(); index++) { // component循环
                                JSONObject componentJSON = jsonArray.getJSONObject(index);
                                // A component without zz_type throws and ends the whole loop
                                // through the outer catch. An unknown zz_type matches no case and
                                // is simply skipped.
                                String zz_type = componentJSON.getString("zz_type");
                                switch (zz_type) {
                                    case "banner":
                                        // Each component is turned back into a string and read
                                        // again with Gson, so the bean class alone decides which
                                        // fields are kept.
                                        BannerHolder.BannerBean banner = gson.fromJson(componentJSON.toString(), BannerHolder.BannerBean.class);
                                        // continue and the empty check below both leave the banner
                                        // out. The only difference is that continue skips to the
                                        // next component without leaving the switch through break.
                                        if (banner == null) continue;
                                        List<BannerHolder.ContentBean> banner_content = banner.zz_content;
                                        // A banner with no content items is dropped, so the
                                        // adapter never gets an empty carousel.
                                        if (banner_content == null || banner_content.isEmpty()) {
                                            //invalid
                                        } else {
                                            responseBean.payload.add(banner);
                                        }
                                        break;

                                    case "small_banner":
                                        // Same rule as for banners: a null result or an empty or
                                        // missing zz_content list leaves the small banner out of
                                        // the payload.
                                        SmallBannerHolder.SmallBannerBean smallBannerBean = gson.fromJson(componentJSON.toString(), SmallBannerHolder.SmallBannerBean.class);
                                        if (smallBannerBean == null) continue;
                                        List<SmallBannerHolder.ContentBean> small_banner_content = smallBannerBean.zz_content;
                                        if (small_banner_content == null || small_banner_content.isEmpty()) {
                                            //invalid
                                        } else {
                                            responseBean.payload.add(smallBannerBean);
                                        }
                                        break;

                                    case "list_flow_tab":

                                        // filter zz_content; always parsed on the initial load
                                        if (true) {
                                            try {
                                                // The inner try is nested so a missing zz_content
                                                // and a missing field inside it are caught apart. In
                                                // both cases parsing goes on to the filter
                                                // component.
                                                JSONObject zz_content = componentJSON.getJSONObject("zz_content");
                                                try {
                                                    // past_num is read before client_banner_key. If
                                                    // past_num is missing, getString throws, and
                                                    // clientBannerKey keeps its old value even when the
                                                    // key is present. If only the key is missing,
                                                    // pastNum is already updated.
                                                    pastNum = zz_content.getString("past_num");
                                                    clientBannerKey = zz_content.getString("client_banner_key");
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }

                                            // The filter component is added even when the reads
                                            // above failed, since Gson reads it from the full
                                            // component object.
                                            FilterViewHolder.FilterComponent filterComponent = gson.fromJson(componentJSON.toString(), FilterViewHolder.FilterComponent.class);
                                            responseBean.payload.add(filterComponent);
                                        }
                                        // list_flow_article
                                        try {
                                            // Items in zz_content.list follow the filter
                                            // component. Only JsonSyntaxException is caught here.
                                            // A missing zz_content or list raises JSONException
                                            // instead, which ends the loop at the outer catch with
                                            // the entries so far kept.
                                            List<ViewHolderBean> viewHolderBeans = gson.fromJson(componentJSON.getJSONObject("zz_content").getJSONArray("list").toString(), new ViewHolderListToken(this).getType());
                                            responseBean.payload.addAll(viewHolderBeans);
                                        } catch (JsonSyntaxException e) {
                                            e.printStackTrace();
                                        }
                                        break;
                                }
                            }
                        } catch (Exception e) {
                            // Any failure inside the walk stops at this catch. The bean is still
                            // returned with the payload built up to that point, so subscribers get
                            // a partial list rather than an error.
                            e.printStackTrace();
                        }
                        // The envelope fields, the optional app_key and page_id, and the rebuilt
                        // payload all travel together in this one bean.
                        return responseBean;
                    } else {
                        // Throwing inside map makes RxJava end the stream with onError, carrying
                        // this exception.
                        throw new RuntimeException(result.body());
                    }
                }));
        } else if ("2".equals(channelId)) {

            // Same pipeline as the "9" route with haojiaIndex as the source. It writes pastNum and
            // clientBannerKey the same way, so both routes share one cursor state per instance.
            return repository.haojiaIndex(channelId, pageType, articleTypeId, abtestInfo, "0", "", tabId, pageFrom, apiRoute, userSex, lowInfoTags, clientBannerKey).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                    .compose((ObservableTransformer<Response<String>, ResponseBean<List<ViewHolderBean>>>) observable -> observable.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).map(result -> {
                        if (result.code() == 200) {
                            String json = result.body();
                            Gson gson = new GsonBuilder().serializeNulls().create();
                            // The envelope comes from the full body before the payload is rebuilt.
                            // A non-200 status never reaches here.
                            ResponseBean<List<ViewHolderBean>> responseBean = gson.fromJson(json, new ViewHolderResponseToken(this).getType());
                            responseBean.payload = new LinkedList<>();
                            try {
                                JSONObject dataJSON = new JSONObject(json).getJSONObject("data");
                                if (dataJSON.has("app_key")) {
                                    responseBean.app_key = dataJSON.getString("app_key");
                                }
                                if (dataJSON.has("page_id")) {
                                    responseBean.page_id = dataJSON.getString("page_id");
                                }
                                // Without a "component" array, the outer catch returns the
                                // envelope with an empty payload.
                                JSONArray jsonArray = dataJSON.getJSONArray("component");

                                for (int index = 0; index < jsonArray.length(); index++) { // component循环
                                    JSONObject componentJSON = jsonArray.getJSONObject(index);
                                    // Unknown types are ignored. A missing zz_type ends the loop
                                    // at the outer catch.
                                    String zz_type = componentJSON.getString("zz_type");
                                    switch (zz_type) {
                                        case "banner":
                                            BannerHolder.BannerBean banner = gson.fromJson(componentJSON.toString(), BannerHolder.BannerBean.class);
                                            if (banner == null) continue;
                                            List<BannerHolder.ContentBean> banner_content = banner.zz_content;
                                            // Banners with no content are left out, as in the "9"
                                            // route.
                                            if (banner_content == null || banner_content.isEmpty()) {
                                                //invalid
                                            } else {
                                                responseBean.payload.add(banner);
                                            }
                                            break;

                                        case "small_banner":
                                            SmallBannerHolder.SmallBannerBean smallBannerBean = gson.fromJson(componentJSON.toString(), SmallBannerHolder.SmallBannerBean.class);
                                            if (smallBannerBean == null) continue;
                                            // Small banners without content items are dropped.
                                            List<SmallBannerHolder.ContentBean> small_banner_content = smallBannerBean.zz_content;
                                            if (small_banner_content == null || small_banner_content.isEmpty()) {
                                                //invalid
                                            } else {
                                                responseBean.payload.add(smallBannerBean);
                                            }
                                            break;

                                        case "list_flow_tab":

                                            // filter zz_content; always parsed on the initial load
                                            if (true) {
                                                try {
                                                    JSONObject zz_content = componentJSON.getJSONObject("zz_content");
                                                    try {
                                                        // A missing past_num also stops clientBannerKey from
                                                        // updating, because the key is read second.
                                                        pastNum = zz_content.getString("past_num");
                                                        clientBannerKey = zz_content.getString("client_banner_key");
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }

                                                // Added whether or not the two cursor fields were
                                                // found.
                                                FilterViewHolder.FilterComponent filterComponent = gson.fromJson(componentJSON.toString(), FilterViewHolder.FilterComponent.class);
                                                responseBean.payload.add(filterComponent);
                                            }
                                            // list_flow_article
                                            try {
                                                // JSONException from a missing zz_content or list is
                                                // not caught here and ends the walk at the outer
                                                // catch.
                                                List<ViewHolderBean> viewHolderBeans = gson.fromJson(componentJSON.getJSONObject("zz_content").getJSONArray("list").toString(), new ViewHolderListToken(this).getType());
                                                responseBean.payload.addAll(viewHolderBeans);
                                            } catch (JsonSyntaxException e) {
                                                e.printStackTrace();
                                            }
                                            break;
                                    }
                                }
                            } catch (Exception e) {
                                // The entries added before a failure stay in the returned payload.
                                e.printStackTrace();
                            }
                            return responseBean;
                        } else {
                            // Non-200 responses reach subscribers as onError.
                            throw new RuntimeException(result.body());
                        }
                    }));
        } else return repository.homeIndex(channelId, pageType, articleTypeId, abtestInfo, "0", "", tabId, pageFrom, apiRoute, userSex, lowInfoTags, clientBannerKey).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            .compose((ObservableTransformer<Response<String>, ResponseBean<List<ViewHolderBean>>>) observable -> observable.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).map(result -> {
                if (result.code() == 200) {
                    String json = result.body();
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    // The token's getType() keeps the generic payload type, so Gson can fill the
                    // envelope.
                    ResponseBean<List<ViewHolderBean>> responseBean = gson.fromJson(json, new ViewHolderResponseToken(this).getType());
                    responseBean.payload = new LinkedList<>();
                    try {
                        JSONObject dataJSON = new JSONObject(json).getJSONObject("data");
                        if (dataJSON.has("app_key")) {
                            responseBean.app_key = dataJSON.getString("app_key");
                        }
                        if (dataJSON.has("page_id")) {
                            responseBean.page_id = dataJSON.getString("page_id");
                        }
                        // This array drives the payload. If it is absent, the payload stays empty.
                        JSONArray jsonArray = dataJSON.getJSONArray("component");

                        for (int index = 0; index < jsonArray.length(); index++) { // component循环
                            JSONObject componentJSON = jsonArray.getJSONObject(index);
                            // A zz_type with no case adds nothing.
                            String zz_type = componentJSON.getString("zz_type");
                            switch (zz_type) {
                                case "banner":
                                    BannerHolder.BannerBean banner = gson.fromJson(componentJSON.toString(), BannerHolder.BannerBean.class);
                                    if (banner == null) continue;
                                    List<BannerHolder.ContentBean> banner_content = banner.zz_content;
                                    // Empty banner content means no entry.
                                    if (banner_content == null || banner_content.isEmpty()) {
                                        //invalid
                                    } else {
                                        responseBean.payload.add(banner);
                                    }
                                    break;

                                case "small_banner":
                                    SmallBannerHolder.SmallBannerBean smallBannerBean = gson.fromJson(componentJSON.toString(), SmallBannerHolder.SmallBannerBean.class);
                                    if (smallBannerBean == null) continue;
                                    List<SmallBannerHolder.ContentBean> small_banner_content = smallBannerBean.zz_content;
                                    // Empty small-banner content means no entry.
                                    if (small_banner_content == null || small_banner_content.isEmpty()) {
                                        //invalid
                                    } else {
                                        responseBean.payload.add(smallBannerBean);
                                    }
                                    break;

                                case "list_flow_tab":

                                    // filter zz_content; always parsed on the initial load
                                    if (true) {
                                        try {
                                            JSONObject zz_content = componentJSON.getJSONObject("zz_content");
                                            try {
                                                // These two writes are what the next paged call
                                                // sends as its cursor values.
                                                pastNum = zz_content.getString("past_num");
                                                clientBannerKey = zz_content.getString("client_banner_key");
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                        // The filter component comes before the list items in the
                                        // payload.
                                        FilterViewHolder.FilterComponent filterComponent = gson.fromJson(componentJSON.toString(), FilterViewHolder.FilterComponent.class);
                                        responseBean.payload.add(filterComponent);
                                    }
                                    // list_flow_article
                                    try {
                                        // Only Gson syntax errors are swallowed here. Structural
                                        // JSON errors go to the outer catch.
                                        List<ViewHolderBean> viewHolderBeans = gson.fromJson(componentJSON.getJSONObject("zz_content").getJSONArray("list").toString(), new ViewHolderListToken(this).getType());
                                        responseBean.payload.addAll(viewHolderBeans);
                                    } catch (JsonSyntaxException e) {
                                        e.printStackTrace();
                                    }
                                    break;
                            }
                        }
                    } catch (Exception e) {
                        // A failed walk still returns the partial payload.
                        e.printStackTrace();
                    }
                    return responseBean;
                } else {
                    // Any status other than 200 errors the stream.
                    throw new RuntimeException(result.body());
                }
            }));
    }

    /**
     * Requests page pageIndex of the list for the same three channel routes. It sends pageIndex as
     * a string together with the shared pastNum and clientBannerKey. The response is parsed like
     * an initial load, except that list_flow_tab contributes only its list items and leaves both
     * cursor fields unchanged. Example: pageIndex 3 after an initial load that read past_num "20"
     * sends page "3" with pastNum "20".
     */
    public Observable<ResponseBean<List<ViewHolderBean>>> fetchComponentsPaged(String channelId, String pageType, String articleTypeId, String abtestInfo, String tabId, String pageFrom, int pageIndex, String apiRoute, String userSex, String lowInfoTags) {
        // the first page starts counting past items from zero
        if (pageIndex == 1) {
            // Resetting here, before the request line reads pastNum, makes page 1 always send "0".
            // Later pages send the value left by the last initial load, or "0" if page 1 was the
            // most recent reset.
            pastNum = "0";
        }
        if ("9".equals(channelId)) {

            // pastNum and clientBannerKey are read now, at call time, so they must hold the wanted
            // values before this method runs. String.valueOf turns the int page number into the
            // query string, for example 2 to "2".
            return repository.shequList(channelId, String.valueOf(pageIndex), pageType, articleTypeId, abtestInfo, "0", pastNum, tabId, clientBannerKey, pageFrom, apiRoute, userSex, lowInfoTags).subscribeOn(Schedulers.io())
                .compose((ObservableTransformer<Response<String>, ResponseBean<List<ViewHolderBean>>>) observable -> {
                    // The observeOn here moves parsing and delivery to an io thread, since the
                    // list call only set subscribeOn.
                    return observable.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).map(result -> {
                        if (result.code() == 200) {
                            String json = result.body();
                            Gson gson = new GsonBuilder().serializeNulls().create();
                            // As in the initial load, Gson reads the envelope first and the
                            // payload is rebuilt below.
                            ResponseBean<List<ViewHolderBean>> responseBean = gson.fromJson(json, new ViewHolderResponseToken(this).getType());
                            responseBean.payload = new LinkedList<>();
                            try {
                                JSONObject dataJSON = new JSONObject(json).getJSONObject("data");
                                if (dataJSON.has("app_key")) {
                                    responseBean.app_key = dataJSON.getString("app_key");
                                }
                                if (dataJSON.has("page_id")) {
                                    responseBean.page_id = dataJSON.getString("page_id");
                                }
                                // A missing "component" array gives an empty page payload rather
                                // than an error.
                                JSONArray jsonArray = dataJSON.getJSONArray("component");

                                for (int index = 0; index < jsonArray.length(); index++) { // component循环
                                    JSONObject componentJSON = jsonArray.getJSONObject(index);
                                    // Components with an unlisted zz_type contribute nothing to
                                    // the page.
                                    String zz_type = componentJSON.getString("zz_type");
                                    switch (zz_type) {
                                        case "banner":
                                            BannerHolder.BannerBean banner = gson.fromJson(componentJSON.toString(), BannerHolder.BannerBean.class);
                                            if (banner == null) continue;
                                            List<BannerHolder.ContentBean> banner_content = banner.zz_content;
                                            // Banners whose content list is null or empty are left
                                            // out of the page.
                                            if (banner_content == null || banner_content.isEmpty()) {
                                                //invalid
                                            } else {
                                                responseBean.payload.add(banner);
                                            }
                                            break;

                                        case "small_banner":
                                            SmallBannerHolder.SmallBannerBean smallBannerBean = gson.fromJson(componentJSON.toString(), SmallBannerHolder.SmallBannerBean.class);
                                            if (smallBannerBean == null) continue;
                                            List<SmallBannerHolder.ContentBean> small_banner_content = smallBannerBean.zz_content;
                                            // Small banners whose content list is null or empty
                                            // are left out of the page.
                                            if (small_banner_content == null || small_banner_content.isEmpty()) {
                                                //invalid
                                            } else {
                                                responseBean.payload.add(smallBannerBean);
                                            }
                                            break;

                                        case "list_flow_tab":

                                            // filter zz_content; never parsed for paged loads
                                            if (false) {
                                                try {
                                                    JSONObject zz_content = componentJSON.getJSONObject("zz_content");
                                                    try {
                                                        pastNum = zz_content.getString("past_num");
                                                        clientBannerKey = zz_content.getString("client_banner_key");
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }

                                                FilterViewHolder.FilterComponent filterComponent = gson.fromJson(componentJSON.toString(), FilterViewHolder.FilterComponent.class);
                                                responseBean.payload.add(filterComponent);
                                            }
                                            // list_flow_article
                                            try {
                                                // On paged loads this list is the only thing a
                                                // list_flow_tab adds, with no filter component.
                                                // Example: banner (2 items) plus list_flow_tab (list
                                                // of 3) gives 4 entries.
                                                List<ViewHolderBean> viewHolderBeans = gson.fromJson(componentJSON.getJSONObject("zz_content").getJSONArray("list").toString(), new ViewHolderListToken(this).getType());
                                                responseBean.payload.addAll(viewHolderBeans);
                                            } catch (JsonSyntaxException e) {
                                                e.printStackTrace();
                                            }
                                            break;
                                    }
                                }
                            } catch (Exception e) {
                                // The page is still emitted with whatever was parsed before the
                                // failure.
                                e.printStackTrace();
                            }
                            return responseBean;
                        } else {
                            // Any status other than 200 turns into onError for the page request.
                            throw new RuntimeException(result.body());
                        }
                    });
                });
        } else if ("2".equals(channelId)) {

            // Paged request for the "2" route. It reads the same shared cursor fields at call time
            // and parses exactly like the "9" route.
            return repository.haojiaList(channelId, String.valueOf(pageIndex), pageType, articleTypeId, abtestInfo, "0", pastNum, tabId, clientBannerKey, pageFrom, apiRoute, userSex, lowInfoTags).subscribeOn(Schedulers.io())
                    .compose((ObservableTransformer<Response<String>, ResponseBean<List<ViewHolderBean>>>) observable -> {
                        return observable.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).map(result -> {
                            if (result.code() == 200) {
                                String json = result.body();
                                Gson gson = new GsonBuilder().serializeNulls().create();
                                // Envelope first; payload replaced below.
                                ResponseBean<List<ViewHolderBean>> responseBean = gson.fromJson(json, new ViewHolderResponseToken(this).getType());
                                responseBean.payload = new LinkedList<>();
                                try {
                                    JSONObject dataJSON = new JSONObject(json).getJSONObject("data");
                                    if (dataJSON.has("app_key")) {
                                        responseBean.app_key = dataJSON.getString("app_key");
                                    }
                                    if (dataJSON.has("page_id")) {
                                        responseBean.page_id = dataJSON.getString("page_id");
                                    }
                                    // Component array required; otherwise the page payload stays
                                    // empty.
                                    JSONArray jsonArray = dataJSON.getJSONArray("component");

                                    for (int index = 0; index < jsonArray.length(); index++) { // component循环
                                        JSONObject componentJSON = jsonArray.getJSONObject(index);
                                        String zz_type = componentJSON.getString("zz_type");
                                        switch (zz_type) {
                                            case "banner":
                                                BannerHolder.BannerBean banner = gson.fromJson(componentJSON.toString(), BannerHolder.BannerBean.class);
                                                if (banner == null) continue;
                                                List<BannerHolder.ContentBean> banner_content = banner.zz_content;
                                                // Empty banners are dropped from the page.
                                                if (banner_content == null || banner_content.isEmpty()) {
                                                    //invalid
                                                } else {
                                                    responseBean.payload.add(banner);
                                                }
                                                break;

                                            case "small_banner":
                                                SmallBannerHolder.SmallBannerBean smallBannerBean = gson.fromJson(componentJSON.toString(), SmallBannerHolder.SmallBannerBean.class);
                                                if (smallBannerBean == null) continue;
                                                List<SmallBannerHolder.ContentBean> small_banner_content = smallBannerBean.zz_content;
                                                // Empty small banners are dropped from the page.
                                                if (small_banner_content == null || small_banner_content.isEmpty()) {
                                                    //invalid
                                                } else {
                                                    responseBean.payload.add(smallBannerBean);
                                                }
                                                break;

                                            case "list_flow_tab":

                                                // filter zz_content; never parsed for paged loads
                                                if (false) {
                                                    try {
                                                        JSONObject zz_content = componentJSON.getJSONObject("zz_content");
                                                        try {
                                                            pastNum = zz_content.getString("past_num");
                                                            clientBannerKey = zz_content.getString("client_banner_key");
                                                        } catch (JSONException e) {
                                                            e.printStackTrace();
                                                        }
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }

                                                    FilterViewHolder.FilterComponent filterComponent = gson.fromJson(componentJSON.toString(), FilterViewHolder.FilterComponent.class);
                                                    responseBean.payload.add(filterComponent);
                                                }
                                                // list_flow_article
                                                try {
                                                    // On this route too, a list_flow_tab adds only its
                                                    // list items to the page.
                                                    List<ViewHolderBean> viewHolderBeans = gson.fromJson(componentJSON.getJSONObject("zz_content").getJSONArray("list").toString(), new ViewHolderListToken(this).getType());
                                                    responseBean.payload.addAll(viewHolderBeans);
                                                } catch (JsonSyntaxException e) {
                                                    e.printStackTrace();
                                                }
                                                break;
                                        }
                                    }
                                } catch (Exception e) {
                                    // Partial results are kept when parsing stops early.
                                    e.printStackTrace();
                                }
                                return responseBean;
                            } else {
                                // Non-200 responses error the page stream.
                                throw new RuntimeException(result.body());
                            }
                        });
                    });
        } else return repository.homeList(channelId, String.valueOf(pageIndex), pageType, articleTypeId, abtestInfo, "0", pastNum, tabId, clientBannerKey, pageFrom, apiRoute, userSex, lowInfoTags).subscribeOn(Schedulers.io())
                .compose((ObservableTransformer<Response<String>, ResponseBean<List<ViewHolderBean>>>) observable -> {
                    // homeList serves every channelId other than "9" and "2". It sends the same
                    // page, pastNum and clientBannerKey values as the other routes.
                    return observable.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).map(result -> {
                        if (result.code() == 200) {
                            String json = result.body();
                            Gson gson = new GsonBuilder().serializeNulls().create();
                            // The generic envelope type comes from the token, and the payload is
                            // rebuilt afterwards.
                            ResponseBean<List<ViewHolderBean>> responseBean = gson.fromJson(json, new ViewHolderResponseToken(this).getType());
                            responseBean.payload = new LinkedList<>();
                            try {
                                JSONObject dataJSON = new JSONObject(json).getJSONObject("data");
                                if (dataJSON.has("app_key")) {
                                    responseBean.app_key = dataJSON.getString("app_key");
                                }
                                if (dataJSON.has("page_id")) {
                                    responseBean.page_id = dataJSON.getString("page_id");
                                }
                                // Without this array the page payload is empty.
                                JSONArray jsonArray = dataJSON.getJSONArray("component");

                                for (int index = 0; index < jsonArray.length(); index++) { // component循环
                                    JSONObject componentJSON = jsonArray.getJSONObject(index);
                                    // A missing zz_type ends the walk. An unknown one is skipped.
                                    String zz_type = componentJSON.getString("zz_type");
                                    switch (zz_type) {
                                        case "banner":
                                            BannerHolder.BannerBean banner = gson.fromJson(componentJSON.toString(), BannerHolder.BannerBean.class);
                                            if (banner == null) continue;
                                            List<BannerHolder.ContentBean> banner_content = banner.zz_content;
                                            // Banners need at least one content item to be shown.
                                            if (banner_content == null || banner_content.isEmpty()) {
                                                //invalid
                                            } else {
                                                responseBean.payload.add(banner);
                                            }
                                            break;

                                        case "small_banner":
                                            SmallBannerHolder.SmallBannerBean smallBannerBean = gson.fromJson(componentJSON.toString(), SmallBannerHolder.SmallBannerBean.class);
                                            if (smallBannerBean == null) continue;
                                            List<SmallBannerHolder.ContentBean> small_banner_content = smallBannerBean.zz_content;
                                            // Small banners need at least one content item to be
                                            // shown.
                                            if (small_banner_content == null || small_banner_content.isEmpty()) {
                                                //invalid
                                            } else {
                                                responseBean.payload.add(smallBannerBean);
                                            }
                                            break;

                                        case "list_flow_tab":

                                            // filter zz_content; never parsed for paged loads
                                            if (false) {
                                                try {
                                                    JSONObject zz_content = componentJSON.getJSONObject("zz_content");
                                                    try {
                                                        pastNum = zz_content.getString("past_num");
                                                        clientBannerKey = zz_content.getString("client_banner_key");
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }

                                                FilterViewHolder.FilterComponent filterComponent = gson.fromJson(componentJSON.toString(), FilterViewHolder.FilterComponent.class);
                                                responseBean.payload.add(filterComponent);
                                            }
                                            // list_flow_article
                                            try {
                                                // List items are appended in server order after any
                                                // banners that came before them in the array.
                                                List<ViewHolderBean> viewHolderBeans = gson.fromJson(componentJSON.getJSONObject("zz_content").getJSONArray("list").toString(), new ViewHolderListToken(this).getType());
                                                responseBean.payload.addAll(viewHolderBeans);
                                            } catch (JsonSyntaxException e) {
                                                e.printStackTrace();
                                            }
                                            break;
                                    }
                                }
                            } catch (Exception e) {
                                // Failures inside the walk still return the partial page.
                                e.printStackTrace();
                            }
                            return responseBean;
                        } else {
                            // Only a 200 response produces a page; anything else is emitted as an
                            // error.
                            throw new RuntimeException(result.body());
                        }
                    });
                });
    }
}
