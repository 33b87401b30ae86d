package unnamed;

/** The owner of a Volley string answer. */
public class ResponseOwner {
}
