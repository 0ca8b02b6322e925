package unnamed;

/** Edge-to-edge stand-in for API 26 and up. */
public class et extends dt {
    public et() {
        super(26);
    }
}
