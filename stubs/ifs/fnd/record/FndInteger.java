// Stand-in for the IFS Foundation class ifs.fnd.record.FndInteger: an integer attribute.
package ifs.fnd.record;

import ifs.fnd.base.ParseException;

public class FndInteger extends FndAttribute
{
   public FndInteger(FndAttributeMeta meta)
   {
      super(meta);
   }

   @Override
   public FndAttributeType getType()
   {
      return FndAttributeType.NUMBER;
   }

   public Long getValue()
   {
      return (Long)value;
   }

   public void setValue(long value)
   {
      internalSetValue(value);
   }

   public void setValue(Long value)
   {
      internalSetValue(value);
   }

   @Override
   protected Object parseValue(String text) throws ParseException
   {
      try
      {
         return Double.valueOf(text.trim()).longValue();
      }
      catch (NumberFormatException e)
      {
         throw new ParseException("Invalid integer '&1' for &2", text, getName());
      }
   }

   @Override
   protected boolean isQuoted()
   {
      return false;
   }
}
