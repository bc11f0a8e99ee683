package ads.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class CampaignLinkTypeGetter implements JsFunction {

    public final CampaignHolder campaignHolder;

    public CampaignLinkTypeGetter(CampaignHolder campaignHolder) {
        this.campaignHolder = campaignHolder;
    }

    @Override
    public Object invoke(ArrayList args, CallArgs callArgs) {
        CampaignEx campaign = (CampaignEx) args.get(0);

        return campaign.getLinkType();
    }
}
