package ads.bridge;

import com.vungle.ads.internal.model.AdPayload;

import java.util.ArrayList;

public final class TemplateSettingsExtractor implements JsFunction {

    public final VungleBindings thisv;

    public TemplateSettingsExtractor(VungleBindings adapter) {
        thisv = adapter;
    }

    @Override
    public final Object invoke(ArrayList args, CallArgs call) {
        VungleBindings thisf = thisv;
        AdPayload.AdUnit ad = (AdPayload.AdUnit) args.get(0);
        thisf.getClass();
        return ad.getTemplateSettings();
    }
}
