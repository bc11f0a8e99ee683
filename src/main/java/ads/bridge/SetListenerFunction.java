package ads.bridge;

import io.bidmachine.interstitial.InterstitialAd;
import io.bidmachine.interstitial.InterstitialListener;

import java.util.ArrayList;

/** 为广告设置回调 */
public final class SetListenerFunction implements JsFunction {
    public final ProtoHolder holder;

    public SetListenerFunction(final ProtoHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(final ArrayList args, final CallArgs callArgs) {
        final InterstitialAd ad = (InterstitialAd)args.get(0);
        final InterstitialListener listener = (InterstitialListener)args.get(1);
        ad.setListener(listener);
        return null;
    }
}
