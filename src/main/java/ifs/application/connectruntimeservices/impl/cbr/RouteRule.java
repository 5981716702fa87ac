package ifs.application.connectruntimeservices.impl.cbr;

import ifs.application.applicationmessage.AddressLabel;
import ifs.application.applicationmessage.ApplicationMessage;
import ifs.application.routeaddress.RouteAddress;
import ifs.application.routeaddress.RouteAddressHandler;
import ifs.application.routeaddress.RouteAddressHandlerFactory;
import ifs.application.routecondition.ConditionPart;
import ifs.application.routecondition.RouteAddressReference;
import ifs.application.routecondition.RouteCondition;
import ifs.fnd.base.IfsException;
import ifs.fnd.tc.framework.xml.XMLUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
 * A routing rule: a RouteCondition row with its condition parts and the RouteAddress rows it refers to.
 * The rule matches when all its condition parts match:
 * <ul>
 * <li>a location part (any location but CONTENT, such as FILE_LOCATION) names a reader instance in searchPath:
 *     the source connector must be that reader (error 1); a matchQueryExpr, when given, is a pattern
 *     (* and ?, ignoring case) that the source name must match (error 2). The reader fixes the location,
 *     so the source location itself is no condition.</li>
 * <li>a content part (location CONTENT) takes a value by searchPath and tests it with op (error 3):
 *     "ex" a value exists, "ne" no value exists (the two that MessageRoutingAdminHandlerImpl names; they need no
 *     matchQueryExpr), "eq" the value equals matchQueryExpr. Other operators never match. The value is, when routing an application message, the message attribute
 *     MESSAGE_TYPE, MESSAGE_FUNCTION, SENDER or RECEIVER named by searchPath; else, for XML content, the text
 *     of the first node that the XPath searchPath selects; for other content, the first match of the regular
 *     expression searchPath in the text (its first group when it has one). Without content, the part fails.</li>
 * </ul>
 * A rule without condition parts gives error 4. "&amp;_ANY" as connector or name matches every rule.
 */
public class RouteRule
{
   /**
    * Passed as connector or name, it skips the connector or name check of every location part.
    */
   static final String ANY = "&_ANY";

   private final RouteCondition condition;
   /**
    * Parallel lists: responses.get(i) belongs to addresses.get(i), and the constructor adds to
    * both together.
    */
   private final List<RouteAddress> addresses = new ArrayList<RouteAddress>();
   private final List<Boolean> responses = new ArrayList<Boolean>();

   /** Reads the addresses that the rule refers to; references to addresses that do not exist are left out. */
   RouteRule(RouteCondition condition) throws IfsException
   {
      this.condition = condition;
      RouteAddressHandler handler = RouteAddressHandlerFactory.getHandler();
      for (int i = 0; i < condition.addressReferences.size(); i++)
      {
         RouteAddressReference ref = condition.addressReferences.get(i);
         RouteAddress address = new RouteAddress();
         // The address carries only its id, the key for exist and get.
         address.addressId.setValue(ref.addressRef.getValue());
         // A null reference is skipped before the handler is asked.
         if (ref.addressRef.getValue() != null && handler.exist(address))
         {
            addresses.add((RouteAddress)handler.get(address));
            // An unset response flag counts as false.
            responses.add(ref.response.getValue(Boolean.FALSE));
         }
      }
   }

   /**
    * Same value as getConditionId.
    */
   public String getId()
   {
      return condition.conditionId.getValue();
   }

   public String getConditionId()
   {
      return condition.conditionId.getValue();
   }

   public String getDescription()
   {
      return condition.description.getValue();
   }

   public boolean isEnabled()
   {
      // An unset flag counts as disabled.
      return condition.ruleEnabled.getValue(Boolean.FALSE).booleanValue();
   }

   public int getAddressCnt()
   {
      return addresses.size();
   }

   /** New address labels, one per address, each time: the caller may change them and add them to a message. */
   public List<AddressLabel> getAddresses()
   {
      List<AddressLabel> labels = new ArrayList<AddressLabel>();
      for (int i = 0; i < addresses.size(); i++)
      {
         RouteAddress address = addresses.get(i);
         AddressLabel label = new AddressLabel();
         label.transportConnector.setValue(address.transportConnector.getValue());
         label.addressData.setValue(address.addressData.getValue());
         label.addressData2.setValue(address.addressData2.getValue());
         label.sender.setValue(address.sender.getValue());
         label.senderOrganization.setValue(address.senderOrganization.getValue());
         label.senderInstance.setValue(address.senderInstance.getValue());
         label.receiver.setValue(address.receiver.getValue());
         label.receiverOrganization.setValue(address.receiverOrganization.getValue());
         label.options.setValue(address.options.getValue());
         label.encoding.setValue(address.encoding.getValue());
         label.envelope.setValue(address.envelope.getValue());
         label.transformer.setValue(address.transformer.getValue());
         label.transformer2.setValue(address.transformer2.getValue());
         label.responseTransformer.setValue(address.responseTransformer.getValue());
         label.responseTransformer2.setValue(address.responseTransformer2.getValue());
         label.zip.setValue(address.zip.getValue());
         // The response flag comes from the reference, not from the address.
         label.response.setValue(responses.get(i));
         labels.add(label);
      }
      return labels;
   }

   /** Matches text content: 0 match, else the error code (1 connector, 2 name, 3 content, 4 no condition parts). */
   public int match(String content, String location, String name, String connector)
   {
      return check(content, name, connector, null);
   }

   /** Matches XML content. */
   public int match(InputStream content, String location, String name, String connector) throws IOException
   {
      return check(parse(content), name, connector, null);
   }

   /** content is a Document, a String or null; message is the application message being routed, or null. */
   int check(Object content, String name, String connector, ApplicationMessage message)
   {
      // Checked first, so a rule without parts gives error 4 whatever the input.
      if (condition.conditionParts.size() == 0)
         return 4;
      // All location parts are checked before any content part, so errors 1 and 2 win over 3. A
      // failing content part listed before a location part with another connector still gives 1.
      for (int i = 0; i < condition.conditionParts.size(); i++)
      {
         ConditionPart part = condition.conditionParts.get(i);
         if (!"CONTENT".equals(part.location.getValue()))
         {
            // Compared with searchPath ignoring case; a null connector always fails.
            if (!ANY.equals(connector) && (connector == null || !connector.equalsIgnoreCase(part.searchPath.getValue())))
               return 1;
            String pattern = part.matchQueryExpr.getValue();
            // A null or empty pattern accepts any name, even null.
            if (pattern != null && pattern.length() > 0 && !ANY.equals(name) && (name == null || !matchesPattern(pattern, name)))
               return 2;
         }
      }
      for (int i = 0; i < condition.conditionParts.size(); i++)
      {
         ConditionPart part = condition.conditionParts.get(i);
         if ("CONTENT".equals(part.location.getValue()) && !matchContent(part, content, message))
            return 3;
      }
      return 0;
   }

   /**
    * Reads the whole stream into memory before parsing; the stream is not closed here.
    */
   static Document parse(InputStream in) throws IOException
   {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buffer = new byte[8192];
      // read returns -1 at the end, and with a non-empty buffer it never returns 0, so the loop
      // stops only there.
      for (int n = in.read(buffer); n > 0; n = in.read(buffer))
         out.write(buffer, 0, n);
      return XMLUtil.loadFromByteArray(out.toByteArray());
   }

   /**
    * Only * and ? are special; every other character is quoted. Example: "in*.xml" matches
    * "INBOX.XML" but not "inbox.xmlx", since the whole name must match.
    */
   private static boolean matchesPattern(String pattern, String name)
   {
      StringBuilder regex = new StringBuilder();
      for (char c : pattern.toCharArray())
         regex.append(c == '*' ? ".*" : c == '?' ? "." : Pattern.quote(String.valueOf(c)));
      return Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE).matcher(name).matches();
   }

   private static boolean matchContent(ConditionPart part, Object content, ApplicationMessage message)
   {
      String path = part.searchPath.getValue();
      if (path == null)
         return false;
      String value;
      // When routing a message, these four names read the message attribute, not the content; an
      // empty attribute counts as no value.
      if (message != null && ("MESSAGE_TYPE".equals(path) || "MESSAGE_FUNCTION".equals(path) || "SENDER".equals(path) || "RECEIVER".equals(path)))
      {
         value = message.getAttribute(path).toString();
         if (value.length() == 0)
            value = null;
      }
      else if (content instanceof Document)
      {
         try
         {
            // A new XPath per call. Only the first selected node counts, and a bad expression
            // makes the part fail.
            NodeList nodes = (NodeList)XPathFactory.newInstance().newXPath().evaluate(path, content, XPathConstants.NODESET);
            value = nodes.getLength() == 0 ? null : nodes.item(0).getTextContent();
         }
         catch (XPathExpressionException e)
         {
            return false;
         }
      }
      else if (content instanceof String)
      {
         try
         {
            Matcher m = Pattern.compile(path).matcher((String)content);
            // find takes the first match anywhere in the text. Example: path "id=(\d+)" on "ref
            // id=42" gives "42". A group that took no part gives null, which counts as no value.
            value = !m.find() ? null : m.groupCount() > 0 ? m.group(1) : m.group();
         }
         catch (PatternSyntaxException e)
         {
            return false;
         }
      }
      else
      {
         return false;
      }
      String op = part.op.getValue();
      if ("ex".equals(op))
         return value != null;
      if ("ne".equals(op))
         return value == null;
      // Exact and case-sensitive; an unset matchQueryExpr never equals.
      if ("eq".equals(op))
         return value != null && value.equals(part.matchQueryExpr.getValue());
      // Any other operator, or none, fails the part.
      return false;
   }
}
