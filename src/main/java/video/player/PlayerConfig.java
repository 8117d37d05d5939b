/*
 * Lazily created global holder of player settings, with auto-play on, mode 1 and five retries by
 * default.
 */
package video.player;

public class PlayerConfig {

    public boolean autoPlay = true;

    public int mode = 1;

    public int maxRetries = 5;

    // 单例实例
    public static PlayerConfig instance;

    // 获取单例实例
    public static PlayerConfig getInstance() {
        if (instance == null) {
            instance = new PlayerConfig();
        }
        return instance;
    }

}
