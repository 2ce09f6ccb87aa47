package org.codehaus.mojo.jspc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.apache.maven.plugin.logging.SystemStreamLog;
import org.junit.Test;

/**
 * Runs the help goal as Maven does: the mojo is made, handed a log, and its <code>detail</code>
 * field is injected.
 */
public class HelpMojoTest
{
    /**
     * Runs the help goal and returns what it logged at info level.
     *
     * @param detail the value injected into the <code>detail</code> field, or <code>null</code> to leave it unset.
     * @return the logged text.
     * @throws Exception if the goal fails.
     */
    private static String runHelp( Boolean detail )
        throws Exception
    {
        // Declared final so the anonymous log below can append to it.
        final StringBuffer out = new StringBuffer();
        HelpMojo mojo = new HelpMojo();
        mojo.setLog( new SystemStreamLog()
        {
            // Only info(CharSequence) is captured; other levels still print to the system streams.
            public void info( CharSequence content )
            {
                out.append( content );
            }
        } );
        // Null leaves the field at its default.
        if ( detail != null )
        {
            Field field = HelpMojo.class.getDeclaredField( "detail" );
            // The field is private and Maven sets it directly, so access must be opened first.
            field.setAccessible( true );
            field.setBoolean( mojo, detail.booleanValue() );
        }
        mojo.execute();
        return out.toString();
    }

    /**
     * Without detail, the three goals are listed and no parameters.
     *
     * @throws Exception if the goal fails.
     */
    @Test
    public void listsTheThreeGoals()
        throws Exception
    {
        String help = runHelp( null );

        assertTrue( help.startsWith( "The 'org.codehaus.mojo.jspc:jspc-maven-plugin' plugin has 3 goals:" ) );
        assertTrue( help.contains( "\njspc:compile\n  Compile JSPs. \n" ) );
        assertTrue( help.contains( "\njspc:testCompile\n  Compile test JSPs. \n" ) );
        assertTrue( help.contains( "\njspc:help\n  Display help information on" ) );
        assertFalse( help.contains( "Available parameters:" ) );
    }

    /**
     * With detail, each compile goal lists its parameters, and long descriptions are wrapped
     * onto indented lines shorter than 80 columns.
     *
     * @throws Exception if the goal fails.
     */
    @Test
    public void detailListsWrappedParameters()
        throws Exception
    {
        String help = runHelp( Boolean.TRUE );

        int compile = help.indexOf( "\njspc:compile\n" );
        int testCompile = help.indexOf( "\njspc:testCompile\n" );
        int goalHelp = help.indexOf( "\njspc:help\n" );
        int first = help.indexOf( "\n  Available parameters:\n" );
        // Searching from first + 1 skips the first match, so this finds the second block.
        int second = help.indexOf( "\n  Available parameters:\n", first + 1 );
        assertTrue( compile < first && first < testCompile );
        assertTrue( testCompile < second && second < goalHelp );
        // second points at the leading newline, so starting 4 chars later skips that match; any
        // third parameter block would then be found and fail.
        assertEquals( -1, help.indexOf( "Available parameters:", second + 4 ) );
        assertTrue( help.contains( "\n    includeInProject (Default: 'true') \n"
            + "      Set this to false if you don't want to include the compiled JSPs in your \n"
            + "      web.xml nor add the generated sources to your project's source roots. \n" ) );
        String[] lines = help.split( "\n" );
        for ( int i = 0; i < lines.length; i++ )
        {
            // The line itself is the failure message, and trailing spaces count toward the limit.
            assertTrue( lines[i], lines[i].length() < 80 );
        }
    }
}
