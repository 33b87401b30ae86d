/*
 * Plain JUnit tests, with no Robolectric, of JavaType's descriptor strings, the class and field
 * resolvers, annotation source elements and TransformedIterator.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.annotation.Documented;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.UninitializedPropertyAccessException;

import org.junit.Test;

public class TypeDescriptorsTest {

    @Test
    public void typesPrintAsJvmDescriptors() {
        assertEquals("I", JavaType.INT.toString());
        assertEquals("Z", JavaType.BOOLEAN.toString());
        // A primitive type built with null prints V, the void descriptor.
        assertEquals("V", new JavaType.PrimitiveType(null).toString());
        JavaType string = new JavaType.ObjectType("java/lang/String");
        assertEquals("Ljava/lang/String;", string.toString());
        // Each array level adds a leading "[", so double[][] prints [[D.
        assertEquals("[[D", new JavaType.ArrayType(new JavaType.ArrayType(JavaType.DOUBLE)).toString());
        assertEquals("[Ljava/lang/String;", new JavaType.ArrayType(string).toString());
    }

    @Test
    public void resolversAndSourceElements() {
        JavaClass javaClass = new JavaClass() {
        };
        ClassDescriptor descriptor = new ClassDescriptor() {
        };
        JavaClassResolver classResolver = new JavaClassResolver();
        // Before resolver is set, resolveClass throws Kotlin's
        // UninitializedPropertyAccessException, whose message names the property.
        try {
            classResolver.resolveClass(javaClass);
            fail("no resolver");
        } catch (UninitializedPropertyAccessException expected) {
            assertTrue(expected.getMessage().contains("resolver"));
        }
        // The lambda maps only javaClass to the descriptor and gives null for anything else.
        classResolver.resolver = c -> c == javaClass ? descriptor : null;
        assertSame(descriptor, classResolver.resolveClass(javaClass));

        // The no-op field resolver answers null for any field.
        assertNull(FieldResolver.NoOpFieldResolver.INSTANCE.resolveField(new FieldElement() {
        }, new DescriptorElement() {
        }));
        // Deprecated carries @Documented, so this yields a real annotation instance to wrap; the
        // element still reports no source file.
        assertSame(SourceFileHandle.NO_SOURCE_FILE,
                new AnnotationSourceElement(Deprecated.class.getAnnotation(Documented.class)).getSource());
    }

    @Test
    public void transformedIteratorTransformsAndRemovesThroughItsBacking() {
        List<Integer> numbers = new ArrayList<>(Arrays.asList(1, 2, 3));
        // Each backing element passes through transform on next.
        Iterator<String> labels = new TransformedIterator<Integer, String>(numbers.iterator()) {
            @Override
            public String transform(Integer from) {
                return "#" + from;
            }
        };
        assertEquals("#1", labels.next());
        // remove goes to the backing list's iterator, deleting 1 from numbers.
        labels.remove();
        assertEquals("#2", labels.next());
        assertEquals("#3", labels.next());
        assertFalse(labels.hasNext());
        // Only 1 was removed, which leaves [2, 3].
        assertEquals(Arrays.asList(2, 3), numbers);
    }
}
