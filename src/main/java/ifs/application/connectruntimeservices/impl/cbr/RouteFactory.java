package ifs.application.connectruntimeservices.impl.cbr;

import ifs.fnd.base.IfsException;
import ifs.fnd.base.SystemException;
import ifs.fnd.tc.framework.ConnectInstance;

import java.util.HashMap;
import java.util.Map;

/** Keeps the rule collections by route-from name until the cache is refreshed (RRCacheClearUtil does it too). */
public class RouteFactory
{
   /**
    * Plain maps. They stay consistent only because every method that reaches them runs under the
    * RouteFactory class lock.
    */
   private static final Map<String, RouteRuleCollection> enabledRules = new HashMap<String, RouteRuleCollection>();
   private static final Map<String, RouteRuleCollection> allRules = new HashMap<String, RouteRuleCollection>();

   /** Empties the cache: the rules are read again when next asked for. */
   public static synchronized void refreshCache()
   {
      enabledRules.clear();
      allRules.clear();
   }

   /** The enabled rules of routeFrom (an empty collection when there are none); the framework instance is not used. */
   public static synchronized RouteRuleCollection getRouteRuleCollection(String routeFrom, ConnectInstance fw) throws IfsException
   {
      // Checked before the cache, so a null or empty name never becomes a key here.
      if (routeFrom == null || routeFrom.length() == 0)
         throw new SystemException("ROUTENOTYPE: No routing rules defined for a message of unknown type.");
      return get(enabledRules, routeFrom, false);
   }

   /** The rules of routeFrom, the disabled ones included. */
   public static synchronized RouteRuleCollection getAllRouteRules(String routeFrom) throws IfsException
   {
      return get(allRules, routeFrom, true);
   }

   /**
    * Callers hold the class lock. On a miss the collection is built and cached; if building
    * throws, nothing is cached and the next call tries again. Until refreshCache, every call
    * returns the same instance.
    */
   private static RouteRuleCollection get(Map<String, RouteRuleCollection> cache, String routeFrom, boolean all) throws IfsException
   {
      RouteRuleCollection rules = cache.get(routeFrom);
      if (rules == null)
      {
         rules = new RouteRuleCollection(routeFrom, all);
         cache.put(routeFrom, rules);
      }
      return rules;
   }
}
