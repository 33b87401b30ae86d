package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface TypeParameterHolder extends CodeElement {

    @NotNull
    List<TypeParameterElement> getTypeParameters();

}
