package unnamed;

import com.google.common.annotations.Beta;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.nio.charset.Charset;

@Beta
@CanIgnoreReturnValue
public interface HashSink {

    HashSink putBytes(final byte[] bytes);

    HashSink putInt(final int v);

    HashSink putLong(long v);

    HashSink putString(final CharSequence charSequence, final Charset charset);

}
