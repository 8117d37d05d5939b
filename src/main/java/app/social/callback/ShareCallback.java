/*
 * Result hooks for a share on a given channel, each returning a boolean to its caller.
 */
package app.social.callback;

public interface ShareCallback {

    /**
     * 分享开始
     */
    default boolean onStart(String channel) {
        // Implementers that do not override the start hook report false.
        return false;
    }

    /**
     * 分享成功
     * @param channel 渠道
     */
    boolean onComplete(String channel);

    /**
     * 分享失败
     */
    boolean onError(String channel);

    /**
     * 分享取消
     */
    boolean onCancel(String channel);
}
