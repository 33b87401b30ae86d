package unnamed;

/** What a shown ad left behind: its key, whether it and its tag were registered, its last state. */
public class AdResult {
    private String key;
    private boolean flag;
    private boolean paramFlag;
    private String state;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setParamFlag(boolean paramFlag) {
        this.paramFlag = paramFlag;
    }

    public void setState(String state) {
        this.state = state;
    }
}
