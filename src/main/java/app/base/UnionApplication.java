/*
 * Starts the application by wiring the process-wide services in a fixed order. It publishes itself
 * as a static instance, sends RxJava errors nobody receives to printStackTrace, registers the
 * feature providers and points the network client at the API host. It then loads the router's
 * generated route groups and sets up social sharing, the JS bridge services and Flutter pages.
 * Other code reads UnionApplication.instance, for example the API callbacks when they force a
 * logout, so it is set before anything else.
 */
package app.base;

import androidx.multidex.MultiDexApplication;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;
import com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi;

import app.data.tokens.HomeFeatureFactory;
import app.feature.list.ListFeatureProvider;
import app.services.ServiceProviderImpl;
import app.feature.navigation.NavigationFeature;
import app.feature.registry.FeatureRegistry;
import app.home.tabbar.TabBarFeatureProvider;
import app.client.kit.http.ApiClient;
import app.net.NetworkClient;
import app.share.sheet.SocialManager;
import app.jsbridge.registry.BridgeService;
import app.jsbridge.registry.ServiceRegistry;
import detail.jsbridge.JsBridgeFactory;
import flutter.BoostRouteOpener;
import flutter.PendingCall;

import com.idlefish.flutterboost.FlutterBoost;

import io.flutter.plugin.common.MethodChannel;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.HashMap;
import java.util.Map;

public class UnionApplication extends MultiDexApplication {

    public static UnionApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;

        // Without a handler, RxJava 2 rethrows an error that reaches no subscriber, such as one
        // emitted after disposal, and the app crashes; here it is only printed.
        RxJavaPlugins.setErrorHandler(Throwable::printStackTrace);

        FeatureRegistry.SingletonHolder.instance.register(new TabBarFeatureProvider());
        FeatureRegistry.SingletonHolder.instance.register(new NavigationFeature());
        FeatureRegistry.SingletonHolder.instance.register(new ListFeatureProvider());
        FeatureRegistry.SingletonHolder.instance.register(new HomeFeatureFactory());

        NetworkClient.init("https://union-api.shop.example/", ApiClient.createOkHttpClient());

        initRouter();

        SocialManager.init(this);

        // Each bridge service type is mapped to the object that will serve it.
        ServiceRegistry.register(BridgeService.TypedService.class, new JsBridgeFactory());
        ServiceRegistry.register(BridgeService.SingletonService.class, new ServiceProviderImpl());

        // Flutter routes open through BoostRouteOpener; a page's channel calls go, as PendingCall
        // events, to the FlutterHybridActivity in front.
        FlutterBoost.instance().setup(this, new BoostRouteOpener(), engine -> new MethodChannel(engine.getDartExecutor(), "privinia_flutter")
                .setMethodCallHandler((call, result) -> EventBus.getDefault().post(new PendingCall(call, result))));
    }

    /**
     * Hands ARouter the route groups that the build generated from the @Route classes (the app's
     * and ARouter's own), so routing needs no scan of the installed package, then starts it.
     */
    public void initRouter() {
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        new ARouter$$Root$$app().loadInto(groups);
        new ARouter$$Root$$arouterapi().loadInto(groups);
        // A group class that can't be instantiated is printed and skipped, the rest are still
        // added, and ARouter.init runs after all of them.
        for (Map.Entry<String, Class<? extends IRouteGroup>> group : groups.entrySet()) {
            try {
                LogisticsCenter.addRouteGroupDynamic(group.getKey(), group.getValue().newInstance());
            } catch (ReflectiveOperationException e) {
                e.printStackTrace();
            }
        }
        ARouter.init(this);
    }
}
