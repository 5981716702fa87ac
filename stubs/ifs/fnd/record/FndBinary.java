// Stand-in for the IFS Foundation class ifs.fnd.record.FndBinary: a binary attribute (written as <base64>, read from <base64> or from a string's UTF-8 bytes).
package ifs.fnd.record;

import ifs.fnd.base.ParseException;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class FndBinary extends FndAttribute
{
   public FndBinary(FndAttributeMeta meta)
   {
      super(meta);
   }

   @Override
   public FndAttributeType getType()
   {
      return FndAttributeType.BINARY;
   }

   public byte[] getValue()
   {
      return (byte[])value;
   }

   public void setValue(byte[] value)
   {
      internalSetValue(value);
   }

   @Override
   protected Object parseValue(String text)
   {
      return text.getBytes(StandardCharsets.UTF_8);
   }

   @Override
   Object parseBinary(String base64) throws ParseException
   {
      try
      {
         return Base64.getDecoder().decode(base64);
      }
      catch (IllegalArgumentException e)
      {
         throw new ParseException("Invalid base64 value for &1", getName());
      }
   }

   @Override
   protected String formatValue(Object value)
   {
      return new String((byte[])value, StandardCharsets.UTF_8);
   }

   @Override
   public void formatValue(StringBuilder out, String indent)
   {
      if (value == null)
         out.append("null");
      else
         out.append('<').append(Base64.getEncoder().encodeToString((byte[])value)).append('>');
   }
}
