// Stand-in for the IFS Foundation class ifs.fnd.record.FndTimestamp: a date and time attribute ("yyyy-MM-dd HH:mm:ss" in text).
package ifs.fnd.record;

import ifs.fnd.base.ParseException;

import java.text.SimpleDateFormat;
import java.util.Date;

public class FndTimestamp extends FndAttribute
{
   private static final String FORMAT = "yyyy-MM-dd HH:mm:ss";

   public FndTimestamp()
   {
      super(null);
   }

   public FndTimestamp(FndAttributeMeta meta)
   {
      super(meta);
   }

   @Override
   public FndAttributeType getType()
   {
      return FndAttributeType.TIMESTAMP;
   }

   public Date getValue()
   {
      return (Date)value;
   }

   public void setValue(Date value)
   {
      internalSetValue(value);
   }

   public void setValue(FndTimestamp value)
   {
      internalSetValue(value.getValue());
   }

   @Override
   protected Object parseValue(String text) throws ParseException
   {
      String s = text.trim();
      try
      {
         return new SimpleDateFormat(s.length() <= 10 ? "yyyy-MM-dd" : FORMAT).parse(s);
      }
      catch (java.text.ParseException e)
      {
         throw new ParseException("Invalid timestamp '&1' for &2 (use &3)", text, getName(), FORMAT);
      }
   }

   @Override
   protected String formatValue(Object value)
   {
      return new SimpleDateFormat(FORMAT).format((Date)value);
   }
}
