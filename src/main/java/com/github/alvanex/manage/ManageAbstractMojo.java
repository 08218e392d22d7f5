/*
 * Base for this plugin's goals: it reads the project directory, then `initialize` records that
 * directory's current git commit for subclasses.
 */
package com.github.alvanex.manage;

import java.io.File;
import java.util.Scanner;

import org.apache.maven.plugin.AbstractMojo;
import org.apache.maven.plugins.annotations.Parameter;

public abstract class ManageAbstractMojo extends AbstractMojo {

    @Parameter( defaultValue = "${basedir}" )
    protected File dir;

    protected String gitCommit;

    protected void initialize() throws Exception {
        // Runs `git rev-parse HEAD` in `dir` and keeps the first whitespace-separated token of its
        // output, the commit hash.
        gitCommit = new Scanner( Runtime.getRuntime().exec( "git rev-parse HEAD", null, dir ).getInputStream() ).next();
    }
}
