package ads.bridge;

import java.util.regex.Pattern;

/**
 * A rule of the core config: the values it matches.
 */
public final class FlagRule {
    public final Pattern pattern;

    public FlagRule(Pattern pattern) {
        this.pattern = pattern;
    }

    public boolean matches(String value) {
        // A null value never matches, and the pattern must match the whole value, not just a part.
        return value != null && pattern.matcher(value).matches();
    }
}
