package app.router.navigator;

/**
 * 路由导航服务接口
 */
public interface RouterRegistry {
}
