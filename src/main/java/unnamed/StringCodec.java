package unnamed;

/** Another name of the string hider {@link StringDecoder}. */
public class StringCodec extends StringDecoder {
}
