package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FieldResolver {

    @Nullable
    InitializerValue<?> resolveField(@NotNull FieldElement field, @NotNull DescriptorElement descriptor);

    final class NoOpFieldResolver implements FieldResolver {
        @NotNull
        public static final FieldResolver.NoOpFieldResolver INSTANCE = new FieldResolver.NoOpFieldResolver();

        @Override
        @Nullable
        public InitializerValue<?> resolveField(@NotNull FieldElement field, @NotNull DescriptorElement descriptor) {
            Intrinsics.checkNotNullParameter(field, "field");
            Intrinsics.checkNotNullParameter(descriptor, "descriptor");
            return null;
        }

    }
}
