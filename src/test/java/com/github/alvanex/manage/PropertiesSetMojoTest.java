/*
 * Runs `PropertiesSetMojo` on `target/test-classes` and checks that the resulting `pom.xml`
 * contains `<a>b</a>`.
 */
package com.github.alvanex.manage;

import java.io.File;
import java.util.Scanner;

public class PropertiesSetMojoTest {

    public void testSetsPom() throws Exception {
        PropertiesSetMojo mojo = new PropertiesSetMojo();
        mojo.dir = new File( "target/test-classes" );
        mojo.execute();
        // A horizon of 0 makes the search scan the whole file.
        assert new Scanner( new File( mojo.dir, "pom.xml" ) ).findWithinHorizon( "<a>b</a>", 0 ) != null;
    }
}
