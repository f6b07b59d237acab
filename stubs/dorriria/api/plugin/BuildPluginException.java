// Stand-in for the host's plug-in API.
package dorriria.api.plugin;

public class BuildPluginException extends Exception {
    public BuildPluginException(Throwable cause) {
        super(cause);
    }
}
