package unnamed;

/** Stand-in for androidx.activity's SystemBarStyle. */
public final class x91 {
    final int light, dark;
    final oz0 isDark;

    public x91(int light, int dark, oz0 isDark) {
        this.light = light;
        this.dark = dark;
        this.isDark = isDark;
    }
}
