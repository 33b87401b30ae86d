package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Resolves a Java class of the code model to its descriptor. */
public interface ClassResolver {

    /**
     * May return null; callers must check the result.
     */
    @Nullable
    ClassDescriptor resolveClass(@NotNull JavaClass javaClass);
}
