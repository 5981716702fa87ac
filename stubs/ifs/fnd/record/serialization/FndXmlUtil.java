// Stand-in for the IFS Foundation class ifs.fnd.record.serialization.FndXmlUtil: a record with its details as plain XML, and back.
package ifs.fnd.record.serialization;

import ifs.fnd.base.IfsException;
import ifs.fnd.base.ParseException;
import ifs.fnd.record.FndAbstractAggregate;
import ifs.fnd.record.FndAbstractArray;
import ifs.fnd.record.FndAbstractRecord;
import ifs.fnd.record.FndAttribute;
import ifs.fnd.record.FndBinary;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A record is an element named by its view (meta) name holding an element per present attribute: the value as
 * text (binary in base64, null as an empty element), a detail array as its record elements, an aggregate as its
 * one record element. Reading fills a record by attribute name; unknown elements are skipped.
 */
public class FndXmlUtil
{
   public static byte[] formatRecord(FndAbstractRecord record)
   {
      return formatRecord(record, false);
   }

   public static byte[] formatRecord(FndAbstractRecord record, boolean b)
   {
      StringBuilder out = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
      format(record, out, "");
      return out.toString().getBytes(StandardCharsets.UTF_8);
   }

   private static void format(FndAbstractRecord record, StringBuilder out, String indent)
   {
      String name = record.getMeta().getName();
      out.append(indent).append('<').append(name).append(">\n");
      for (int i = 0; i < record.getAttributeCount(); i++)
      {
         FndAttribute attr = record.getAttribute(i);
         if (!attr.exist())
            continue;
         out.append(indent).append("   <").append(attr.getName()).append('>');
         if (attr instanceof FndAbstractArray)
         {
            out.append('\n');
            FndAbstractArray array = (FndAbstractArray)attr;
            for (int j = 0; j < array.size(); j++)
               format(array.internalGet(j), out, indent + "      ");
            out.append(indent).append("   ");
         }
         else if (attr instanceof FndAbstractAggregate)
         {
            FndAbstractRecord nested = ((FndAbstractAggregate)attr).internalGetRecord();
            if (nested != null)
            {
               out.append('\n');
               format(nested, out, indent + "      ");
               out.append(indent).append("   ");
            }
         }
         else if (attr instanceof FndBinary)
         {
            if (!attr.isNull())
               out.append(Base64.getEncoder().encodeToString(((FndBinary)attr).getValue()));
         }
         else if (!attr.isNull())
         {
            out.append(attr.toString().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"));
         }
         out.append("</").append(attr.getName()).append(">\n");
      }
      out.append(indent).append("</").append(name).append(">\n");
   }

   public static void parseRecord(byte[] data, FndAbstractRecord record) throws IfsException
   {
      Element root;
      try
      {
         DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
         root = factory.newDocumentBuilder().parse(new ByteArrayInputStream(data)).getDocumentElement();
      }
      catch (Exception e)
      {
         throw new ParseException(e, "Invalid XML record: &1", e.getMessage());
      }
      parse(root, record);
   }

   private static void parse(Element element, FndAbstractRecord record) throws IfsException
   {
      for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling())
      {
         if (!(node instanceof Element))
            continue;
         FndAttribute attr = record.getAttribute(node.getNodeName());
         if (attr instanceof FndAbstractArray)
         {
            FndAbstractArray array = (FndAbstractArray)attr;
            array.setNull();
            for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling())
            {
               if (child instanceof Element)
               {
                  FndAbstractRecord detail = array.newRecord();
                  parse((Element)child, detail);
                  array.internalAdd(detail);
               }
            }
         }
         else if (attr instanceof FndAbstractAggregate)
         {
            FndAbstractAggregate aggregate = (FndAbstractAggregate)attr;
            FndAbstractRecord nested = null;
            for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling())
            {
               if (child instanceof Element)
               {
                  nested = aggregate.internalNewRecord();
                  parse((Element)child, nested);
               }
            }
            aggregate.internalSetRecord(nested);
         }
         else if (attr != null)
         {
            String text = node.getTextContent();
            if (!node.hasChildNodes())
               attr.setNull();
            else if (attr instanceof FndBinary)
               ((FndBinary)attr).setValue(Base64.getDecoder().decode(text.trim()));
            else
               attr.parseString(text);
         }
      }
   }
}
