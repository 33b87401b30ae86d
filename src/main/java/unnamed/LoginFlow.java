package unnamed;

/**
 * The launch flow around the privacy agreement. Its handler holds the flow's state (0 asking,
 * 1 agreed, 2 disagreed) and whether it finished; a ready flow launches its next step directly.
 */
public class LoginFlow {
    public boolean ready;

    public boolean isReady() {
        return ready;
    }

    public void launch(Action action) {
    }

    public static class Handler implements FlowCallback {
        public final LoginFlow owner;
        /**
         * Stays -1 until setState is called, meaning no state has been chosen yet.
         */
        public volatile int state = -1;
        /**
         * Volatile so that a finish on one thread is seen by readers on others.
         */
        public volatile boolean finished;

        public Handler(LoginFlow owner) {
            this.owner = owner;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void finish() {
            finished = true;
        }
    }
}
