package unnamed;

import org.jetbrains.annotations.Nullable;

public interface ValueProvider extends ValueSource {
    @Nullable
    Object getValue();
}
