package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.unity3d.services.core.request.WebRequestEvent;

import java.util.ArrayList;

/** 转换网络请求状态为 WebRequestEvent */
public final class WebRequestStatusFunction implements JsFunction {
    public final DiagnosticHolder holder;

    public WebRequestStatusFunction(final DiagnosticHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(final ArrayList args, final CallArgs callArgs) {
        int index = 0;
        final String statusCode = (String)args.get(0);
        final int hashCode = statusCode.hashCode();
        if (hashCode != 183181625) {
            if (hashCode == 2066319421 && statusCode.equals(StringFog.decrypt("", ""))) {
                index = 1;
            } else {
                index = -1;
            }
        } else if (!statusCode.equals(StringFog.decrypt("", ""))) {
            index = -1;
        }
        if (index != 0) {
            if (index != 1) {
                return null;
            }
            return WebRequestEvent.FAILED;
        }
        return WebRequestEvent.COMPLETE;
    }
}
