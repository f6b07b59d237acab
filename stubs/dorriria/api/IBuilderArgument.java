// Stand-in for the host's plug-in API.
package dorriria.api;

public interface IBuilderArgument {
    dorriria.api.common.Scope getScope();
    IModuleBuildProject getModuleBuildProject();
    dorriria.api.plugin.IPropertyMap getPropertyMap();
    java.io.File getOutputArtifact(String type, boolean create);
}
