/*
 * Nine-grid image adapter for a Feed28001Bean card: tapping an image opens the full image preview,
 * starting at the tapped position, for the bean's article.
 */
package holders;

import android.app.Activity;
import android.content.Context;

import app.login.listener.LoginChecker;
import app.ninegrid.NineGridAdapter;
import app.ninegrid.NineGridImageBean;

import com.privinia.core.detail_js.bean.ImgPlatformBean;
import com.privinia.zzkit.bean.Feed28001Bean;
import com.privinia.zzkit.holders.Holder28001;
import com.privinia.zzkit.view.gridview.NineGridView;

import java.util.List;

public class Feed28001ImageGrid extends NineGridAdapter {

    public final Feed28001Bean bean;

    public Feed28001ImageGrid(Holder28001 holder, Context context, List imageInfo,
                              Feed28001Bean bean) {
        super(context, imageInfo);
        this.bean = bean;
    }

    @Override
    public void display(Context context, NineGridView ninePostImageView,
                        int clickPosition, List<NineGridImageBean> dataList) {
        // Preview images come from processImgData on the bean, not from dataList.
        List<ImgPlatformBean> imgList = bean.processImgData();
        // The context must be an Activity or the cast throws ClassCastException; clickPosition
        // fills two of the argument slots.
        LoginChecker.openBaskImagePreview((Activity) context, imgList, clickPosition, bean.getArticleId(), clickPosition
                , "", "", "", false, 2, "", "", true);
    }
}
