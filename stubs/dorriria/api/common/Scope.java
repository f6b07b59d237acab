// Stand-in for the host's plug-in API.
package dorriria.api.common;

public enum Scope { MAIN, TEST }
