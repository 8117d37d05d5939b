// Stand-in for a class of the OneLogin SDK that its code in src/main/java calls but the first commit
// does not hold (the SDK is not served): written from those callers, with only the members they call.
package com.geetest.onelogin.operator.device.jiyan.vm;

import com.geetest.onelogin.app.AppContext;

import java.io.File;
import java.util.UUID;

/**
 * The device's SDK id in the ".duid" file: read, created once (a random UUID), or written again
 * from the id in memory.
 */
public final class DuidSource {
    private File file() {
        return FileUtils.getFile(AppContext.getContext(), ".duid");
    }

    public final String readDuid() {
        Object value = FileUtils.readObject(file().getAbsolutePath());
        return value instanceof String ? (String) value : null;
    }

    public final String createDuid() {
        String duid = UUID.randomUUID().toString();
        FileUtils.writeObject(file().getAbsolutePath(), duid);
        return duid;
    }

    public final void sync() {
        if (DuidProvider.duid != null && !DuidProvider.duid.equals(readDuid())) {
            FileUtils.writeObject(file().getAbsolutePath(), DuidProvider.duid);
        }
    }
}
