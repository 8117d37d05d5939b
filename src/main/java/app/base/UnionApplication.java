package app.base;

import c.t.b_2;

import app.feature.list.ListFeatureProvider;
import app.feature.navigation.NavigationFeature;
import app.feature.registry.FeatureRegistry;
import app.home.tabbar.TabBarFeatureProvider;
import app.http.ApiClient;
import app.login.listener.LoginChecker;
import app.net.NetworkClient;

public class UnionApplication extends b_2 {

    public static UnionApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;

        LoginChecker.errorHandler = Throwable::printStackTrace;

        FeatureRegistry.SingletonHolder.instance.register(new TabBarFeatureProvider());
        FeatureRegistry.SingletonHolder.instance.register(new NavigationFeature());
        FeatureRegistry.SingletonHolder.instance.register(new ListFeatureProvider());

        NetworkClient.init("https://union-api.shop.example/", ApiClient.createOkHttpClient());
    }
}
