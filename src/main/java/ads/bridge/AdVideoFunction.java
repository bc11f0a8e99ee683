package ads.bridge;

import com.explorestack.protobuf.adcom.Ad;

import java.util.ArrayList;

/** 获取广告的 Video 内容 */
public final class AdVideoFunction implements JsFunction {
    public final ProtoHolder holder;

    public AdVideoFunction(final ProtoHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(final ArrayList args, final CallArgs callArgs) {
        final Ad ad = (Ad)args.get(0);
        return ad.getVideo();
    }
}
