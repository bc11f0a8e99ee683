package ads.bridge;

import com.smaato.sdk.core.ad.AdPresenter;

import java.util.ArrayList;

public final class CreativeIdProvider implements JsFunction {
	public final PresenterSource source;

	public CreativeIdProvider(PresenterSource source) {
		this.source = source;
	}

	@Override
	public Object invoke(ArrayList arguments, CallArgs callArgs) {
		AdPresenter presenter = (AdPresenter) arguments.get(0);
		source.getClass();
		return presenter.getCreativeId();
	}
}
