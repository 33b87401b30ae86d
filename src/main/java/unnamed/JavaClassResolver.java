package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class JavaClassResolver implements ClassResolver {

    public Resolver resolver;

    @Override
    @Nullable
    public ClassDescriptor resolveClass(@NotNull JavaClass javaClass) {
        Preconditions.checkNotNullParameter(javaClass, "javaClass");
        Resolver resolver = this.resolver;
        if (resolver == null) {
            Preconditions.throwUninitialized("resolver");
            throw null;
        }
        return resolver.resolveClass(javaClass);
    }

}
