// Stand-in for the host's plug-in API.
package dorriria.api.plugin;

public interface IPropertyMap {
    String getString(String key, String defaultValue);
}
