/*
 * Records a like or unlike for an item in the local praise table and mirrors it to the server.
 * praise and cancelPraise write the local row first, so isPraised reflects the change at once, and
 * then postPraise sends it.
 */
package app.jd.cart;

import android.content.Context;

import com.privinia.zzkit.bean.BaseBean;
import com.privinia.zzkit.db.AppDatabase;
import com.privinia.zzkit.db.tables.DetailPraiseBean;

import java.util.HashMap;
import java.util.Map;

import app.data.ApiClient;
import app.database.dao.DetailPraiseDaoImpl;

public class PraiseManager {

    public String baseUrl = "https://user-api.example";
    /**
     * Both endpoint URLs are built from baseUrl when the instance is created, so a later change to
     * baseUrl does not affect them.
     */
    public String cancelLikeUrl = baseUrl + "/rating/like_cancel";
    public String createLikeUrl = baseUrl + "/rating/like_create";

    public PraiseManager(Context context) {}

    public void cancelPraise(String id, String source) {
        ((DetailPraiseDaoImpl) AppDatabase.InstanceHolder.INSTANCE.getDetailPraiseDao()).upsert(new DetailPraiseBean(id, false));
        postPraise(false, id, source);
    }

    public void praise(String id, String source) {
        ((DetailPraiseDaoImpl) AppDatabase.InstanceHolder.INSTANCE.getDetailPraiseDao()).upsert(new DetailPraiseBean(id, true));
        postPraise(true, id, source);
    }

    public boolean isPraised(String id) {
        boolean result = false;
        // A null or empty id returns false without a database lookup, and so does an id with no
        // stored row.
        if (id != null && !id.equals("")) {
            DetailPraiseBean detailPraiseBean = ((DetailPraiseDaoImpl) AppDatabase.InstanceHolder.INSTANCE.getDetailPraiseDao()).findById(id);
            if (detailPraiseBean == null) {
                return false;
            }
            result = detailPraiseBean.isPraised();
        }
        return result;
    }

    public final void postPraise(boolean isPraised, String id, String source) {
        String url = isPraised ? this.createLikeUrl : this.cancelLikeUrl;
        ApiClient client = ApiClient.getInstance();
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("channel_id", source);
        // refreshToken is called before token is read, so the request carries whatever value that
        // call leaves.
        client.refreshToken();
        params.put("token", client.token);
        client.postObservable(url, params, BaseBean.class);
    }
}
