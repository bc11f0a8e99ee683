package ads.bridge;

/**
 * Gives the SDK's tasks the manager they work on.
 */
public final class QualityController {
    /**
     * Fixed at construction; the tasks share this one manager.
     */
    public final QualityManager manager;

    public QualityController(QualityManager manager) {
        this.manager = manager;
    }
}
