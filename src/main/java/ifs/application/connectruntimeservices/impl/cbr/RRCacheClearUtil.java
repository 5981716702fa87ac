package ifs.application.connectruntimeservices.impl.cbr;

/** The named cache "ifs.application.connectruntimeservices.impl.cbr.RRCacheClearUtil": the routing rules of RouteFactory. */
public class RRCacheClearUtil
{
   /**
    * Empties both rule caches of RouteFactory; rules are read again on the next request.
    */
   public static void clearCache()
   {
      RouteFactory.refreshCache();
   }
}
