// Stand-in for the host's plug-in API.
package dorriria.api;

public interface IModuleBuildProject {
    String getName();
    dorriria.api.common.IVersion getVersion();
}
