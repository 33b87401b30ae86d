package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ActiveState implements ConnectionState {
    public static final ActiveState instance = new ActiveState();

    @Override
    @NotNull
    public String toString() {
        return "Active";
    }

}
