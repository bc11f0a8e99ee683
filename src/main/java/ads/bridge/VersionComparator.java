package ads.bridge;

/**
 * Compares dotted versions part by part, numerically; a missing part counts as 0.
 */
public final class VersionComparator {
    /**
     * compare("1.2", "1.10") is -1 because 2 < 10, and compare("1.0", "1") is 0. Any part that is
     * not a decimal int throws NumberFormatException.
     */
    public static int compare(String first, String second) {
        String[] a = first.split("\\.");
        String[] b = second.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Integer.parseInt(a[i]) : 0;
            int y = i < b.length ? Integer.parseInt(b[i]) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }
}
