/*
 * Moves the fragment's video player between the web view and the full-screen container when the
 * player reports a full-screen change. Entering full screen sets the fragment's fullscreen flag,
 * which stops onPauseVideo from pausing. It then detaches the player from the web view, stretches
 * the shared layout params to match parent and shows the container. Leaving full screen reverses
 * these steps, restoring the height to the stored screen height. Orientation is forced only when
 * the user toggled the change.
 */
package app.detail.haojia2;

import android.content.pm.ActivityInfo;
import android.view.View;

import com.privinia.zzkit.view.video.SuperPlayerView;

public class VideoPlayerCallback implements SuperPlayerView.PlayerViewCallback {
    public final HaojiaDetailFragment fragment;

    public VideoPlayerCallback(HaojiaDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFullscreenChanged(boolean isFullscreen, boolean isUserToggled) {
        // 如果还没有Activity Context，避免crash
        if (fragment.getActivity() == null) return;

        if (isFullscreen) {
            // ----------- 进入全屏模式 ------------
            HaojiaDetailFragment.setFullscreenFlag(fragment, true);

            if (isUserToggled)
                fragment.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

            // The player is null after closeVideo; then only the container visibility changes.
            if (HaojiaDetailFragment.getVideoPlayer(fragment) != null) {
                // 从原有父容器中删除
                HaojiaDetailFragment.getWebView(fragment).removeView(HaojiaDetailFragment.getVideoPlayer(fragment));

                // 更新视频显示位置
                HaojiaDetailFragment.getVideoLayoutParams(fragment).width = -1;
                // -1 is MATCH_PARENT. The same params object that onSecondaryLoad built is changed
                // in place, not replaced.
                HaojiaDetailFragment.getVideoLayoutParams(fragment).height = -1;
                HaojiaDetailFragment.getFullscreenContainer(fragment).addView(HaojiaDetailFragment.getVideoPlayer(fragment),
                        HaojiaDetailFragment.getVideoLayoutParams(fragment));
            }
            HaojiaDetailFragment.getVideoContainer(fragment).setVisibility(View.VISIBLE);

        } else {
            // ----------- 退出全屏模式 ------------
            HaojiaDetailFragment.setFullscreenFlag(fragment, false);

            if (isUserToggled)
                fragment.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            if (HaojiaDetailFragment.getVideoPlayer(fragment) != null) {
                // 从全屏容器中删除
                HaojiaDetailFragment.getPlayerParent(fragment).removeView(HaojiaDetailFragment.getVideoPlayer(fragment));

                // 恢复视频显示大小
                HaojiaDetailFragment.getVideoLayoutParams(fragment).width = -1;
                // Restores the inline height measured in onCreateView, matching the params first
                // built in onSecondaryLoad.
                HaojiaDetailFragment.getVideoLayoutParams(fragment).height = HaojiaDetailFragment.getScreenHeight(fragment);

                HaojiaDetailFragment.getWebViewHost(fragment).addView(HaojiaDetailFragment.getVideoPlayer(fragment),
                        HaojiaDetailFragment.getVideoLayoutParams(fragment));
            }
            // The same videoFrameLayout returned by getVideoContainer is hidden again once the
            // player has left it.
            HaojiaDetailFragment.getVideoFrameLayout(fragment).setVisibility(View.GONE);
        }
    }

    @Override
    public void onPlayStateChanged(boolean isPlaying) {

    }
};
