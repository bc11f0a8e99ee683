package ads.bridge;

import com.unity3d.ads.core.data.model.AdObject;

import java.util.ArrayList;

public final class OpportunityIdProvider implements JsFunction {
	public final DiagnosticHolder source;

	public OpportunityIdProvider(DiagnosticHolder source) {
		this.source = source;
	}

	@Override
	public Object invoke(ArrayList arguments, CallArgs callArgs) {
		AdObject adObject = (AdObject) arguments.get(0);
		source.getClass();
		return adObject.getOpportunityId();
	}
}
