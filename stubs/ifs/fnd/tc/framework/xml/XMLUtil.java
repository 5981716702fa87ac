// Stand-in for the IFS Connect class ifs.fnd.tc.framework.xml.XMLUtil: DOM helpers.
package ifs.fnd.tc.framework.xml;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class XMLUtil
{
   /** Parses a document; data that is not well-formed XML is an IOException. */
   public static Document loadFromByteArray(byte[] data) throws IOException
   {
      try
      {
         DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
         builder.setErrorHandler(new DefaultHandler());
         return builder.parse(new ByteArrayInputStream(data));
      }
      catch (SAXException | ParserConfigurationException e)
      {
         throw new IOException(e.getMessage(), e);
      }
   }

   /** The first element named tagName at or below start (depth first), or null. */
   public static Element findElement(Element start, String tagName)
   {
      if (tagName.equals(start.getNodeName()))
         return start;
      for (Node child = start.getFirstChild(); child != null; child = child.getNextSibling())
      {
         if (child instanceof Element)
         {
            Element found = findElement((Element)child, tagName);
            if (found != null)
               return found;
         }
      }
      return null;
   }
}
