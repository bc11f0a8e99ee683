package ads.bridge;

import android.content.Context;

import com.applovin.impl.sdk.AppLovinBroadcastManager;

import java.util.ArrayList;

public final class AppLovinBroadcastProvider implements JsFunction {

    public final AppLovinHolder holder;

    public AppLovinBroadcastProvider(AppLovinHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object invoke(ArrayList args, CallArgs callArgs) {
        Context context = (Context) args.get(0);

        return AppLovinBroadcastManager.getInstance(context);
    }
}
