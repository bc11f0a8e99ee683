package ads.bridge;

import com.inmobi.media.ads.network.common.model.Ad;

import java.util.ArrayList;

public final class CreativeIdExtractor implements JsFunction {

    public final InMobiBindings thisv;

    public CreativeIdExtractor(InMobiBindings adapter) {
        thisv = adapter;
    }

    @Override
    public final Object invoke(ArrayList args, CallArgs call) {
        InMobiBindings thisf = thisv;
        Ad ad = (Ad) args.get(0);
        thisf.getClass();
        return ad.getCreativeId();
    }
}
