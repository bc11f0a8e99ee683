package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.VideoClicks;

public final class ClickTrackingExtractor implements JsFunction {

    public final VideoAdHolder thisv;

    public ClickTrackingExtractor(VideoAdHolder adapter) {
        thisv = adapter;
    }

    @Override
    public final Object invoke(ArrayList args, CallArgs call) {
        VideoAdHolder thisf = thisv;
        VideoClicks ad = (VideoClicks) args.get(0);
        thisf.getClass();
        return ad.getClickTrackingList();
    }
}
