/*
 * Prints help text for a Maven plugin: each goal's name, a short description of it and, when the
 * detail flag is set, the parameters of the two compiling goals with their defaults and
 * descriptions. execute builds the whole message in one buffer. Every piece of text except the
 * goal names and the block header goes through toLines, which wraps it to a fixed width and puts
 * an indent in front of each line. repeat builds those indent strings. All text is written in the
 * code itself; the detail flag is the only input, and the only output is one info-level log
 * message.
 */
package org.codehaus.mojo.jspc;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import org.apache.maven.plugin.AbstractMojo;
import org.apache.maven.plugin.MojoExecutionException;

/**
 * Jspc display plugin help mojo.
 * <p/>
 * The 'help' mojo displays all available parameters on plugin, and availabe goals too.
 *
 * @goal help
 */
public class HelpMojo
    extends AbstractMojo
{
    /**
     * Target width for toLines. A line is closed before it would reach this many characters, so a
     * wrapped line, trailing space included, is at most 79 characters long unless a single word is
     * longer.
     */
    private static final int DEFAULT_WIDTH = 80;

    /**
     * Two-space prefix used by the one-argument toLines to indent goal descriptions under their
     * names. It is built by repeat during class initialization, which works because repeat reads
     * no static field.
     */
    private static final String DEFAULT_INDENT = repeat( " ", 2 );

    /** @parameter expression="${detail}" default-value="-1" */
    private boolean detail;
    
    /**
     * Execute this <code>Mojo</code>, display all available goals, and paramaters too
     * if detail si set to 'true' at runtime.
     *
     * @throws MojoExecutionException if a problem occur.
     * @see org.apache.maven.plugin.Mojo#execute()
     */
    public void execute()
        throws MojoExecutionException
    {
        // The whole help text is collected here and logged once at the end, so it appears as a
        // single multi-line message rather than one log entry per line.
        StringBuffer sb = new StringBuffer();
        // The goal count is literal text. If a goal section is added or removed below, this number
        // has to be changed by hand to match the three sections that follow.
        sb.append( "The 'org.codehaus.mojo.jspc:jspc-maven-plugin' plugin has 3 goals:" ).append( "\n" ).append( "\n" );
        // Goal names are appended directly, with no indent and no wrapping. Only the descriptions
        // under them go through toLines.
        sb.append( "jspc:compile" ).append( "\n" );
        // The one-argument toLines indents by two spaces at width 80. Each returned line already
        // ends in a space, and the newline is added in the loop body because toLines adds none.
        for ( Iterator lines = toLines( "Compile JSPs." ).iterator(); lines.hasNext(); )
        {
            // The list is raw, so elements come back as Object, and toString returns the String
            // that toLines stored.
            sb.append( lines.next().toString() ).append( "\n" );
        }
        // Without detail, only the goal name and its short description are printed. With it, a
        // block of twenty parameters follows this goal and testCompile.
        if ( detail )
        {
            sb.append( "\n" );
            // The header is indented by two spaces to line up with the goal description. It is
            // appended directly because it always fits on one line.
            sb.append( repeat( " ", 2 ) );
            sb.append( "Available parameters:" ).append( "\n" );
            sb.append( "\n" );
            // Parameter names sit at four spaces and descriptions at six, so each description
            // reads as nested under its name. Example: this name line starts from a 4-character
            // buffer and grows to 12, 22 and then 30 characters, trailing spaces included, all
            // below 80, so it stays one line.
            for ( Iterator lines = toLines( "compile (Default: 'true')",
                                            repeat( " ", 4 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            // Descriptions are wrapped separately from their names, with the deeper indent. This
            // one grows from 6 characters to 51 with its trailing space, so it also fits on one
            // line.
            for ( Iterator lines = toLines( "Sets if you want to compile the JSP classes.",
                                            repeat( " ", 6 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            // Each parameter takes two toLines calls, name then description, each with its own
            // newline loop. Adding a parameter means adding both loops with the same 4 and 6 space
            // indents.
            for ( Iterator lines = toLines( "filtering (Default: 'true')",
                                            repeat( " ", 4 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            for ( Iterator lines = toLines( "Provides filtering of the generated web.xml text.",
                                            repeat( " ", 6 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            for ( Iterator lines = toLines( "includeInProject (Default: 'true')",
                                            repeat( " ", 4 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            // This description wraps. Starting at 6, the words up to "your" bring the line to 79
            // characters; "web.xml" would make it 87, so that line is flushed and a second one
            // starts with "web.xml" and ends at 76 characters with "roots.".
            for ( Iterator lines =
                toLines( "Set this to false if you don't want to include the compiled JSPs in your web.xml nor add the generated sources to your project's source roots.",
                         repeat( " ", 6 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            // The default shown here contains angle brackets. They go into the log unchanged,
            // because the output is plain text.
            for ( Iterator lines = toLines( "injectString (Default: '</web-app>')",
                                            repeat( " ", 4 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            // The longest description in the block. It wraps over several lines, each starting
            // with six spaces, and is split only at spaces, so the comment marker text stays
            // intact within its words.
            for ( Iterator lines =
                toLines( "The string to look for in the web.xml to replace with the web fragment contents If not defined, fragment will be appended before the </webapp> tag which is fine for servlet 2.4 and greater. If using this parameter its recommanded to use Strings such as <!-- [INSERT FRAGMENT HERE] --> Be aware the < and > are for your pom verbatim.",
                         repeat( " ", 6 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            // Parameters without a default print the bare name, with no parenthesized part.
            for ( Iterator lines = toLines( "inputWebXml",
                                            repeat( " ", 4 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            for ( Iterator lines = toLines( "The path and location of the original web.xml file.",
                                            repeat( " ", 6 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            for ( Iterator lines = toLines( "javaEncoding",
                                            repeat( " ", 4 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            for ( Iterator lines = toLines( "Character encoding.",
                                            repeat( " ", 6 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            for ( Iterator lines = toLines( "listErrors (Default: 'true')",
                                            repeat( " ", 4 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            // Description text is printed exactly as written. toLines changes no spelling or case;
            // it only splits at spaces.
            for ( Iterator lines = toLines( "List Errors option for JcpC.",
                                            repeat( " ", 6 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            for ( Iterator lines = toLines( "outputWebXml",
                                            repeat( " ", 4 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            for ( Iterator lines = toLines( "The final path and file name of the web.xml.",
                                            repeat( " ", 6 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            for ( Iterator lines = toLines( "packageName (Default: 'jsp')",
                                            repeat( " ", 4 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            for ( Iterator lines = toLines( "The package in which the jsp files will be contained.",
                                            repeat( " ", 6 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            for ( Iterator lines = toLines( "showSuccess (Default: 'true')",
                                            repeat( " ", 4 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            for ( Iterator lines = toLines( "Show Success option for JcpC.",
                                            repeat( " ", 6 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            for ( Iterator lines = toLines( "smapDumped (Default: 'false')",
                                            repeat( " ", 4 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            for ( Iterator lines = toLines( "Set Smap Dumped option for JcpC.",
                                            repeat( " ", 6 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            for ( Iterator lines = toLines( "smapSupressed (Default: 'false')",
                                            repeat( " ", 4 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            for ( Iterator lines = toLines( "Set Smap Supressed option for JcpC.",
                                            repeat( " ", 6 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            // The parameters are listed in alphabetical order, so source comes just before
            // sources. A new entry goes in its sorted place to keep that order.
            for ( Iterator lines = toLines( "source",
                                            repeat( " ", 4 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            for ( Iterator lines = toLines( "Provide source compatibility with specified release.",
                                            repeat( " ", 6 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            for ( Iterator lines = toLines( "sources",
                                            repeat( " ", 4 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            // The ${basedir} text is a plain Java string here and is not expanded, so help shows
            // the placeholder itself.
            for ( Iterator lines = toLines( "The sources of the webapp. Default is ${basedir}/src/main/webapp.",
                                            repeat( " ", 6 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            for ( Iterator lines = toLines( "target",
                                            repeat( " ", 4 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            for ( Iterator lines = toLines( "Generate class files for specific VM version.",
                                            repeat( " ", 6 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            for ( Iterator lines = toLines( "trimSpaces (Default: 'true')",
                                            repeat( " ", 4 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            for ( Iterator lines = toLines( "Removes the spaces from the generated JSP files.",
                                            repeat( " ", 6 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            for ( Iterator lines = toLines( "validateXml (Default: 'false')",
                                            repeat( " ", 4 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            for ( Iterator lines = toLines( "Validate XML option for JcpC.",
                                            repeat( " ", 6 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            // The defaults shown are only text. Nothing in this class reads or checks the plugin's
            // actual parameter values.
            for ( Iterator lines = toLines( "verbose (Default: '0')",
                                            repeat( " ", 4 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            for ( Iterator lines = toLines( "Verbose level option for JcpC.",
                                            repeat( " ", 6 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            for ( Iterator lines = toLines( "webFragmentFile",
                                            repeat( " ", 4 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            for ( Iterator lines = toLines( "The path and location to the web fragment file.",
                                            repeat( " ", 6 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            for ( Iterator lines = toLines( "workingDirectory",
                                            repeat( " ", 4 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            for ( Iterator lines = toLines( "The working directory to create the generated java source files.",
                                            repeat( " ", 6 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
        }
        // Blank line before the next goal. It is written whether or not detail is set, so the goal
        // sections stay separated in both modes.
        sb.append( "\n" );
        sb.append( "jspc:testCompile" ).append( "\n" );
        for ( Iterator lines = toLines( "Compile test JSPs." ).iterator(); lines.hasNext(); )
        {
            sb.append( lines.next().toString() ).append( "\n" );
        }
        // The same detail block as for compile, with the same twenty parameters in the same order.
        // A change to one parameter's text has to be made in both blocks to keep the two goals'
        // help the same.
        if ( detail )
        {
            sb.append( "\n" );
            sb.append( repeat( " ", 2 ) );
            sb.append( "Available parameters:" ).append( "\n" );
            sb.append( "\n" );
            // The list starts over at compile, with the same 4 and 6 space indents as the first
            // block.
            for ( Iterator lines = toLines( "compile (Default: 'true')",
                                            repeat( " ", 4 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            for ( Iterator lines = toLines( "Sets if you want to compile the JSP classes.",
                                            repeat( " ", 6 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            for ( Iterator lines = toLines( "filtering (Default: 'true')",
                                            repeat( " ", 4 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            for ( Iterator lines = toLines( "Provides filtering of the generated web.xml text.",
                                            repeat( " ", 6 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            for ( Iterator lines = toLines( "includeInProject (Default: 'true')",
                                            repeat( " ", 4 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            for ( Iterator lines =
                toLines( "Set this to false if you don't want to include the compiled JSPs in your web.xml nor add the generated sources to your project's source roots.",
                         repeat( " ", 6 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            for ( Iterator lines = toLines( "injectString (Default: '</web-app>')",
                                            repeat( " ", 4 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            // With width 80 and indent 6, each wrapped line of this description, indent and
            // trailing space included, is at most 79 characters long.
            for ( Iterator lines =
                toLines( "The string to look for in the web.xml to replace with the web fragment contents If not defined, fragment will be appended before the </webapp> tag which is fine for servlet 2.4 and greater. If using this parameter its recommanded to use Strings such as <!-- [INSERT FRAGMENT HERE] --> Be aware the < and > are for your pom verbatim.",
                         repeat( " ", 6 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            for ( Iterator lines = toLines( "inputWebXml",
                                            repeat( " ", 4 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            for ( Iterator lines = toLines( "The path and location of the original web.xml file.",
                                            repeat( " ", 6 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            for ( Iterator lines = toLines( "javaEncoding",
                                            repeat( " ", 4 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            for ( Iterator lines = toLines( "Character encoding.",
                                            repeat( " ", 6 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            for ( Iterator lines = toLines( "listErrors (Default: 'true')",
                                            repeat( " ", 4 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            for ( Iterator lines = toLines( "List Errors option for JcpC.",
                                            repeat( " ", 6 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            for ( Iterator lines = toLines( "outputWebXml",
                                            repeat( " ", 4 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            for ( Iterator lines = toLines( "The final path and file name of the web.xml.",
                                            repeat( " ", 6 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            for ( Iterator lines = toLines( "packageName (Default: 'jsp')",
                                            repeat( " ", 4 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            for ( Iterator lines = toLines( "The package in which the jsp files will be contained.",
                                            repeat( " ", 6 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            for ( Iterator lines = toLines( "showSuccess (Default: 'true')",
                                            repeat( " ", 4 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            for ( Iterator lines = toLines( "Show Success option for JcpC.",
                                            repeat( " ", 6 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            for ( Iterator lines = toLines( "smapDumped (Default: 'false')",
                                            repeat( " ", 4 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            for ( Iterator lines = toLines( "Set Smap Dumped option for JcpC.",
                                            repeat( " ", 6 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            for ( Iterator lines = toLines( "smapSupressed (Default: 'false')",
                                            repeat( " ", 4 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            for ( Iterator lines = toLines( "Set Smap Supressed option for JcpC.",
                                            repeat( " ", 6 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            for ( Iterator lines = toLines( "source",
                                            repeat( " ", 4 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            for ( Iterator lines = toLines( "Provide source compatibility with specified release.",
                                            repeat( " ", 6 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            for ( Iterator lines = toLines( "sources",
                                            repeat( " ", 4 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            for ( Iterator lines = toLines( "The sources of the webapp. Default is ${basedir}/src/main/webapp.",
                                            repeat( " ", 6 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            for ( Iterator lines = toLines( "target",
                                            repeat( " ", 4 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            for ( Iterator lines = toLines( "Generate class files for specific VM version.",
                                            repeat( " ", 6 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            for ( Iterator lines = toLines( "trimSpaces (Default: 'true')",
                                            repeat( " ", 4 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            for ( Iterator lines = toLines( "Removes the spaces from the generated JSP files.",
                                            repeat( " ", 6 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            for ( Iterator lines = toLines( "validateXml (Default: 'false')",
                                            repeat( " ", 4 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            for ( Iterator lines = toLines( "Validate XML option for JcpC.",
                                            repeat( " ", 6 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            for ( Iterator lines = toLines( "verbose (Default: '0')",
                                            repeat( " ", 4 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            for ( Iterator lines = toLines( "Verbose level option for JcpC.",
                                            repeat( " ", 6 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            for ( Iterator lines = toLines( "webFragmentFile",
                                            repeat( " ", 4 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            for ( Iterator lines = toLines( "The path and location to the web fragment file.",
                                            repeat( " ", 6 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            for ( Iterator lines = toLines( "workingDirectory",
                                            repeat( " ", 4 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
            for ( Iterator lines = toLines( "The working directory to create the generated java source files.",
                                            repeat( " ", 6 ), DEFAULT_WIDTH ).iterator();
                  lines.hasNext();
                )
            {
                sb.append( lines.next().toString() ).append( "\n" );
            }
        }
        // Blank line separating testCompile, or its parameter block when detail is set, from the
        // help goal.
        sb.append( "\n" );
        // The help goal has no parameter block, even when detail is set.
        sb.append( "jspc:help" ).append( "\n" );
        // Wrapped at the two-space default indent. The first line ends after the quoted plugin
        // coordinates at 73 characters, because adding "plugin." would make 81; the second line
        // holds the rest and ends at 69.
        for ( Iterator lines =
            toLines( "Display help information on 'org.codehaus.mojo.jspc:jspc-maven-plugin' plugin. Call 'mvn jspc:help -Ddetail=true' to display all details." ).iterator();
              lines.hasNext();
            )
        {
            sb.append( lines.next().toString() ).append( "\n" );
        }
        // The text is built even when info logging is off. This check only skips the log call, so
        // with info disabled the goal prints nothing.
        if ( getLog().isInfoEnabled() )
        {
            // Sent as one string with embedded newlines, so the logger prints its usual prefix
            // only once, before the first line.
            getLog().info( sb.toString() );
        }
    }
    /**
     * Joins count copies of text into a buffer sized in advance, so appends never grow it. A count
     * of zero gives an empty string. A negative count with non-empty text fails at construction,
     * because StringBuffer rejects a negative capacity; with empty text, the capacity is zero and
     * the loop does not run.
     */
    private static String repeat( String text, int count )
    {
        StringBuffer buffer = new StringBuffer( count * text.length() );

        for ( int i = 0; i < count; i++ )
        {
            buffer.append( text );
        }

        return buffer.toString();
    }
    /**
     * Wraps text with the two-space default indent and width 80. In execute it is called only for
     * the goal description lines.
     */
    private static List toLines( String text )
    {
        // Passes the two static defaults, so every goal description shares the same indent and
        // width as the rest of the help.
        return toLines( text, DEFAULT_INDENT, DEFAULT_WIDTH );
    }
    /**
     * Greedy word wrap. It splits text at spaces and packs words onto lines that begin with
     * indent, closing a line just before it would reach width. Each word is followed by one space,
     * so every line ends with a trailing space and contains no line break; callers add those.
     * Words are never split, so a word longer than the room after the indent sits alone on a line
     * longer than width.
     */
    private static List toLines( String text, String indent, int width )
    {
        // Result list, one entry per output line, in order.
        List sentences = new ArrayList();

        // A null indent is treated as no indent, so lines start directly with the first word.
        if ( indent == null )
        {
            indent = "";
        }

        // Only a negative width is rejected. A width of zero is accepted: every word then fails
        // the fit test and lands on its own line, after a first line that holds only the indent.
        if ( width < 0 )
        {
            throw new IllegalArgumentException( "size should be positive" );
        }

        // Every line, the first included, begins with the indent, and the indent's length counts
        // toward width.
        StringBuffer current = new StringBuffer( indent );
        // Splits only at the space character. Tabs and newlines stay inside words, and runs of
        // spaces produce no empty tokens, so repeated spaces collapse to one in the output.
        StringTokenizer tokenizer = new StringTokenizer( text, " " );
        while ( tokenizer.hasMoreTokens() )
        {
            String word = tokenizer.nextToken();

            // The +1 counts the space appended after the word. The strict less-than keeps the new
            // length at or below width minus one. Example with width 80: a 74-character buffer
            // takes a 4-letter word (74+4+1=79) but not a 5-letter one (80).
            if ( current.length() + word.length() + 1 < width )
            {
                current.append( word ).append( " " );
            }
            else
            {
                // The pending line is stored before the word that did not fit starts the next
                // line. If the very first word does not fit, the stored line holds only the
                // indent.
                sentences.add( current.toString() );
                // toString has already copied the old content into the list. A new buffer holding
                // just the indent resets the length that the fit test measures.
                current = new StringBuffer( indent );
                // The word that did not fit becomes the first word of the new line, so no word is
                // dropped.
                current.append( word ).append( " " );
            }
        }
        // Adds the last, still open line. Because the buffer starts with the indent, this test
        // passes whenever the indent is non-empty: empty or all-space text then yields one line
        // holding only the indent, while an empty indent with no words gives an empty list.
        if ( current.toString().length() > 0 )
        {
            sentences.add( current.toString() );
        }
        // Each entry ends with a space and has no newline; execute adds a newline after each one.
        return sentences;
    }
}
