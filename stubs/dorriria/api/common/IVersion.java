// Stand-in for the host's plug-in API.
package dorriria.api.common;

public interface IVersion {
    String getTag();
    String getBranch();
    String getRevision();
}
