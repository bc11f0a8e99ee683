package ads.bridge;

import com.amazon.device.ads.AdRegistration;

import java.util.ArrayList;

public final class AppKeyProvider implements JsFunction {
	public final AppKeySource appKeySource;

	public AppKeyProvider(AppKeySource appKeySource) {
		this.appKeySource = appKeySource;
	}

	@Override
	public Object invoke(ArrayList arguments, CallArgs callArgs) {
		appKeySource.getClass();
		return AdRegistration.getAppKey();
	}
}
