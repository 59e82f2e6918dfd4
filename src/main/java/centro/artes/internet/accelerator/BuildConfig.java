package centro.artes.internet.accelerator;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
