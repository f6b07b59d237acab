/*
 * Generates, for the main scope only, a Java source file whose class holds the module version's
 * tag, branch, revision and full string as public constants. The build method reads the package
 * and class name from the plugin properties, falling back to the module name and a fixed class
 * name. It then writes the file under the package's directory inside the "java" output artifact,
 * with printString turning each value into a literal.
 */
package dorriria.build.java.versionclass;

import dorriria.api.IBuilderArgument;
import dorriria.api.IModuleBuildProject;
import dorriria.api.common.IVersion;
import dorriria.api.common.Scope;
import dorriria.api.plugin.AbstractBuilder;
import dorriria.api.plugin.BuildPluginException;
import dorriria.api.plugin.IPropertyMap;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * Generator for a Version class.
 * <p>
 * Attributes:<br>
 * string:package = module name with '-' -> '.'<br>
 * string:classname = ModuleVersion<br> 
 *
 */
public class VersionClassBuilder extends AbstractBuilder {

    /**
     * @return The default value for the package.
     */
    private String defaultPackage(IModuleBuildProject moduleBuildProject) {
        // Example: a module named "core-util" gives the package "core.util".
        return moduleBuildProject.getName().replace('-', '.');
    }

    @Override
    public void build(IBuilderArgument arg) throws BuildPluginException {

        // Other scopes return before any directory or file is created.
        if(arg.getScope() != Scope.MAIN) return;
        IModuleBuildProject module = arg.getModuleBuildProject();
        IPropertyMap props = arg.getPropertyMap();

        String packageName = props.getString("package", defaultPackage(module));
        String classname   = props.getString("classname", "ModuleVersion");
        
        IVersion version = module.getVersion();        
        File dirRoot =  arg.getOutputArtifact("java", false);
        // Dots become path separators, so package "a.b" is written under "a/b" below the artifact
        // root.
        File dirPackage = new File(dirRoot, packageName.replace('.', '/'));
        dirPackage.mkdirs();
        
        try {
            // Opening through a File truncates any earlier generated file, and a failure to open
            // surfaces as an IOException that is wrapped below.
            PrintWriter out = new PrintWriter(new File(dirPackage, classname + ".java"));
            out.println("package " + packageName +";");
            out.println("public class " + classname + "{");
            out.println("    static final public String TAG =" + printString(version.getTag()) + ";");
            out.println("    static final public String BRANCH =" + printString(version.getBranch()) + ";");
            out.println("    static final public String REVISION =" + printString(version.getRevision()) + ";");
            out.println("    static final public String STRING =" + printString(version.toString()) + ";");
            out.println("}");
            out.close();
        } catch (IOException e) {
            throw new BuildPluginException(e);
        }        
    }        

    private String printString(String value) {
        // A missing version part becomes the bare null literal, so the constant is null rather
        // than a quoted string.
        if(value == null) return "null";
        // escape so the value stays a single Java string literal
        String escaped = value.replace("\\", "\\\\").replace("\"", "\\\"");
        // Backslashes are doubled before quotes are escaped, so the escapes added for quotes stay
        // single: a"b\c becomes "a\"b\\c".
        return "\"" + escaped + "\"";
    }    
}
