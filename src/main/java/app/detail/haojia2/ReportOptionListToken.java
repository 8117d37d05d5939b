/*
 * Gson type token capturing List<ReportOtion>, so the detail fragment can deserialize report
 * options.
 */
package app.detail.haojia2;

import com.google.gson.reflect.TypeToken;
import com.privinia.zzkit.bean.ReportOtion;

import java.util.List;

public class ReportOptionListToken extends TypeToken<List<ReportOtion>> {
    public ReportOptionListToken(HaojiaDetailFragment HaojiaDetailFragment) {
    }
}
