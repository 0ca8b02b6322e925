package unnamed;

/** Edge-to-edge stand-in for API 35 and up. */
public class jt extends dt {
    public jt() {
        super(35);
    }
}
