/*
 * Turns a cache size in bytes into a readable label and shows it as the subtitle of the settings
 * screen's clear-cache item. Each step divides by 1024 and stops at the first unit where the value
 * is at least 1, rounding half-up to two decimals. A null size gives a null label.
 */
package app.user.callbacks;

import com.privinia.client.android.module_user.ui.SettingsActivity;

import java.math.BigDecimal;

import io.reactivex.functions.Consumer;

public final class SettingsCacheSizeConsumer<T> implements Consumer {
    public final SettingsActivity activity;

    public SettingsCacheSizeConsumer(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void accept(Object obj) {
        String str;
        Long l = (Long) obj;
        if (l != null) {
            // Formats the byte count in the largest unit that keeps the value at 1 or above
            double size = l.longValue();
            double kb = size / 1024.0;
            // Below 1 KB the raw double is printed without rounding, so 512 bytes becomes
            // "512.0Byte".
            if (kb < 1.0) {
                str = size + "Byte";
            } else {
                double mb = kb / 1024.0;
                if (mb < 1.0) {
                    StringBuilder sb = new StringBuilder();
                    // setScale(2, 4) rounds half-up. For example, 1536 bytes gives kb 1.5 and the
                    // label "1.50KB".
                    sb.append(new BigDecimal(Double.toString(kb)).setScale(2, 4).toPlainString());
                    sb.append("KB");
                    str = sb.toString();
                } else {
                    double gb = mb / 1024.0;
                    if (gb < 1.0) {
                        StringBuilder sb1 = new StringBuilder();
                        sb1.append(new BigDecimal(Double.toString(mb)).setScale(2, 4).toPlainString());
                        sb1.append("MB");
                        str = sb1.toString();
                    } else {
                        double tb = gb / 1024.0;
                        if (tb < 1.0) {
                            StringBuilder sb2 = new StringBuilder();
                            sb2.append(new BigDecimal(Double.toString(gb)).setScale(2, 4).toPlainString());
                            sb2.append("GB");
                            str = sb2.toString();
                        } else {
                            StringBuilder sb3 = new StringBuilder();
                            // Unlike the smaller units, the TB value is built from the exact
                            // binary double rather than its decimal string, so rounding works on
                            // that exact value.
                            sb3.append(new BigDecimal(tb).setScale(2, 4).toPlainString());
                            sb3.append("TB");
                            str = sb3.toString();
                        }
                    }
                }
            }
        } else {
            str = null;
        }
        // Zero bytes formats as "0.0Byte" and is skipped, which leaves the subtitle unchanged. A
        // null label passes this check and is set.
        if (!"0.0Byte".equals(str)) {
            SettingsActivity.getClearCacheItem(this.activity).setSubTitle(str);
        }
    }
}
