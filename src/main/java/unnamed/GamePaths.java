package unnamed;

/** The game's directories, each with a trailing '/'. */
public class GamePaths {
    public final String baseDirectory;
    public final String rootDirectory;

    public GamePaths(String baseDirectory, String rootDirectory) {
        this.baseDirectory = baseDirectory;
        this.rootDirectory = rootDirectory;
    }
}
