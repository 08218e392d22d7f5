/*
 * Maven goal that loads set.properties from dir, pulls the parent artifactId and version entries
 * out of it, and hands those, the properties and gitCommit to PropertiesUtil to update the POM
 * under dir.
 */
package com.github.alvanex.manage;

import com.github.alvanex.managecore.PropertiesUtil;
import com.github.alvanex.managecore.Property;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.apache.maven.plugin.MojoExecutionException;
import org.apache.maven.plugins.annotations.Mojo;
import org.apache.maven.plugins.annotations.Parameter;

@Mojo( requiresProject = true,  name = "properties-set")
public class PropertiesSetMojo extends ManageAbstractMojo {

    @Parameter
    private Property[] properties;

    public void execute() throws MojoExecutionException {
        try {
            // getParentProperty fills this map from prop, and it is then read back for the parent
            // artifactId and version.
            Map<String, String> parentPropValues = new HashMap<>();

            initialize();
            Properties prop = PropertiesUtil.getPropertiesFile( dir + "/" + "set.properties");

            //getProperty property "artifactId" and "version" for parent pom
            PropertiesUtil.getParentProperty( prop, parentPropValues );
            String parentArtifactProp = PropertiesUtil.getArtifactParentProperty( parentPropValues );
            String parentVersionProp = PropertiesUtil.getVersionParentProperty( parentPropValues );

            PropertiesUtil.setPropertiesOnPom( dir, prop, parentArtifactProp, parentVersionProp, gitCommit );
            
        } catch (Exception e) {
            // Any exception from the steps above is wrapped, so Maven fails the goal with the
            // cause attached.
            throw new MojoExecutionException("Error", e);
        }
        
    }
}
