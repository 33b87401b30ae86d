package unnamed;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CallableDescriptorInfo extends ModelElement {

    @Nullable
    ExtensionReceiver getExtensionReceiver();

    @Nullable
    ReturnTypeInfo getReturnTypeInfo();

    @NotNull
    Collection<ArgumentElement> getArguments();

    boolean isOperator();

    boolean isSuspend();
}
