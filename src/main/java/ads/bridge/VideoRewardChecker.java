package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.VideoAd;

public final class VideoRewardChecker implements JsFunction {

    public final VideoAdHolder holder;

    public VideoRewardChecker(VideoAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object invoke(ArrayList args, CallArgs callArgs) {
        VideoAd videoAd = (VideoAd) args.get(0);

        return videoAd.isRewarded();
    }
}
