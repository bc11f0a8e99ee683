package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.VideoClicks;

public final class ClickTrackingExtractor implements JsFunction {

    public final VideoAdHolder holder;

    public ClickTrackingExtractor(VideoAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(ArrayList args, CallArgs call) {
        VideoClicks ad = (VideoClicks) args.get(0);
        holder.getClass();
        return ad.getClickTrackingList();
    }
}
