// Stand-in for the IFS Connect class ifs.fnd.tc.framework.F1ConfigCacheClearUtil: the named cache of the Connect configuration.
package ifs.fnd.tc.framework;

public class F1ConfigCacheClearUtil
{
   public static void clearCache()
   {
      ConnectFramework.clearCache();
   }
}
