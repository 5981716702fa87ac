// Stand-in for the IFS Foundation class ifs.fnd.log.Logger: debug output to standard error when the system property fnd.debug is true.
package ifs.fnd.log;

public class Logger
{
   public boolean debug = Boolean.getBoolean("fnd.debug");

   public void debug(String message, Object... args)
   {
      for (int i = args.length; i > 0; i--)
         message = message.replace("&" + i, String.valueOf(args[i - 1]));
      System.err.println("DEBUG: " + message);
   }
}
