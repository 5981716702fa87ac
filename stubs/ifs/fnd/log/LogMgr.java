// Stand-in for the IFS Foundation class ifs.fnd.log.LogMgr: the loggers.
package ifs.fnd.log;

public class LogMgr
{
   private static final Logger integration = new Logger();

   public static Logger getIntegrationLogger()
   {
      return integration;
   }
}
