// Stand-in for an ad network's reward (an ad service that can't be had here): only the members that the adapters call.
package com.google.android.gms.ads.reward;

/**
 * This is a class here; Google's is an interface that also has getType().
 */
public final class RewardItem {
    private final int amount;

    public RewardItem(int amount) {
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }
}
