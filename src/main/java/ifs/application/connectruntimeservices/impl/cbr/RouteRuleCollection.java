package ifs.application.connectruntimeservices.impl.cbr;

import ifs.application.applicationmessage.ApplicationMessage;
import ifs.application.applicationmessage.MessageBody;
import ifs.application.routecondition.RouteCondition;
import ifs.application.routecondition.RouteConditionArray;
import ifs.application.routecondition.RouteConditionHandlerFactory;
import ifs.fnd.base.IfsException;
import ifs.fnd.record.FndQueryRecord;
import ifs.fnd.tc.framework.xml.XMLUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * The routing rules of one route-from name (an envelope, NONE_XML, UNKNOWN_XML, APPLICATION_MESSAGE or REPORT),
 * in the order they are stored. Routing tries the enabled rules; the first that matches is the route.
 */
public class RouteRuleCollection
{
   /** How far a rule got before it failed, by error code: 5 no rules, 4 no parts, then 1 connector, 2 name, 3 content. */
   private static final int[] PROGRESS = {0, 2, 3, 4, 1, 0};

   /**
    * Only routeOn fills this. error is 0 exactly when route is set.
    */
   public static class RouteRuleResult
   {
      /** The first matching rule, or null. */
      public RouteRule route;
      /** Without a route, why: that of the rule that got furthest (see RouteRule), or 5 when no rule is enabled. */
      public int error;
      /** Every matching rule, the route first. */
      public Vector<RouteRule> matchingRules = new Vector<RouteRule>();
   }

   /**
    * The stored order decides which matching rule becomes the route.
    */
   private final List<RouteRule> rules = new ArrayList<RouteRule>();

   /** Reads the rules whose routeType is routeFrom: the enabled ones, or with allRules the disabled ones too. */
   public RouteRuleCollection(String routeFrom, boolean allRules) throws IfsException
   {
      // A null routeFrom leaves no rules, so every routing result then has error 5.
      if (routeFrom == null)
         return;
      RouteCondition template = new RouteCondition();
      template.routeType.setValue(routeFrom);
      // Without allRules only enabled rows are read. routeOn skips disabled rules either way.
      if (!allRules)
         template.ruleEnabled.setValue(true);
      RouteConditionArray rows = (RouteConditionArray)RouteConditionHandlerFactory.getHandler().query(new FndQueryRecord(template));
      for (int i = 0; i < rows.size(); i++)
         rules.add(new RouteRule(rows.get(i)));
   }

   /** The rule of that condition id, or null. */
   public RouteRule getRouteRule(String conditionId)
   {
      // Rules without a condition id never match. With duplicate ids, the first stored rule wins.
      for (RouteRule rule : rules)
         if (rule.getConditionId() != null && rule.getConditionId().equals(conditionId))
            return rule;
      return null;
   }

   /** Routes text (not XML) content received from sourceConnector (a reader), at sourceLocation, named sourceName. */
   public RouteRuleResult route(String content, String sourceLocation, String sourceName, String sourceConnector)
   {
      // sourceLocation takes no part in routing.
      return routeOn(content, sourceName, sourceConnector, null);
   }

   /** Routes XML content. */
   public RouteRuleResult route(InputStream content, String sourceLocation, String sourceName, String sourceConnector) throws IOException
   {
      // An IOException from parsing reaches the caller.
      return routeOn(RouteRule.parse(content), sourceName, sourceConnector, null);
   }

   public RouteRuleResult route(ApplicationMessage message)
   {
      return route(message, true);
   }

   /**
    * Routes an application message on its attributes; with routeOnContent also on its body (the first one that is
    * not a reply): XML, else text. The source is the message's createdFrom, when it has one.
    */
   public RouteRuleResult route(ApplicationMessage message, boolean routeOnContent)
   {
      Object content = null;
      // Stops at the first body that gives content. Bodies with no value or marked as a reply are
      // skipped, and an unset reply flag counts as false.
      for (int i = 0; routeOnContent && content == null && i < message.messageBodies.size(); i++)
      {
         MessageBody body = message.messageBodies.get(i);
         byte[] data = body.messageValue.getValue();
         if (data != null && !body.reply.getValue(Boolean.FALSE).booleanValue())
         {
            try
            {
               content = XMLUtil.loadFromByteArray(data);
            }
            catch (IOException e)
            {
               // Bytes that fail to load as XML are routed as UTF-8 text instead.
               content = new String(data, StandardCharsets.UTF_8);
            }
         }
      }
      // createdFrom is read as "connector, location, name". "c1, /in, a,b" gives connector "c1"
      // and name "a,b", because split stops at three parts. Missing parts stay null.
      String[] source = new String[3];
      if (message.createdFrom.getValue() != null)
      {
         String[] parts = message.createdFrom.getValue().split(",", 3);
         for (int i = 0; i < parts.length; i++)
            source[i] = parts[i].trim();
      }
      return routeOn(content, source[2], source[0], message);
   }

   private RouteRuleResult routeOn(Object content, String sourceName, String sourceConnector, ApplicationMessage message)
   {
      RouteRuleResult result = new RouteRuleResult();
      // 5 stays only if no enabled rule is checked or every check returns 5.
      result.error = 5;
      for (RouteRule rule : rules)
      {
         if (!rule.isEnabled())
            continue;
         int code = rule.check(content, sourceName, sourceConnector, message);
         if (code == 0)
         {
            // Later matches are only listed. The first in stored order is the route.
            if (result.route == null)
               result.route = rule;
            result.matchingRules.add(rule);
         }
         else if (PROGRESS[code] > PROGRESS[result.error])
         {
            result.error = code;
         }
      }
      // Any match clears the error, whatever the other rules failed with.
      if (result.route != null)
         result.error = 0;
      return result;
   }
}
