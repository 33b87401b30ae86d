package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** The resolver that JavaClassResolver hands its classes to. */
public interface Resolver {

    /**
     * Null when the class cannot be resolved, so callers must check.
     */
    @Nullable
    ClassDescriptor resolveClass(@NotNull JavaClass javaClass);
}
