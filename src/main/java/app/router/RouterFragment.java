/*
 * Headless fragment that launches activities for a result and maps each request code to the
 * PendingRoute that asked for it. startRoute picks a random unused code, stores the route and
 * starts the activity. onActivityResult looks up the code, removes it and calls the route's
 * callback. Because the instance is retained, pendingRoutes survives configuration changes. The
 * lifecycle overrides also report resume, hidden-state changes, view creation and visibility hints
 * to Sensors Analytics.
 */
package app.router;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Random;

public class RouterFragment extends Fragment {

    public Random random = new Random();

    public SparseArray<FragmentRouter.PendingRoute> pendingRoutes = new SparseArray<>();

    /**
     * Codes fall between 0 and 65534, within the 16 bits a fragment request code may use. If all
     * ten draws collide, the last code is used anyway, and put replaces the route already stored
     * under it, so that earlier callback is never called.
     */
    public void startRoute(Intent intent, FragmentRouter.PendingRoute pendingRoute) {
        int count = 0;
        int requestCode;

        // pick a request code not yet in use, giving up after ten tries
        do {
            requestCode = random.nextInt(65535);
            count++;
        } while (pendingRoutes.indexOfKey(requestCode) >= 0 && count < 10);

        pendingRoutes.put(requestCode, pendingRoute);
        startActivityForResult(intent, requestCode);
    }

    /**
     * 更改 mCalled 为 true
     * <p>
     * 1.上报Fragment展示了
     */
    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The entry is removed whether or not it exists, and a result whose code has no stored
        // route is ignored.
        FragmentRouter.PendingRoute route = pendingRoutes.get(requestCode);
        pendingRoutes.remove(requestCode);
        if (null != route) {
            route.callback.onRouteResult(route.path, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps pendingRoutes and the random source when the activity is
        // recreated, so results can still find their callbacks.
        setRetainInstance(true);
    }

    /**
     * Fragment隐藏的时候回调
     *
     * @param hidden true:隐藏 , false:展示
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * Fragment可见状态改变时被调用
     * isVisibleToUser: 显示:true , 隐藏:false
     */
    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
