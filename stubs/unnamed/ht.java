package unnamed;

/** Edge-to-edge stand-in for API 30 and up. */
public class ht extends dt {
    public ht() {
        super(30);
    }
}
