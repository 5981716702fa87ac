// Stand-in for the IFS Foundation class ifs.fnd.record.serialization.FndUtil: base64 text of binary data, and back.
package ifs.fnd.record.serialization;

import java.io.IOException;
import java.util.Base64;

public class FndUtil
{
   public static String toBase64Text(byte[] data) throws IOException
   {
      return Base64.getEncoder().encodeToString(data);
   }

   /** Line breaks and blanks are skipped; text that is not base64 is an IOException. */
   public static byte[] fromBase64Text(String text) throws IOException
   {
      try
      {
         return Base64.getDecoder().decode(text.replaceAll("\\s", ""));
      }
      catch (IllegalArgumentException e)
      {
         throw new IOException(e.getMessage(), e);
      }
   }
}
