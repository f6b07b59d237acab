// Stand-in for the host build tool. Usage: Host module tag branch revision out [scope] [key=value]...
package dorriria.host;

import dorriria.api.IBuilderArgument;
import dorriria.api.IModuleBuildProject;
import dorriria.api.common.*;
import dorriria.api.plugin.IPropertyMap;
import dorriria.build.java.versionclass.VersionClassBuilder;

import java.io.File;
import java.util.Properties;

public class Host implements IBuilderArgument, IModuleBuildProject, IVersion {

    private final String[] args;
    private final Properties props = new Properties();
    private Scope scope = Scope.MAIN;

    private Host(String[] args) {
        this.args = args;
        for(int i = 5; i < args.length; i++) {
            String[] pair = args[i].split("=", 2);
            if(pair.length < 2) scope = Scope.valueOf(args[i]);
            else props.put(pair[0], pair[1]);
        }
    }

    public static void main(String[] args) throws Exception {
        new VersionClassBuilder().build(new Host(args));
    }

    private String part(int i) {
        return "-".equals(args[i]) ? null : args[i];
    }

    public Scope getScope() { return scope; }
    public IModuleBuildProject getModuleBuildProject() { return this; }
    public IPropertyMap getPropertyMap() { return props::getProperty; }
    public File getOutputArtifact(String type, boolean create) { return new File(args[4], type); }
    public String getName() { return args[0]; }
    public IVersion getVersion() { return this; }
    public String getTag() { return part(1); }
    public String getBranch() { return part(2); }
    public String getRevision() { return part(3); }
    public String toString() { return getTag() != null ? getTag() : getBranch() + "-" + getRevision(); }
}
