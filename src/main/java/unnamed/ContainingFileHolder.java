package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ContainingFileHolder extends SourceProvider {

    @NotNull
    CodeElement getContainingFile();

}
