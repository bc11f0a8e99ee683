package ads.bridge;

import gatewayprotocol.v1.DiagnosticEventRequestOuterClass;

import java.util.ArrayList;

public final class DiagnosticTagsGetter implements JsFunction {

    public final DiagnosticHolder holder;

    public DiagnosticTagsGetter(DiagnosticHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object invoke(ArrayList args, CallArgs callArgs) {
        DiagnosticEventRequestOuterClass.DiagnosticEvent event = (DiagnosticEventRequestOuterClass.DiagnosticEvent) args.get(0);

        return event.getStringTagsMap();
    }
}
