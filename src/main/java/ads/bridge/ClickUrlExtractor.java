package ads.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class ClickUrlExtractor implements JsFunction {

    public final CampaignHolder holder;

    public ClickUrlExtractor(CampaignHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(ArrayList args, CallArgs call) {
        CampaignEx ad = (CampaignEx) args.get(0);
        holder.getClass();
        return ad.getClickURL();
    }
}
