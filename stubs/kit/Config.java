// Stand-in for a library's configuration singleton.
package kit;

public final class Config {
    public static final Config INSTANCE = new Config();
}
