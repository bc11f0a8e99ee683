package ads.bridge;

/**
 * The adapter group of one ad network's diagnostic events, ad objects and web requests; its adapters only check that it is there.
 */
public final class DiagnosticHolder {
}
