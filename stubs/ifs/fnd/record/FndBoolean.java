// Stand-in for the IFS Foundation class ifs.fnd.record.FndBoolean: a boolean attribute.
package ifs.fnd.record;

import ifs.fnd.base.ParseException;

public class FndBoolean extends FndAttribute
{
   public FndBoolean(FndAttributeMeta meta)
   {
      super(meta);
   }

   @Override
   public FndAttributeType getType()
   {
      return FndAttributeType.BOOLEAN;
   }

   public Boolean getValue()
   {
      return (Boolean)value;
   }

   public Boolean getValue(Boolean defaultIfNull)
   {
      return value == null ? defaultIfNull : (Boolean)value;
   }

   public void setValue(boolean value)
   {
      internalSetValue(value);
   }

   public void setValue(Boolean value)
   {
      internalSetValue(value);
   }

   @Override
   protected Object parseValue(String text) throws ParseException
   {
      if ("true".equalsIgnoreCase(text.trim()))
         return Boolean.TRUE;
      if ("false".equalsIgnoreCase(text.trim()))
         return Boolean.FALSE;
      throw new ParseException("Invalid boolean '&1' for &2", text, getName());
   }

   @Override
   protected boolean isQuoted()
   {
      return false;
   }
}
