// Stand-in for the IFS Connect class ifs.fnd.tc.framework.xml.RequestEnvelope: inbound data with its envelope and source.
package ifs.fnd.tc.framework.xml;

import ifs.fnd.tc.framework.ConnectInstance;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.w3c.dom.Document;

/**
 * The envelope of the data: NONE_XML when it is not XML, the name of its root element when that is a configured
 * envelope, else UNKNOWN_XML. createdFrom is "reader,location,source" (missing parts are null).
 */
public class RequestEnvelope
{
   private byte[] data;
   private final String envelopeName;
   private final String[] source = new String[3];

   /** The callers always pass parse = true: the data is looked at at once. The framework instance may be null. */
   public RequestEnvelope(byte[] data, boolean parse, String createdFrom, EnvelopeFactory factory, ConnectInstance fw)
   {
      this.data = data;
      if (createdFrom != null)
      {
         String[] parts = createdFrom.split(",", 3);
         for (int i = 0; i < parts.length; i++)
            source[i] = parts[i].trim();
      }
      String name;
      try
      {
         Document doc = XMLUtil.loadFromByteArray(data);
         name = doc.getDocumentElement().getNodeName();
         name = name.substring(name.indexOf(':') + 1);
         if (!factory.isEnvelope(name))
            name = "UNKNOWN_XML";
      }
      catch (IOException e)
      {
         name = "NONE_XML";
      }
      envelopeName = name;
   }

   public String getEnvelopeName()
   {
      return envelopeName;
   }

   public boolean isNoneXML()
   {
      return "NONE_XML".equals(envelopeName);
   }

   public String getSourceConnector()
   {
      return source[0];
   }

   public String getSourceLocation()
   {
      return source[1];
   }

   public String getSourceName()
   {
      return source[2];
   }

   /** The data as UTF-8 text (null after freeData). */
   public String getContent()
   {
      return data == null ? null : new String(data, StandardCharsets.UTF_8);
   }

   public void freeData()
   {
      data = null;
   }
}
