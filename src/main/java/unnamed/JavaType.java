package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class JavaType {
    @NotNull
    public static final JavaType Companion = null;
	@NotNull
	public static final JavaType.PrimitiveType BOOLEAN = new JavaType.PrimitiveType(JvmPrimitiveType.BOOLEAN);
	@NotNull
	public static final JavaType.PrimitiveType CHAR = new JavaType.PrimitiveType(JvmPrimitiveType.CHAR);
	@NotNull
	public static final JavaType.PrimitiveType BYTE = new JavaType.PrimitiveType(JvmPrimitiveType.BYTE);
	@NotNull
	public static final JavaType.PrimitiveType SHORT = new JavaType.PrimitiveType(JvmPrimitiveType.SHORT);
	@NotNull
	public static final JavaType.PrimitiveType INT = new JavaType.PrimitiveType(JvmPrimitiveType.INT);
	@NotNull
	public static final JavaType.PrimitiveType FLOAT = new JavaType.PrimitiveType(JvmPrimitiveType.FLOAT);
	@NotNull
	public static final JavaType.PrimitiveType LONG = new JavaType.PrimitiveType(JvmPrimitiveType.LONG);
	@NotNull
	public static final JavaType.PrimitiveType DOUBLE = new JavaType.PrimitiveType(JvmPrimitiveType.DOUBLE);

	public static final class PrimitiveType extends JavaType {
        @Nullable
        public final JvmPrimitiveType jvmPrimitiveType;

        public PrimitiveType(@Nullable JvmPrimitiveType jvmPrimitiveType) {
            super(null);
            this.jvmPrimitiveType = jvmPrimitiveType;
        }
    }

    public static final class ObjectType extends JavaType {
        @NotNull
        public final String internalName;

        public ObjectType(@NotNull String internalName) {
            super(null);
            Intrinsics.checkNotNullParameter(internalName, "internalName");
            this.internalName = internalName;
        }
    }

    public static final class ArrayType extends JavaType {
        @NotNull
        public final JavaType elementType;

        public ArrayType(@NotNull JavaType elementType) {
            super(null);
            Intrinsics.checkNotNullParameter(elementType, "elementType");
            this.elementType = elementType;
        }
    }

    public JavaType() {
    }

    @Override
    @NotNull
    public String toString() {
        return JavaTypeMapper.INSTANCE.typeToString(this);
    }

    public JavaType(DefaultConstructorMarker marker) {
        this();
    }
}
