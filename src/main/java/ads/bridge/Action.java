package ads.bridge;

/**
 * A step that the SDK runs.
 */
public interface Action {
    void run();
}
