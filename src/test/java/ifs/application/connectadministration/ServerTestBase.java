package ifs.application.connectadministration;

import ifs.application.connectruntimeservices.impl.cbr.RRCacheClearUtil;
import ifs.fnd.sf.j2ee.FndServer;
import ifs.fnd.tc.framework.ConnectFramework;

import org.junit.Before;

import static org.junit.Assert.assertTrue;

/** Starts the server stand-in on the sample data (with empty runtime caches) before each test; calls beans through their remote form. */
public abstract class ServerTestBase
{
   @Before
   public void startServer() throws Exception
   {
      // A null argument starts on the sample data. The caches are cleared afterwards so that no
      // test sees routes or configuration cached by an earlier one.
      FndServer.start(null);
      RRCacheClearUtil.clearCache();
      ConnectFramework.clearCache();
   }

   protected static String call(String operation, String body)
   {
      // The operation reads "Bean.method". Only the first two pieces are used, and a name without
      // a dot throws ArrayIndexOutOfBoundsException.
      String[] parts = operation.split("\\.");
      return FndServer.call(parts[0], parts[1], "TESTER", body);
   }

   protected static void assertContains(String text, String... parts)
   {
      for (String part : parts)
         assertTrue("expected <" + part + "> in:\n" + text, text.contains(part));
   }

   protected static int count(String text, String part)
   {
      // Quoting makes part a literal, and limit -1 keeps trailing empty pieces so that a match at
      // the very end still counts: "a,b," split on "," gives 3 pieces, so the count is 2.
      return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
   }
}
