// Stand-in for AndPermission (not served): lets a rationale go on with a request or cancel it.
package com.yanzhenjie.permission;

public interface RequestExecutor {
    void execute();

    void cancel();
}
