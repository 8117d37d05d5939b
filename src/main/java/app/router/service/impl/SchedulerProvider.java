/*
 * Registers an ARouter provider at /zrouter/service/scheduler whose init does no setup and which
 * offers no other methods.
 */
package app.router.service.impl;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;

@Route(path = "/zrouter/service/scheduler",
        extras = 9)
public class SchedulerProvider implements IProvider {
    @Override
    public void init(Context context) {

    }
}
