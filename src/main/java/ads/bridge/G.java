package ads.bridge;

/**
 * A marker class: the dispatcher picks how it loads classes by this class's runtime name.
 */
public final class G {
}
