package unnamed;

import java.math.BigDecimal;

/** The bidding settings: what is added to a winner's and a loser's price, and whether losing counts as a failure. */
public class BidConfig {
    private static final BidConfig INSTANCE = new BidConfig();

    /**
     * BigDecimal keeps offsets exact, e.g. 0.1 stays 0.1 rather than a binary approximation. Both
     * offsets start at zero.
     */
    private BigDecimal winPriceOffset = BigDecimal.ZERO;
    private BigDecimal losePriceOffset = BigDecimal.ZERO;
    /**
     * Losing is allowed until setLoseAllowed(false).
     */
    private boolean loseAllowed = true;

    /**
     * One shared instance; its fields are set and read without locking.
     */
    public static BidConfig getInstance() {
        return INSTANCE;
    }

    public BigDecimal getWinPriceOffset() {
        return winPriceOffset;
    }

    public void setWinPriceOffset(BigDecimal winPriceOffset) {
        this.winPriceOffset = winPriceOffset;
    }

    public BigDecimal getLosePriceOffset() {
        return losePriceOffset;
    }

    public void setLosePriceOffset(BigDecimal losePriceOffset) {
        this.losePriceOffset = losePriceOffset;
    }

    public boolean isLoseAllowed() {
        return loseAllowed;
    }

    public void setLoseAllowed(boolean loseAllowed) {
        this.loseAllowed = loseAllowed;
    }
}
