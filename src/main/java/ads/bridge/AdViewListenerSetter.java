package ads.bridge;

import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;

import java.util.ArrayList;

public final class AdViewListenerSetter implements JsFunction {

    public final AdViewHolder holder;

    public AdViewListenerSetter(AdViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object invoke(ArrayList args, CallArgs callArgs) {
        AdView adView = (AdView) args.get(0);
        AdListener listener = (AdListener) args.get(1);
        adView.setAdListener(listener);

        return null;
    }
}
