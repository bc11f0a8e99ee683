package ads.bridge;

import com.google.android.gms.ads.reward.RewardItem;

import java.util.ArrayList;

public final class RewardAmountProvider implements JsFunction {
    public final NativeAdHolder source;

    public RewardAmountProvider(NativeAdHolder source) {
        this.source = source;
    }

    @Override
    public Object invoke(ArrayList arguments, CallArgs callArgs) {
        source.getClass();
        return ArgumentHelper.getArgument(arguments, 0, RewardItem.class).getAmount();
    }
}
