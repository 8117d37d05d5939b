package detail.js.bridge;

import app.client.user.account.helper.UiHelper;

public class FinishActivityTask implements Runnable {
    public final UserHandler host;

    public FinishActivityTask(UserHandler userHandler) {
        this.host = userHandler;
    }

    @Override
    public void run() {
        UiHelper.exitPage(host.activity,false);
        host.activity.finish();
    }
}
