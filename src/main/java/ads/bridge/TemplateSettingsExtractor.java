package ads.bridge;

import com.vungle.ads.internal.model.AdPayload;

import java.util.ArrayList;

public final class TemplateSettingsExtractor implements JsFunction {

    public final VungleBindings holder;

    public TemplateSettingsExtractor(VungleBindings holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(ArrayList args, CallArgs call) {
        AdPayload.AdUnit ad = (AdPayload.AdUnit) args.get(0);
        holder.getClass();
        return ad.getTemplateSettings();
    }
}
