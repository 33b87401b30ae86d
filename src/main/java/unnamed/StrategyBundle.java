package unnamed;

import java.util.ArrayList;
import java.util.List;

/** An ad strategy bundle: flash items that came with their groups, and items read from an address. */
public class StrategyBundle {
    /**
     * Both lists are null until set, not empty, so check before iterating.
     */
    private List<StrategyItem> flashList;
    private List<StrategyItem> addrList;

    public List<StrategyItem> getFlashList() {
        return flashList;
    }

    public void setFlashList(List<StrategyItem> flashList) {
        this.flashList = flashList;
    }

    public List<StrategyItem> getAddrList() {
        return addrList;
    }

    public void setAddrList(List<StrategyItem> addrList) {
        this.addrList = addrList;
    }

    /** One strategy of an ad position type; its groups come with it or from its url. */
    public static class StrategyItem {
        private String autoStrategyId;
        private ArrayList<StrategyGroup> groups;
        public String url;

        /**
         * ServiceHub keys registered strategies by this id, and it cannot take null there.
         */
        public String getAutoStrategyId() {
            return autoStrategyId;
        }

        public void setAutoStrategyId(String autoStrategyId) {
            this.autoStrategyId = autoStrategyId;
        }

        public void setAdPositionType(int adPositionType) {
        }

        public ArrayList<StrategyGroup> getGroups() {
            return groups;
        }

        public void setGroups(ArrayList<StrategyGroup> groups) {
            // The list is stored as given, so later changes to it show here.
            this.groups = groups;
        }

        public String getUrl() {
            return url;
        }
    }

    /** A bid price band with the ecpm gaps chosen in it, for the listed ad platforms. */
    public static class StrategyGroup {
        public int abscissa;
        public int bidPriceHigh;
        public int bidPriceLow;
        public ArrayList<StrategyDetail> details;
        public List<String> platforms;
    }

    public static class StrategyDetail {
        public int ecpmGapLow;
        /**
         * Stored as given and not checked against the range 0 to 1.
         */
        public double probability;

        public void setEcpmGapHigh(int ecpmGapHigh) {
        }

        public void setOrdinate(int ordinate) {
        }
    }
}
