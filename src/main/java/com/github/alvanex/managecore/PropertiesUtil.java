/*
 * Loads a properties file, moves its `artifactId` and `version` into a map, then writes the
 * remaining properties and the git commit into `dir/pom.xml`. Call `getParentProperty` before
 * `setPropertiesOnPom` so those two keys are not copied as pom properties.
 */
package com.github.alvanex.managecore;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.Map;
import java.util.Properties;

import org.apache.maven.model.Model;
import org.apache.maven.model.io.xpp3.MavenXpp3Reader;
import org.apache.maven.model.io.xpp3.MavenXpp3Writer;

public class PropertiesUtil {

    public static Properties getPropertiesFile( String path ) throws Exception {
        Properties prop = new Properties();
        prop.load( new FileReader( path ) );
        return prop;
    }

    public static void getParentProperty( Properties prop, Map<String, String> values ) {
        // `remove` returns null for an absent key, so the map then holds null for it.
        values.put( "artifactId", (String) prop.remove( "artifactId" ) );
        values.put( "version", (String) prop.remove( "version" ) );
    }

    public static String getArtifactParentProperty( Map<String, String> values ) {
        return values.get( "artifactId" );
    }

    public static String getVersionParentProperty( Map<String, String> values ) {
        return values.get( "version" );
    }

    public static void setPropertiesOnPom( File dir, Properties prop, String artifactId, String version,
            String gitCommit ) throws Exception {
        File pom = new File( dir, "pom.xml" );
        Model model = new MavenXpp3Reader().read( new FileReader( pom ) );
        // Keys already in the pom's properties are overwritten by the file's values.
        model.getProperties().putAll( prop );
        model.addProperty( "gitCommit", gitCommit );
        // The parent version changes only when a parent exists and its `artifactId` matches the
        // given one.
        if ( model.getParent() != null && model.getParent().getArtifactId().equals( artifactId ) ) {
            model.getParent().setVersion( version );
        }
        // Rewrites `pom.xml` in place with the updated model.
        new MavenXpp3Writer().write( new FileWriter( pom ), model );
    }
}
