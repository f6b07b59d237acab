// Stand-in for the host's plug-in API.
package dorriria.api.plugin;

public abstract class AbstractBuilder {
    public abstract void build(dorriria.api.IBuilderArgument arg) throws BuildPluginException;
}
