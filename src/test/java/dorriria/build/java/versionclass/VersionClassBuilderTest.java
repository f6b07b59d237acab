/*
 * Runs the builder end to end through the stub Host's command line, reads the generated source
 * back, and checks naming, constant values, escaping, scope handling and write failure.
 */
package dorriria.build.java.versionclass;

import dorriria.api.plugin.BuildPluginException;
import dorriria.host.Host;
import org.junit.Test;

import java.nio.file.Files;
import java.nio.file.Paths;

import static org.junit.Assert.*;

public class VersionClassBuilderTest {

    /**
     * Deleting first keeps a file left by an earlier run from passing the read, and splitting on
     * single spaces means no argument may contain a space.
     */
    private String run(String args, String path) throws Exception {
        Files.deleteIfExists(Paths.get(path));
        Host.main(args.split(" "));
        return new String(Files.readAllBytes(Paths.get(path)));
    }

    @Test
    public void testWritesVersionClass() throws Exception {
        String s = run("my-tool v1.2 main abc123 target/a", "target/a/java/my/tool/ModuleVersion.java");
        // Stripping the shared field prefix leaves only names and values to compare; STRING equals
        // the tag here.
        assertEquals("package my.tool;\npublic class ModuleVersion{\nTAG =\"v1.2\";\nBRANCH =\"main\";\nREVISION =\"abc123\";\n"
            + "STRING =\"v1.2\";\n}\n", s.replace("    static final public String ", ""));
    }

    @Test
    public void testAttributesNullPartAndEscapes() throws Exception {
        // "-" makes Host report a null tag, and the package and classname properties override the
        // path taken from my-tool.
        String s = run("my-tool - a\"b\\c r1 target/b package=x.y classname=V", "target/b/java/x/y/V.java");
        assertTrue(s.startsWith("package x.y;\npublic class V{") && s.contains("TAG =null;") && s.contains("BRANCH =\"a\\\"b\\\\c\";"));
    }

    @Test
    public void testOtherScopeWritesNothing() throws Exception {
        // a write would throw
        Host.main("my-tool v1 main r1 pom.xml TEST".split(" "));
    }

    @Test(expected = BuildPluginException.class)
    public void testUnwritableOutputThrows() throws Exception {
        // Output goes under pom.xml, so the write failure must surface as BuildPluginException.
        Host.main("my-tool v1 main r1 pom.xml".split(" "));
    }
}
