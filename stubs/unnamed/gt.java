package unnamed;

/** Edge-to-edge stand-in for API 29 and up. */
public class gt extends dt {
    public gt() {
        super(29);
    }
}
