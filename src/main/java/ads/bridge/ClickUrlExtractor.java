package ads.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class ClickUrlExtractor implements JsFunction {

    public final CampaignHolder thisv;

    public ClickUrlExtractor(CampaignHolder adapter) {
        thisv = adapter;
    }

    @Override
    public final Object invoke(ArrayList args, CallArgs call) {
        CampaignHolder thisf = thisv;
        CampaignEx ad = (CampaignEx) args.get(0);
        thisf.getClass();
        return ad.getClickURL();
    }
}
