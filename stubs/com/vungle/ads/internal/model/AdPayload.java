// Stand-in for an ad network's ad payload (an ad service that can't be had here): only the members that the adapters call.
package com.vungle.ads.internal.model;

public final class AdPayload {
    public static final class AdUnit {
        private final Object templateSettings;

        public AdUnit(Object templateSettings) {
            this.templateSettings = templateSettings;
        }

        public Object getTemplateSettings() {
            return templateSettings;
        }
    }
}
