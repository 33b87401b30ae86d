package unnamed;

/** Runs when a bidding loader has waited its time for the other bids: the auction is settled. */
public final class BidWaitTask implements Runnable {
    public final AbstractAdLoader loader;

    public BidWaitTask(AbstractAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        // Only wrapper items hold bids; for any other item the run does nothing. Because
        // settleBids works once, a later task changes nothing.
        if (loader.adItem instanceof AdWrapper) {
            ((AdWrapper) loader.adItem).settleBids();
        }
    }
}
