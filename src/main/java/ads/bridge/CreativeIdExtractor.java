package ads.bridge;

import com.inmobi.media.ads.network.common.model.Ad;

import java.util.ArrayList;

public final class CreativeIdExtractor implements JsFunction {

    public final InMobiBindings holder;

    public CreativeIdExtractor(InMobiBindings holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(ArrayList args, CallArgs call) {
        Ad ad = (Ad) args.get(0);
        holder.getClass();
        return ad.getCreativeId();
    }
}
