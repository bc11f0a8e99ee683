package ads.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;

public final class NativeImageViewGetter implements JsFunction {

    public final NativeAdHolder holder;

    public NativeImageViewGetter(NativeAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object invoke(ArrayList args, CallArgs callArgs) {

        return ArgumentHelper.getArgument(args, 0, NativeAppInstallAdView.class).getImageView();
    }
}
