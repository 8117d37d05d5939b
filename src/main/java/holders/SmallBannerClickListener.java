/*
 * Click handler for small banner shortcut items: it reads the ContentBean stored as the clicked
 * view's tag and routes to that bean's redirect target.
 */
package holders;

import android.app.Activity;

import app.data.SaasRouter;

import com.privinia.core.lego.widget.ShortcutView;
import com.privinia.core.lego.widget.ShortcutViewGroup;
import com.privinia.zzkit.bean.RouterParams;
import com.privinia.zzkit.holders.SmallBannerHolder;

public class SmallBannerClickListener implements ShortcutViewGroup.OnItemClickListener {

    public SmallBannerClickListener(SmallBannerHolder holder) {
    }

    @Override
    public void onItemClick(ShortcutView view) {
        // Views tagged with anything else, or with no tag, are ignored.
        if (view.getTag() instanceof SmallBannerHolder.ContentBean) {
            // Failures while routing, such as a context that is not an Activity, are printed and
            // swallowed rather than thrown.
            try {
                SmallBannerHolder.ContentBean bean = (SmallBannerHolder.ContentBean) view.getTag();
                RouterParams params = new RouterParams(bean.id, bean.channel);
                SaasRouter.withParams(params).routeData(bean.redirect_data, (Activity)
                        view.getContext());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
