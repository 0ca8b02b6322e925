package unnamed;

/** Edge-to-edge stand-in for API 28 and up. */
public class ft extends dt {
    public ft() {
        super(28);
    }
}
