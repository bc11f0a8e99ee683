// Stand-in for an ad network's web request outcomes (an ad service that can't be had here): only the members that the adapters call.
package com.unity3d.services.core.request;

public enum WebRequestEvent {
    COMPLETE,
    FAILED
}
