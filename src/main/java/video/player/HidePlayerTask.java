/*
 * Runnable that hides the player's on-screen controls when run, and does nothing if the player has
 * no controller window.
 */
package video.player;

import com.privinia.zzkit.view.video.SuperPlayerView;

public class HidePlayerTask implements Runnable {

    public final SuperPlayerView playerView;

    public HidePlayerTask(SuperPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public void run() {
        if (SuperPlayerView.getControllerWindowOf(playerView) != null) {
            SuperPlayerView.getControllerWindowOf(playerView).hideControls();
        }
    }
}
