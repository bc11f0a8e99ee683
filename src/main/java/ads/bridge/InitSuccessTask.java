package ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;


public final class InitSuccessTask extends BaseTask {

    public final QualityManager sdk;

    public InitSuccessTask(QualityManager manager) {
        sdk = manager;
    }

    @Override
    public final void run() {
        for (ISAdQualityInitListener listener : sdk.initListeners) {
            if (listener != null) listener.adQualitySdkInitSuccess();
        }
        sdk.initListeners.clear();
    }
}
