package unnamed;

import org.jetbrains.annotations.NotNull;

public interface NamedItem extends ModelElement {
    @NotNull
    ElementName getName();
}
