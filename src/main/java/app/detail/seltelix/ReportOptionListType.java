package app.detail.seltelix;

import com.google.gson.reflect.TypeToken;
import com.privinia.zzkit.bean.ReportOtion;

import java.util.List;

// Gson TypeToken<List<? extends ReportOtion>> subclass
public final class ReportOptionListType extends TypeToken<List<? extends ReportOtion>> {}
