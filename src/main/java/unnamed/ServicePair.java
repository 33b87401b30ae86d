package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class ServicePair {
    @NotNull
    public final ChannelInfo channelInfo;
    @NotNull
    public final ServerInfo serverInfo;

    // The marker parameter is not used; it only sets this constructor apart.
    public ServicePair(ChannelInfo channelInfo, ServerInfo serverInfo, DefaultConstructorMarker marker) {
        this.channelInfo = channelInfo;
        this.serverInfo = serverInfo;
    }
}
