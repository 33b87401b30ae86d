package unnamed;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AnnotationSourceElement implements SourceProvider {

    @NotNull
    public final Annotation annotation;

    public AnnotationSourceElement(@NotNull Annotation annotation) {
        Intrinsics.checkNotNullParameter(annotation, "annotation");
        this.annotation = annotation;
    }

    @Override
    @NotNull
    public SourceFileHandle getSource() {
        SourceFileHandle noSourceFile = SourceFileHandle.NO_SOURCE_FILE;
        Intrinsics.checkNotNullExpressionValue(noSourceFile, "NO_SOURCE_FILE");
        return noSourceFile;
    }

}
