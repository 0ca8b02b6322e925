package unnamed;

/** Stand-in for androidx.activity's edge-to-edge defaults. */
public final class ct {
    public static final int a = 0xE6FFFFFF, b = 0x801B1B1B;
    public static kt c;
}
