package ads.bridge;

/**
 * A placement: the script function that loads it and the flags a load request must match.
 */
public final class Placement {
    public final String ownerId;
    /**
     * A load request has to match both flags for this placement.
     */
    public final boolean validation;
    public final boolean rewardSequence;

    public Placement(String ownerId, boolean validation, boolean rewardSequence) {
        this.ownerId = ownerId;
        this.validation = validation;
        this.rewardSequence = rewardSequence;
    }
}
