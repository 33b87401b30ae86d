package unnamed

/**
 * Writes a JavaType as a JVM descriptor: `I`, `Ljava/lang/String;`, `[J`; a primitive with no
 * JVM type is `V`.
 */
object JavaTypeMapper {

    /**
     * Arrays recurse on the element type, so int[][] becomes [[I.
     */
    fun typeToString(type: JavaType): String = when (type) {
        is JavaType.ArrayType -> "[" + typeToString(type.elementType)
        is JavaType.PrimitiveType -> type.jvmPrimitiveType?.desc ?: "V"
        else -> "L" + (type as JavaType.ObjectType).internalName + ";"
    }
}
