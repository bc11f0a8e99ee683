// Stand-in for an ad network's diagnostic event protocol (an ad service that can't be had here): only the members that the adapters call.
package gatewayprotocol.v1;

import java.util.Map;

public final class DiagnosticEventRequestOuterClass {
    public static final class DiagnosticEvent {
        private final Map<String, String> stringTagsMap;

        public DiagnosticEvent(Map<String, String> stringTagsMap) {
            this.stringTagsMap = stringTagsMap;
        }

        public Map<String, String> getStringTagsMap() {
            return stringTagsMap;
        }
    }
}
