package unnamed;

/** Another name of the string hider {@link StringDecoder}. */
public class StringCipher extends StringDecoder {
}
