package ads.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class CampaignBannerUrlGetter implements JsFunction {

    public final CampaignHolder holder;

    public CampaignBannerUrlGetter(CampaignHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object invoke(ArrayList args, CallArgs callArgs) {
        CampaignEx campaign = (CampaignEx) args.get(0);

        return campaign.getBannerUrl();
    }
}
