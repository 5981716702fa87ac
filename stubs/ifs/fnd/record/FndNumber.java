// Stand-in for the IFS Foundation class ifs.fnd.record.FndNumber: a decimal number attribute.
package ifs.fnd.record;

import ifs.fnd.base.ParseException;

public class FndNumber extends FndAttribute
{
   public FndNumber()
   {
      super(null);
   }

   public FndNumber(FndAttributeMeta meta)
   {
      super(meta);
   }

   @Override
   public FndAttributeType getType()
   {
      return FndAttributeType.NUMBER;
   }

   public Double getValue()
   {
      return (Double)value;
   }

   public void setValue(double value)
   {
      internalSetValue(value);
   }

   public void setValue(Double value)
   {
      internalSetValue(value);
   }

   public void setValue(FndNumber value)
   {
      internalSetValue(value.getValue());
   }

   public FndSimpleCondition createEqualCondition(Double value)
   {
      return new FndSimpleCondition(this, FndSimpleCondition.EQUAL, value);
   }

   @Override
   protected Object parseValue(String text) throws ParseException
   {
      try
      {
         return Double.valueOf(text.trim());
      }
      catch (NumberFormatException e)
      {
         throw new ParseException("Invalid number '&1' for &2", text, getName());
      }
   }

   @Override
   protected String formatValue(Object value)
   {
      double d = (Double)value;
      return d == Math.rint(d) && Math.abs(d) < 1e15 ? String.valueOf((long)d) : value.toString();
   }

   @Override
   protected boolean isQuoted()
   {
      return false;
   }
}
